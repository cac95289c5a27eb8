package com.valdavio.domain.basefeature.tracking;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.DimensionValue;

import com.valdavio.domain.basefeature.pojo.adapter.ListingType;

import java.util.Map;

/**
 * Every call does nothing, except the forms with an event context map, which drop the map and
 * go on to the form without it. Subclasses override only the calls they track.
 */
public class TrackingManagerAdapter implements DomainTrackingManager {

    @Override
    public void screen(String screenName) {
    }

    @Override
    public void screen(String screenName, ListingType listingType, Long listingId) {
    }

    @Override
    public void event(Action action) {
    }

    @Override
    public void event(Action action, String label) {
    }

    @Override
    public void event(Action action, String label, long value) {
    }

    @Override
    public void event(Action action, String label, long value, Map<String, String> eventContext) {
        event(action, label, value);
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId) {
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId, long value) {
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId, long value,
                      Map<String, String> eventContext) {
        event(action, label, listingType, listingId, value);
    }

    @Override
    public void setDimension(DimensionValue dimensionValue) {
    }
}
