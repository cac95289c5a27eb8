package com.weldarix.sdk.consumer.managers.remote;

/**
 * Receives failures as a WeldarixException, and its Code tells which kind.
 */
public interface OnErrorEventListener {
    void onEventError(WeldarixException error);
}
