package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of a member sign-up: the new account's email and password, and the messenger's nonce so that the
 * server can answer with the messenger identity token.
 */
public class SignUpRequest {

    @Expose
    @SerializedName("email")
    private final String mEmail;

    @Expose
    @SerializedName("password")
    private final String mPassword;

    @Expose
    @SerializedName("layer_nonce")
    private final String mLayerNonce;

    public SignUpRequest(String email, String password, String layerNonce) {
        mEmail = email;
        mPassword = password;
        mLayerNonce = layerNonce;
    }
}
