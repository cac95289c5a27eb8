package com.valdavio.domain.basefeature.tracking;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.DimensionValue;
import au.com.obtedex.analytics.core.TrackingObject;

import com.valdavio.domain.basefeature.pojo.adapter.ListingType;

import java.util.Map;

/** Takes screen views, events and dimensions for the analytics back ends. */
public interface DomainTrackingManager {

    void screen(String screenName);

    void screen(String screenName, ListingType listingType, Long listingId);

    /** A screen view about the objects in {@code trackingObject}; managers that report only the listing take that. */
    default void screen(String screenName, ListingType listingType, Long listingId, TrackingObject trackingObject) {
        screen(screenName, listingType, listingId);
    }

    void event(Action action);

    void event(Action action, String label);

    void event(Action action, String label, long value);

    void event(Action action, String label, long value, Map<String, String> eventContext);

    void event(Action action, String label, ListingType listingType, Long listingId);

    /** An event about the objects in {@code trackingObject}; managers that report only the listing take that. */
    default void event(Action action, String label, ListingType listingType, Long listingId, TrackingObject trackingObject) {
        event(action, label, listingType, listingId);
    }

    void event(Action action, String label, ListingType listingType, Long listingId, long value);

    void event(Action action, String label, ListingType listingType, Long listingId, long value,
               Map<String, String> eventContext);

    void setDimension(DimensionValue dimensionValue);
}
