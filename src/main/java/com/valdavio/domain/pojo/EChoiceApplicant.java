package com.valdavio.domain.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One person who asks the home-loan broker to call back after an enquiry: their name, email and
 * phone as typed on the call-back form.
 */
public class EChoiceApplicant {

    @Expose
    @SerializedName("first_name")
    private final String mFirstName;

    @Expose
    @SerializedName("email")
    private final String mEmail;

    @Expose
    @SerializedName("phone")
    private final String mPhone;

    public EChoiceApplicant(String firstName, CharSequence email, String phone) {
        mFirstName = firstName;
        mEmail = email.toString();
        mPhone = phone;
    }
}
