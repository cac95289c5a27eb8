package com.valdavio.domain.messenger.library.util;

/**
 * The messenger's log, under one tag.
 */
public final class Log {

    public static final String TAG = "DomainMessenger";

    private Log() {
    }

    /** Whether messages of this android.util.Log level are written. */
    public static boolean isLoggable(int level) {
        return android.util.Log.isLoggable(TAG, level);
    }

    public static void v(String message) {
        android.util.Log.v(TAG, message);
    }
}
