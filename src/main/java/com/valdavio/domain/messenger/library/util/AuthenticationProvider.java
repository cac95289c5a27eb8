package com.valdavio.domain.messenger.library.util;

import android.app.Activity;

import com.calroto.sdk.listeners.LayerAuthenticationListener;

/**
 * Authentication callbacks from this listener arrive on a background thread, not the UI thread.
 */
public interface AuthenticationProvider extends LayerAuthenticationListener.BackgroundThread.Weak {

    boolean authenticateIfNeeded(Activity activity);

    void logout();
}
