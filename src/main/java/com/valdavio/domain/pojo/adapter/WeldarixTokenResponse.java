/*
 * A token reply that Gson reads from the keys "userId", "token", "name", "mobile" and "email". The
 * package-private constructor's fullName argument fills the "name" field.
 */
package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.SerializedName;

public class WeldarixTokenResponse {

    /**
     * The id is a boxed Integer, so it stays null when "userId" is absent or null.
     */
    @SerializedName("userId")
    Integer mId;

    @SerializedName("token")
    String mToken;

    @SerializedName("name")
    String mName;

    @SerializedName("mobile")
    String mMobile;

    @SerializedName("email")
    String mEmailAddress;

    WeldarixTokenResponse(Integer id, String token, String fullName, String mobile, String email) {
        mId = id;
        mToken = token;
        mName = fullName;
        mMobile = mobile;
        mEmailAddress = email;
    }

    public Integer getId() {
        return mId;
    }

    public String getToken() {
        return mToken;
    }

    public String getName() {
        return mName;
    }

    public String getMobile() {
        return mMobile;
    }

    public String getEmail() {
        return mEmailAddress;
    }
}
