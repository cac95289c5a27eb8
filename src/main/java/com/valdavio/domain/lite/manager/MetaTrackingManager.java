package com.valdavio.domain.lite.manager;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.DimensionValue;
import au.com.obtedex.analytics.core.TrackingManager;

import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.BackgroundWorkExecutorManager;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

/**
 * The app's one tracking manager: hands every call on to each of the trackers it was given, on the
 * low-priority background thread so that tracking never holds up the screen. One thread keeps the
 * calls in the order they were made.
 */
public class MetaTrackingManager implements DomainTrackingManager, TrackingManager,
        com.valdavio.domain.lite.tracking.DomainTrackingManager, com.valdavio.domain.tracking.TrackingManager {

    private final Set<DomainTrackingManager> mTrackingManagers;

    private final ExecutorService mExecutor;

    @Inject
    public MetaTrackingManager(Set<DomainTrackingManager> trackingManagers,
                               BackgroundWorkExecutorManager backgroundWorkExecutorManager) {
        mTrackingManagers = trackingManagers;
        mExecutor = backgroundWorkExecutorManager.getLowPriorityExecutor();
    }

    private interface Call {
        void on(DomainTrackingManager manager);
    }

    /** Set while the user has turned tracking off: calls made meanwhile are dropped, not kept. */
    private static volatile boolean sTurnedOff;

    /** Turns all tracking off; calls already waiting and any made until resumeAll are dropped. */
    public static void dropAllAndTurnOff() {
        sTurnedOff = true;
    }

    /** Turns tracking back on for the calls made from now on. */
    public static void resumeAll() {
        sTurnedOff = false;
    }

    private void forEach(final Call call) {
        if (sTurnedOff) {
            return;
        }
        mExecutor.execute(() -> {
            if (sTurnedOff) {
                return;
            }
            for (DomainTrackingManager manager : mTrackingManagers) {
                call.on(manager);
            }
        });
    }

    @Override
    public void screen(String screenName) {
        forEach(m -> m.screen(screenName));
    }

    @Override
    public void screen(String screenName, ListingType listingType, Long listingId) {
        forEach(m -> m.screen(screenName, listingType, listingId));
    }

    @Override
    public void event(Action action) {
        forEach(m -> m.event(action));
    }

    @Override
    public void event(Action action, String label) {
        forEach(m -> m.event(action, label));
    }

    @Override
    public void event(Action action, String label, long value) {
        forEach(m -> m.event(action, label, value));
    }

    @Override
    public void event(Action action, String label, long value, Map<String, String> eventContext) {
        forEach(m -> m.event(action, label, value, eventContext));
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId) {
        forEach(m -> m.event(action, label, listingType, listingId));
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId, long value) {
        forEach(m -> m.event(action, label, listingType, listingId, value));
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId, long value,
                      Map<String, String> eventContext) {
        forEach(m -> m.event(action, label, listingType, listingId, value, eventContext));
    }

    @Override
    public void setDimension(DimensionValue dimensionValue) {
        forEach(m -> m.setDimension(dimensionValue));
    }
}
