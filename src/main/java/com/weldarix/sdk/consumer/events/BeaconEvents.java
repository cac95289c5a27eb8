/*
 * Beacon event payload; the only factory, createExitEvent, fixes the type to "exit".
 */
package com.weldarix.sdk.consumer.events;

import java.util.ArrayList;
import java.util.List;

public class BeaconEvents {

    String eventType = "";
    List<String> beaconIds;

    private BeaconEvents(String event, List<String> ids) {
        this.eventType = event;
        // Copies the ids, so later edits to the caller's list don't change the event; a null list
        // throws here.
        this.beaconIds = new ArrayList<String>(ids.size());
        this.beaconIds.addAll(ids);
    }

    public static BeaconEvents createExitEvent(List<String> beaconIds) {
        return new BeaconEvents("exit", beaconIds);
    }

    public List<String> getBeaconIds() {
        return this.beaconIds;
    }
}
