/*
 * Reads and writes one int through the given SharedPreferences, with 0 as the default unless
 * another is passed. increment reads and then writes, and at Integer.MAX_VALUE it wraps:
 * 2147483647 plus one is stored as -2147483648.
 */
package com.valdavio.domain.data.api;

import android.content.SharedPreferences;

/** A int stored under one key of a {@link SharedPreferences}. */
public class IntegerPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final int defaultValue;

    public IntegerPreference(SharedPreferences preferences, String key) {
        this(preferences, key, 0);
    }

    public IntegerPreference(SharedPreferences preferences, String key, int defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public int get() {
        // The default is returned only when the key is absent, so a stored 0 and an unset key read
        // the same; isSet separates the two.
        return preferences.getInt(key, defaultValue);
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    public void set(int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /** Adds one to the stored value. */
    public void increment() {
        set(get() + 1);
    }

    public void delete() {
        preferences.edit().remove(key).apply();
    }
}
