package com.valdavio.domain.lite.tracking;

import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.DimensionValue;

import java.util.Map;

/** Takes screen views, events and dimensions for the analytics back ends. */
public interface DomainTrackingManager {

    void screen(String screenName);

    void screen(String propertyLocation, ListingType listingType, Long listingId);

    void event(Action action);

    void event(Action action, String itemId);

    void event(Action action, String itemId, long value);

    void event(Action action, String itemId, long value, Map<String, String> eventContext);

    void event(Action action, String label, ListingType listingType, Long listingId);

    void event(Action action, String listingId, ListingType listingType, Long listingCategoryId, long value);

    void event(Action action, String label, ListingType listingType, Long listingCategoryId, long value,
               Map<String, String> eventContext);

    void setDimension(DimensionValue dimensionValue);
}
