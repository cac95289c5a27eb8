// Stand-in for Google Tag Manager's data layer (see TagManager.java): it keeps the values pushed to
// it, each event's values merged over the earlier ones, and sends them nowhere.
package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;

public class DataLayer {

    public static final String EVENT_KEY = "event";

    private final Map<String, Object> model = new HashMap<>();

    DataLayer() {
    }

    /** Merges the update into the layer's values, with the event's name under {@link #EVENT_KEY}. */
    public synchronized void pushEvent(String eventName, Map<String, ?> update) {
        model.putAll(update);
        model.put(EVENT_KEY, eventName);
    }
}
