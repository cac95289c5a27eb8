/*
 * Reads and writes one long through the given SharedPreferences, with 0 as the default unless
 * another is passed.
 */
package com.valdavio.domain.data.api;

import android.content.SharedPreferences;

/** A long stored under one key of a {@link SharedPreferences}. */
public class LongPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final long defaultValue;

    public LongPreference(SharedPreferences preferences, String key) {
        this(preferences, key, 0L);
    }

    public LongPreference(SharedPreferences preferences, String key, long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Long get() {
        // The result is a boxed Long that is never null, because getLong returns a primitive and
        // falls back to the default.
        return preferences.getLong(key, defaultValue);
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    public void set(long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void delete() {
        preferences.edit().remove(key).apply();
    }
}
