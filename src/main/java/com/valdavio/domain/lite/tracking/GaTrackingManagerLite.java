package com.valdavio.domain.lite.tracking;

import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.tracking.Action;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import javax.inject.Inject;

/**
 * The Google Analytics tracking manager of the lite module's graph: screens and the lite
 * module's events go to the graph's tracker as hits.
 */
public class GaTrackingManagerLite extends TrackingManagerAdapter {

    private final Tracker mTracker;

    @Inject
    public GaTrackingManagerLite(Tracker tracker) {
        mTracker = tracker;
    }

    @Override
    public void screen(String screenName) {
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void screen(String screenName, ListingType listingType, Long listingId) {
        screen(screenName);
    }

    @Override
    public void event(Action action) {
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
        mTracker.send(builder.build());
    }
}
