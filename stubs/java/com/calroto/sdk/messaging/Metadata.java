package com.calroto.sdk.messaging;

// Stand-in for the Layer messaging SDK's conversation metadata (no registry serves the SDK).

import java.util.HashMap;
import java.util.Map;

/** Free-form key/value data stored with a conversation. */
public class Metadata {

    private final Map<String, Object> mValues = new HashMap<>();

    public Object get(String key) {
        return mValues.get(key);
    }

    public boolean containsKey(String key) {
        return mValues.containsKey(key);
    }

    void put(String key, Object value) {
        mValues.put(key, value);
    }
}
