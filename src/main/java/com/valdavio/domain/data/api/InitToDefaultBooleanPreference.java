package com.valdavio.domain.data.api;

import android.content.SharedPreferences;

/** A {@link BooleanPreference} that writes its default value on creation when the key is not yet stored. */
public class InitToDefaultBooleanPreference extends BooleanPreference {

    public InitToDefaultBooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        super(preferences, key, defaultValue);
        if (!isSet()) {
            set(defaultValue);
        }
    }
}
