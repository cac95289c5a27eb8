// Stand-in for the Tealium Kotlin SDK (com.tealium:kotlin-core), which no registry serves here:
// a named event with its data.
package com.tealium.dispatcher;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TealiumEvent implements Dispatch {
    private final String eventName;
    private final Map<String, Object> data;

    public TealiumEvent(String eventName, Map<String, ?> data) {
        this.eventName = eventName;
        this.data = data == null ? new HashMap<>() : new HashMap<>(data);
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public Map<String, Object> getData() {
        return Collections.unmodifiableMap(data);
    }
}
