package com.valdavio.domain.basefeature.tracking;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.DimensionValue;

import com.valdavio.domain.basefeature.pojo.adapter.ListingType;

import java.util.Map;

/** Takes screen views, events and dimensions for the analytics back ends. */
public interface DomainTrackingManager {

    void screen(String screenName);

    void screen(String screenName, ListingType listingType, Long listingId);

    void event(Action action);

    void event(Action action, String label);

    void event(Action action, String label, long value);

    void event(Action action, String label, long value, Map<String, String> eventContext);

    void event(Action action, String label, ListingType listingType, Long listingId);

    void event(Action action, String label, ListingType listingType, Long listingId, long value);

    void event(Action action, String label, ListingType listingType, Long listingId, long value,
               Map<String, String> eventContext);

    void setDimension(DimensionValue dimensionValue);
}
