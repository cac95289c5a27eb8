/*
 * Turns each screen or event call into a Google Analytics hit on the injected Tracker, stamped
 * with every custom dimension stored so far. All the event overloads narrow to one private send
 * that keeps only the action, label and value. mDimensions is shared state guarded by its own
 * lock, so setDimension and the hit builders can run on different threads.
 */
package com.valdavio.domain.lite.tracking;

import android.app.Application;
import android.content.SharedPreferences;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.DimensionValue;
import au.com.obtedex.firebaseabtesting.VariantTracker;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Bus;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Sends screens and events to Google Analytics. Dimensions set through setDimension go with every
 * later hit; experiment variants are kept in the global preferences under "ga_experiment_" + key.
 */
public class GaTrackingManager implements DomainTrackingManager, VariantTracker {

    private static final String EXPERIMENT_PREFIX = "ga_experiment_";

    private final Tracker mTracker;
    private final Application mApplication;
    private final Bus mBus;
    private final SharedPreferences mGlobalPreferences;
    /**
     * A TreeMap keyed by dimension index, so dimensions are added in ascending index order. There
     * is one value per index, and a later setDimension replaces an earlier one.
     */
    private final Map<Integer, String> mDimensions = new TreeMap<>();

    @Inject
    public GaTrackingManager(Tracker tracker, Application application, Bus bus, SharedPreferences globalPreferences) {
        mTracker = tracker;
        mApplication = application;
        mBus = bus;
        mGlobalPreferences = globalPreferences;
    }

    @Override
    public void screen(String screenName) {
        // The screen name is set on the Tracker itself, so later event hits also carry it until
        // the next screen call.
        mTracker.setScreenName(screenName);
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        // The iteration runs under the same lock as setDimension, so a concurrent put cannot break
        // it.
        synchronized (mDimensions) {
            for (Map.Entry<Integer, String> dimension : mDimensions.entrySet()) {
                builder.setCustomDimension(dimension.getKey(), dimension.getValue());
            }
        }
        mTracker.send(builder.build());
    }

    @Override
    public void screen(String screenName, ListingType listingType, Long listingId) {
        screen(screenName);
    }

    @Override
    public void event(Action action) {
        // A null label and a null value mean send sets neither field on the hit.
        send(action, null, null);
    }

    @Override
    public void event(Action action, String label) {
        send(action, label, null);
    }

    @Override
    public void event(Action action, String label, long value) {
        send(action, label, value);
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId) {
        send(action, label, null);
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId, long value) {
        send(action, label, value);
    }

    @Override
    public void event(Action action, String label, long value, Map<String, String> eventContext) {
        send(action, label, value);
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId, long value,
                      Map<String, String> eventContext) {
        send(action, label, value);
    }

    /**
     * value is a boxed Long, so null means no value at all, as distinct from 0. The long overloads
     * autobox into it: event(a, "x", 3) sends label "x" with value 3.
     */
    private void send(Action action, String label, Long value) {
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setCategory(action.getCategory().getCategoryLabel())
                .setAction(action.getActionLabel());
        if (label != null) {
            builder.setLabel(label);
        }
        if (value != null) {
            builder.setValue(value);
        }
        synchronized (mDimensions) {
            for (Map.Entry<Integer, String> dimension : mDimensions.entrySet()) {
                builder.setCustomDimension(dimension.getKey(), dimension.getValue());
            }
        }
        mTracker.send(builder.build());
    }

    @Override
    public void setDimension(DimensionValue dimensionValue) {
        synchronized (mDimensions) {
            // The key is the dimension's index. Two values of the same dimension replace each
            // other, and values of different dimensions accumulate.
            mDimensions.put(dimensionValue.getDimension().getIndex(), dimensionValue.getValue());
        }
    }

    @Override
    public void setExperimentDimension(String key, String value) {
        // apply writes the preference asynchronously. Key "search" is stored as
        // "ga_experiment_search". The value is not added to mDimensions, so hits do not carry it.
        mGlobalPreferences.edit().putString(EXPERIMENT_PREFIX + key, value).apply();
    }
}
