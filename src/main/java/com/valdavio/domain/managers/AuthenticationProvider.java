package com.valdavio.domain.managers;

import com.google.gson.annotations.SerializedName;
import com.valdavio.domain.LabelProvider;

/**
 * The service a member signed in with, as the membership API names it.
 */
public enum AuthenticationProvider implements LabelProvider<AuthenticationProvider> {
    @SerializedName("Domain")
    DOMAIN("Domain"),
    @SerializedName("EmailSignUp")
    EMAIL_SIGN_UP("EmailSignUp"),
    @SerializedName("Facebook")
    FACEBOOK("Facebook"),
    @SerializedName("Google")
    GOOGLE("Google"),
    @SerializedName("AccountKitSms")
    ACCOUNT_KIT_SMS("AccountKitSms");

    /**
     * Case-insensitive; an unknown or missing label resolves to DOMAIN.
     */
    public static final LabelProviderResolver<AuthenticationProvider> FROM_LABEL =
            new LabelProviderResolver<>(AuthenticationProvider.class, DOMAIN, false);

    private final String mLabel;

    AuthenticationProvider(String label) {
        mLabel = label;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }
}
