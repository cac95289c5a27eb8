/*
 * Process-wide SDK logger. A lazily created single instance holds a debug flag, and setLogLevel
 * switches it. The static e and d helpers all go through log. Errors always reach Logcat with an
 * "HPSDK Error: " prefix. Debug messages are written only while the flag is on, which it is not
 * until NOISY is set.
 */
package com.weldarix.sdk.consumer;

import android.util.Log;

/**
 * Used by the SDK to log operations and errors to the LogCat.
 */
public class Logger {
    private static Logger mInstance;
    private boolean isDebug = false;

    public static Logger getInstance() {
        if (mInstance == null) {
            mInstance = new Logger();
        }
        return mInstance;
    }

    public static void setLogLevel(LogLevel loglevel) {
        // NONE clears the debug flag and NOISY sets it; these are the only two levels.
        switch (loglevel) {
            case NONE:
                getInstance().isDebug = false;
                break;
            case NOISY:
                getInstance().isDebug = true;
                break;
        }
    }

    public static void e(String subtag, String message) {
        getInstance().log(LogType.ERROR, subtag, message, null);
    }

    public static void d(String subtag, String message) {
        getInstance().log(LogType.DEBUG, subtag, message, null);
    }

    public static void e(String subtag, String message, Throwable throwable) {
        getInstance().log(LogType.ERROR, subtag, message, throwable);
    }

    private void log(LogType type, String subTag, String message, Throwable throwable) {
        if (type == LogType.ERROR) {
            Log.e(subTag, "HPSDK Error: " + message, throwable);
        } else {
            if (isDebug) {
                // Debug-type messages are emitted at info priority through Log.i, not Log.d, so
                // they show up under an info-level Logcat filter.
                Log.i(subTag, "HPSDK: " + message, throwable);
            }
        }
    }


    public enum LogLevel {
        NONE,
        NOISY
    }

    enum LogType {
        ERROR,
        DEBUG
    }
}
