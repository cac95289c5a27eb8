/*
 * Saves a single object of type T as a JSON string under one SharedPreferences key, converting
 * with Gson. store and clear write synchronously through SharedPreferencesUtil.commit, and load
 * parses the stored string back into the class given at construction.
 */
package com.weldarix.sdk.consumer.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.IOException;

public class JsonStore<T> {
    /**
     * Needed for fromJson, because T is erased at runtime.
     */
    private final Class<T> mClass;
    private final Gson mGson;
    private final String mPrefKey;
    private final SharedPreferences mPrefs;

    public JsonStore(Class<T> clazz, SharedPreferences prefs, String prefKey) {
        this(clazz, new Gson(), prefs, prefKey);
    }

    public JsonStore(Class<T> clazz, Gson gson, SharedPreferences prefs, String prefKey) {
        mClass = clazz;
        mGson = gson;
        mPrefKey = prefKey;
        mPrefs = prefs;
    }

    public static <T> JsonStore<T> create(Class<T> clazz, SharedPreferences prefs, String prefKey) {
        return new JsonStore<>(clazz, prefs, prefKey);
    }

    public void store(T object) throws IOException {
        String json = mGson instanceof Gson ? GsonInstrumentation.toJson(mGson, object) : mGson.toJson(object);
        // Replaces any earlier value under the same key.
        SharedPreferencesUtil.commit(mPrefs.edit().putString(mPrefKey, json));
    }

    public T load() throws IOException {
        // With nothing stored, json is null and Gson returns null for it, so load gives null
        // before the first store and after clear.
        String json = mPrefs.getString(mPrefKey, null);
        return mGson instanceof Gson ?
                GsonInstrumentation.fromJson(mGson, json, mClass) :
                mGson.fromJson(json, mClass);
    }

    public void clear() {
        SharedPreferencesUtil.commit(mPrefs.edit().remove(mPrefKey));
    }
}
