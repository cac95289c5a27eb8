/*
 * Carries the id of the listing the user checked in to.
 */
package com.weldarix.sdk.consumer.events;

public class CheckedInEvent {

    String listingId = "";

    public CheckedInEvent(String listingId) {
        this.listingId = listingId;
    }

    public String getListingId() {
        return listingId;
    }

}
