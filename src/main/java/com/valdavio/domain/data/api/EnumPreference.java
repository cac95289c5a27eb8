/*
 * Stores an enum constant by its name as a string and maps the name back by scanning the type's
 * constants.
 */
package com.valdavio.domain.data.api;

import android.content.SharedPreferences;

/** An enum constant stored by name under one key of a {@link SharedPreferences}; null when unset or unknown. */
public class EnumPreference<E extends Enum<E>> {
    private final SharedPreferences preferences;
    private final Class<E> type;
    private final String key;

    public EnumPreference(SharedPreferences preferences, Class<E> type, String key) {
        this.preferences = preferences;
        this.type = type;
        this.key = key;
    }

    public E get() {
        String name = preferences.getString(key, null);
        if (name == null) {
            return null;
        }
        // A stored name that matches no constant, such as one whose constant was renamed, falls
        // through to null instead of throwing.
        for (E constant : type.getEnumConstants()) {
            if (constant.name().equals(name)) {
                return constant;
            }
        }
        return null;
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    public void set(E value) {
        // Writing null for a string removes the key, so set(null) leaves isSet false.
        preferences.edit().putString(key, value == null ? null : value.name()).apply();
    }

    public void delete() {
        preferences.edit().remove(key).apply();
    }
}
