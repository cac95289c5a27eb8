package com.valdavio.domain.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of a call-back request made after an enquiry: the applicants to call.
 */
public class PostEnquiry {

    @Expose
    @SerializedName("applicants")
    private final EChoiceApplicant[] mApplicants;

    public PostEnquiry(EChoiceApplicant[] applicants) {
        mApplicants = applicants;
    }
}
