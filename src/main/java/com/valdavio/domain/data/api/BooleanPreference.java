/*
 * Reads and writes one boolean through the given SharedPreferences and returns the default
 * whenever the key is absent. isSet tells an absent key apart from a stored value that equals the
 * default.
 */
package com.valdavio.domain.data.api;

import android.content.SharedPreferences;

/** A boolean stored under one key of a {@link SharedPreferences}. */
public class BooleanPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final boolean defaultValue;

    public BooleanPreference(SharedPreferences preferences, String key) {
        this(preferences, key, false);
    }

    public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        return preferences.getBoolean(key, defaultValue);
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    public void set(boolean value) {
        // apply updates the in-memory map at once and writes to disk in the background, so a get
        // right after this call sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void delete() {
        // After the key is removed, get returns the default again and isSet is false.
        preferences.edit().remove(key).apply();
    }
}
