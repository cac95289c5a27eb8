/*
 * Every screen and event overload funnels into the three-argument screen or the six-argument
 * event, filling gaps with a null label, no listing and a value of 0. Each call builds a fresh
 * map, so nothing is shared between pushes. putListing adds the listing keys only when they are
 * present.
 */
package com.valdavio.domain.tracking.gtm;

import android.app.Application;
import android.content.SharedPreferences;

import au.com.obtedex.analytics.core.Action;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.gson.Gson;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.tracking.TrackingManagerAdapter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The Google Tag Manager member of the app's tracking managers: each screen is pushed to the data
 * layer as an "openScreen" event and each tracked action as an "event", with its category, action,
 * label, value and listing where given.
 */
public class GtmTrackingManager extends TrackingManagerAdapter {

    /**
     * These are the event names the data layer keys on. They are package-private, so other code in
     * this package can refer to them.
     */
    static final String EVENT_OPEN_SCREEN = "openScreen";
    static final String EVENT_ACTION = "event";

    private final DataLayer mDataLayer;
    private final Application mApplication;
    private final Gson mGson;
    private final SharedPreferences mPreferences;

    @Inject
    public GtmTrackingManager(DataLayer dataLayer, Application application, Gson gson,
            SharedPreferences preferences) {
        mDataLayer = dataLayer;
        mApplication = application;
        mGson = gson;
        mPreferences = preferences;
    }

    @Override
    public void screen(String screenName) {
        // Delegates with no listing, so an openScreen push carries only screenName.
        screen(screenName, null, null);
    }

    @Override
    public void screen(String screenName, ListingType listingType, Long listingId) {
        Map<String, Object> values = new HashMap<>();
        values.put("screenName", screenName);
        putListing(values, listingType, listingId);
        mDataLayer.pushEvent(EVENT_OPEN_SCREEN, values);
    }

    @Override
    public void event(Action action) {
        // A value of 0 takes the place of an absent value, so an action sent without one is
        // reported with eventValue 0.
        event(action, null, null, null, 0L, null);
    }

    @Override
    public void event(Action action, String label) {
        event(action, label, null, null, 0L, null);
    }

    @Override
    public void event(Action action, String label, long value) {
        event(action, label, null, null, value, null);
    }

    @Override
    public void event(Action action, String label, long value, Map<String, String> eventContext) {
        event(action, label, null, null, value, eventContext);
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId) {
        event(action, label, listingType, listingId, 0L, null);
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId, long value) {
        event(action, label, listingType, listingId, value, null);
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId, long value,
            Map<String, String> eventContext) {
        Map<String, Object> values = new HashMap<>();
        // Context entries go in first, so the fixed keys below overwrite any with the same name.
        // For example, context {"eventLabel": "x"} with a null label ends as eventLabel null.
        if (eventContext != null) {
            values.putAll(eventContext);
        }
        // An action with no category is pushed with eventCategory null instead of throwing.
        values.put("eventCategory", action.getCategory() != null ? action.getCategory().getCategoryLabel() : null);
        values.put("eventAction", action.getActionLabel());
        values.put("eventLabel", label);
        // eventValue is always present, so an event sent with no value cannot be told apart from
        // one sent with 0.
        values.put("eventValue", value);
        putListing(values, listingType, listingId);
        mDataLayer.pushEvent(EVENT_ACTION, values);
    }

    /**
     * Unlike eventLabel, which is put even when null, the listing keys are left out when missing.
     * listingId stays a Long in the map, not text.
     */
    private static void putListing(Map<String, Object> values, ListingType listingType, Long listingId) {
        if (listingType != null) {
            values.put("listingType", listingType.getLabel());
        }
        if (listingId != null) {
            values.put("listingId", listingId);
        }
    }
}
