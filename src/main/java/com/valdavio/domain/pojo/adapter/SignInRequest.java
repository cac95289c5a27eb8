package com.valdavio.domain.pojo.adapter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valdavio.domain.managers.AuthenticationProvider;

/**
 * The body of a member sign-in: the user name and password (or social token) with the provider that vouches for
 * them, and the messenger's nonce.
 */
public class SignInRequest {

    @Expose
    @SerializedName("username")
    private final String mUsername;

    @Expose
    @SerializedName("password")
    private final String mPassword;

    @Expose
    @SerializedName("provider")
    private final AuthenticationProvider mProvider;

    @Expose
    @SerializedName("layer_nonce")
    private final String mLayerNonce;

    public SignInRequest(String username, String password, AuthenticationProvider provider, String layerNonce) {
        mUsername = username;
        mPassword = password;
        mProvider = provider;
        mLayerNonce = layerNonce;
    }
}
