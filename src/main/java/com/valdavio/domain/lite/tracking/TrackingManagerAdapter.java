/*
 * Implements every DomainTrackingManager method as a no-op, so a subclass can override only the
 * calls it needs. The two overloads that take an event context map drop the map and forward to
 * their shorter counterparts, so overriding the shorter form also receives those calls.
 */
package com.valdavio.domain.lite.tracking;

import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.DimensionValue;

import java.util.Map;

public class TrackingManagerAdapter implements DomainTrackingManager {

    @Override
    public void screen(String screenName) {

    }

    @Override
    public void screen(String propertyLocation, ListingType listingType, Long listingId) {

    }

    @Override
    public void event(Action action) {

    }


    @Override
    public void event(Action action, String itemId, long value, Map<String, String> eventContext) {
        event(action, itemId, value);
    }

    @Override
    public void event(Action action, String itemId, long value) {

    }

    @Override
    public void event(Action action, String itemId) {

    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId) {

    }

    @Override
    public void event(Action action, String listingId, ListingType listingType, Long listingCategoryId, long value) {

    }

    /**
     * Like the item-id overload above, this passes on everything except the context map.
     */
    @Override
    public void event(Action action, String label, ListingType listingType, Long listingCategoryId, long value, Map<String, String> eventContext) {
        event(action, label, listingType, listingCategoryId, value);
    }

    @Override
    public void setDimension(DimensionValue dimensionValue) {

    }


}
