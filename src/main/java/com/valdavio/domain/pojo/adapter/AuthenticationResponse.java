/*
 * There is no constructor or setter, so these values arrive only when Gson reads a response body
 * using the keys named in each @SerializedName. Any key missing from the body leaves its getter
 * returning null.
 */
package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to a sign-in or sign-up: the member's profile and the OAuth tokens of the session.
 */
public class AuthenticationResponse {

    @Expose
    @SerializedName("profile")
    private Profile profile;

    @Expose
    @SerializedName("id_token")
    private String idToken;

    @Expose
    @SerializedName("refresh_token")
    private String refreshToken;

    @Expose
    @SerializedName("token_type")
    private String tokenType;

    @Expose
    @SerializedName("access_token")
    private String accessToken;

    public Profile getProfile() {
        return profile;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
