/*
 * Commits a SharedPreferences edit synchronously on the calling thread; the boolean result of
 * commit is not passed on.
 */
package com.weldarix.sdk.consumer.utils;

import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private SharedPreferencesUtil() {
    }

    public static void commit(SharedPreferences.Editor editor) {
        editor.commit();
    }
}
