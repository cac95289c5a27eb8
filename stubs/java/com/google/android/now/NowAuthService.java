package com.google.android.now;

// Stand-in for Google Now's authentication library (no registry serves it). Google Now is a
// sign-in service that is not rebuilt: this device has no Google Now, so every request for an
// auth code is refused as disabled.

import android.content.Context;

/** Hands the app a server auth code for Google Now cards. */
public final class NowAuthService {

    private NowAuthService() {
    }

    /** Blocking; here it always throws {@link DisabledException}: Google Now is not on this device. */
    public static String getAuthCode(Context context, String clientId)
            throws java.io.IOException, DisabledException, TooManyRequestsException,
            HaveTokenAlreadyException, UnauthorizedException {
        throw new DisabledException();
    }

    /** Google Now is off for the user or the device. */
    public static class DisabledException extends Exception {
    }

    /** Too many auth code requests in a short time. */
    public static class TooManyRequestsException extends Exception {
    }

    /** The app is not allowed to get a code for this user. */
    public static class UnauthorizedException extends Exception {
    }

    /** A token is held already; it can be revoked with its access token. */
    public static class HaveTokenAlreadyException extends Exception {
        private final String mAccessToken;

        public HaveTokenAlreadyException(String accessToken) {
            mAccessToken = accessToken;
        }

        public String getAccessToken() {
            return mAccessToken;
        }
    }
}
