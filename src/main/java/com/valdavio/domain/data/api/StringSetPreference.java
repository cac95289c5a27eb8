package com.valdavio.domain.data.api;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** A set of strings stored under one key of a {@link SharedPreferences}. */
public class StringSetPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final Set<String> defaultValue;

    public StringSetPreference(SharedPreferences preferences, String key, Set<String> defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** A copy of the stored set, which callers may change and store again with {@link #set}. */
    public Set<String> get() {
        Set<String> value = preferences.getStringSet(key, defaultValue);
        return value == null ? null : new HashSet<>(value);
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    public void set(Set<String> value) {
        preferences.edit().putStringSet(key, value == null ? null : new HashSet<>(value)).apply();
    }

    /** Stores the set with {@code value} added; an unset preference starts from the default. */
    public void add(String value) {
        Set<String> values = get();
        if (values == null) {
            values = new HashSet<>();
        }
        values.add(value);
        set(values);
    }

    public void delete() {
        preferences.edit().remove(key).apply();
    }
}
