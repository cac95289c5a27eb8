// Stand-in for Google Tag Manager's data layer (see TagManager): it keeps the values pushed to it, each event's
// values under their keys with the event's name under "event", and fires no tags.
package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;

public class DataLayer {

    private final Map<String, Object> values = new HashMap<>();

    public synchronized void pushEvent(String eventName, Map<String, Object> update) {
        values.putAll(update);
        values.put("event", eventName);
    }
}
