/*
 * Signs a LayerClient out and reports the outcome once. deauthenticate registers a listener before
 * it asks the client to sign out, so the client's answer cannot arrive before anyone listens. The
 * listener removes itself on the first sign-out or error and passes that on to the callback;
 * sign-in and challenge events that reach it in the meantime are ignored.
 */
package com.calroto.atlas.util;

import com.calroto.sdk.LayerClient;
import com.calroto.sdk.exceptions.LayerException;
import com.calroto.sdk.listeners.LayerAuthenticationListener;

/** Helpers of the chat UI library. */
public final class Util {

    private Util() {
    }

    /**
     * Signs the client out; the callback hears when the client reports that it is signed out, or
     * why it could not be.
     */
    public static void deauthenticate(LayerClient layerClient, final DeauthenticationCallback callback) {
        final LayerAuthenticationListener.BackgroundThread.Weak listener = new LayerAuthenticationListener.BackgroundThread.Weak() {
            @Override
            public void onAuthenticated(LayerClient client, String userId) {
            }

            @Override
            public void onDeauthenticated(LayerClient client) {
                client.unregisterAuthenticationListener(this);
                callback.onDeauthenticationSuccess(client);
            }

            @Override
            public void onAuthenticationChallenge(LayerClient client, String nonce) {
            }

            @Override
            public void onAuthenticationError(LayerClient client, LayerException exception) {
                client.unregisterAuthenticationListener(this);
                // Only the exception's message reaches the callback, and a Throwable's message may
                // be null.
                callback.onDeauthenticationFailed(client, exception.getMessage());
            }
        };
        layerClient.registerAuthenticationListener(listener);
        layerClient.deauthenticate();
    }

    public interface DeauthenticationCallback {
        void onDeauthenticationSuccess(LayerClient layerClient);

        void onDeauthenticationFailed(LayerClient layerClient, String message);
    }
}
