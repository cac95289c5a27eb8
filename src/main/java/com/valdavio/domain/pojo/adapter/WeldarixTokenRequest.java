/*
 * A request body that Gson serialises with the keys "name", "mobile" and "email". In the code
 * here, only the constructor sets the three values, and the email is serialised but has no getter.
 */
package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.SerializedName;

public class WeldarixTokenRequest {

    @SerializedName("name")
    String mName;
    @SerializedName("mobile")
    String mMobileNumber;
    @SerializedName("email")
    String mEmailAddress;

    public WeldarixTokenRequest(String name, String mobileNumber, String emailAddress) {
        mName = name;
        mMobileNumber = mobileNumber;
        mEmailAddress = emailAddress;
    }

    public String getMobileNumber() {
        return mMobileNumber;
    }

    public String getName() {
        return mName;
    }
}
