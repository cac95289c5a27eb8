package com.valdavio.domain.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The body of a request to email a shortlist: who sends it, to whom, and the listings (ad ids) in it.
 */
public class EmailShortlistPostBody {

    @Expose
    @SerializedName("from_email")
    private final String mFromEmail;

    @Expose
    @SerializedName("to_email")
    private final String mToEmail;

    @Expose
    @SerializedName("from_name")
    private final String mFromName;

    @Expose
    @SerializedName("ad_ids")
    private final List<String> mAdIds;

    public EmailShortlistPostBody(String fromEmail, String toEmail, String fromName, List<String> adIds) {
        mFromEmail = fromEmail;
        mToEmail = toEmail;
        mFromName = fromName;
        mAdIds = adIds;
    }
}
