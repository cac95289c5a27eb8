// Stand-in for Tag Manager's data layer of Play services (see TagManager.java): it keeps the values pushed to
// it, merged, and sends them nowhere.
package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;

public class DataLayer {

    public static final String EVENT_KEY = "event";

    private final Map<String, Object> model = new HashMap<>();

    public synchronized void push(Map<String, Object> update) {
        model.putAll(update);
    }

    public void pushEvent(String eventName, Map<String, Object> update) {
        Map<String, Object> values = new HashMap<>(update);
        values.put(EVENT_KEY, eventName);
        push(values);
    }

    public synchronized Object get(String key) {
        return model.get(key);
    }
}
