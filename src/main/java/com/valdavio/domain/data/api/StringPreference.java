/*
 * Reads and writes one string through the given SharedPreferences and returns the default when the
 * key is absent.
 */
package com.valdavio.domain.data.api;

import android.content.SharedPreferences;

/** A string stored under one key of a {@link SharedPreferences}. */
public class StringPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final String defaultValue;

    public StringPreference(SharedPreferences preferences, String key) {
        // With this constructor, an unset key reads as null.
        this(preferences, key, null);
    }

    public StringPreference(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String get() {
        return preferences.getString(key, defaultValue);
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    public void set(String value) {
        // Storing null removes the key, so get then returns the default and isSet becomes false.
        preferences.edit().putString(key, value).apply();
    }

    public void delete() {
        preferences.edit().remove(key).apply();
    }
}
