// Stand-in for the Tealium Kotlin SDK (com.tealium:kotlin-core), which no registry serves here:
// a dispatch is one tracked event with its data.
package com.tealium.dispatcher;

import java.util.Map;

public interface Dispatch {
    String getEventName();

    Map<String, Object> getData();
}
