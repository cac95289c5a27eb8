/*
 * Holds the listings still in range and logs each one at debug level when the event is built.
 */
package com.weldarix.sdk.consumer.events;

import com.weldarix.sdk.consumer.Logger;

import java.util.ArrayList;
import java.util.List;

public class BleInRegionEvent {

    private List<String> listingsInRegion;

    public BleInRegionEvent(List<String> listingsInRegion) {
        // Null or empty input yields an empty list, otherwise a copy, so the loop below never sees
        // null.
        this.listingsInRegion =
                listingsInRegion != null && listingsInRegion.size() > 0 ?
                        new ArrayList<String>(listingsInRegion) :
                        new ArrayList<String>(0);

        for (String listingInRegion : this.listingsInRegion) {
            Logger.d("BleInRegionEvent", String.format("Listing %s still in region", listingInRegion));
        }
    }

}
