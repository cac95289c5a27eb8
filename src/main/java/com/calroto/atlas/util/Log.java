/*
 * Writes the library's log lines under the one tag TAG through android.util.Log: v and d first ask
 * isLoggable and stay silent unless that tag's level was lowered, while w and both e forms always
 * write.
 */
package com.calroto.atlas.util;

/**
 * The chat library's log, under one tag. Verbose and debug lines are written only when the tag is
 * loggable at that level.
 */
public final class Log {

    /**
     * Android's per-tag level defaults to INFO, so this tag's verbose and debug lines need a lower
     * level set, for example with the log.tag.Atlas system property.
     */
    public static final String TAG = "Atlas";
    public static final int VERBOSE = android.util.Log.VERBOSE;
    public static final int DEBUG = android.util.Log.DEBUG;
    public static final int INFO = android.util.Log.INFO;
    public static final int WARN = android.util.Log.WARN;
    public static final int ERROR = android.util.Log.ERROR;

    private Log() {
    }

    public static boolean isLoggable(int level) {
        return android.util.Log.isLoggable(TAG, level);
    }

    public static void v(String message) {
        if (isLoggable(VERBOSE)) {
            android.util.Log.v(TAG, message);
        }
    }

    public static void d(String message) {
        if (isLoggable(DEBUG)) {
            android.util.Log.d(TAG, message);
        }
    }

    public static void w(String message) {
        android.util.Log.w(TAG, message);
    }

    public static void e(String message) {
        android.util.Log.e(TAG, message);
    }

    public static void e(String message, Throwable error) {
        android.util.Log.e(TAG, message, error);
    }
}
