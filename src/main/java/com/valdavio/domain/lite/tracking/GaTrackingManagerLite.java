package com.valdavio.domain.lite.tracking;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The Google Analytics tracking manager of the lite module's graph, where the global preferences
 * are bound under the name "PREFERENCES_GLOBAL"; one of the lite module's trackers.
 */
public class GaTrackingManagerLite extends GaTrackingManager implements DomainTrackingManager {

    @Inject
    public GaTrackingManagerLite(Tracker tracker, Application application, Bus bus,
                                 @Named("PREFERENCES_GLOBAL") SharedPreferences globalPreferences) {
        super(tracker, application, bus, globalPreferences);
    }
}
