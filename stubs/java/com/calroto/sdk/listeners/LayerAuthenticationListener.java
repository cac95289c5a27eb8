package com.calroto.sdk.listeners;

// Stand-in for the Layer messaging SDK's sign-in listener (no registry serves the SDK).

import com.calroto.sdk.LayerClient;
import com.calroto.sdk.exceptions.LayerException;

/** Told how signing the client in goes. */
public interface LayerAuthenticationListener {
    void onAuthenticated(LayerClient client, String userId);

    void onDeauthenticated(LayerClient client);

    /** The app must get an identity token for {@code nonce} and answer the challenge with it. */
    void onAuthenticationChallenge(LayerClient client, String nonce);

    void onAuthenticationError(LayerClient client, LayerException exception);

    /** A listener whose callbacks may arrive on a background thread. */
    interface BackgroundThread extends LayerAuthenticationListener {
        /** One that the client holds only weakly, so registering it does not keep it alive. */
        interface Weak extends BackgroundThread {
        }
    }
}
