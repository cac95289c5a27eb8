/*
 * React Native module, visible to JavaScript as "TrackingManager", that forwards events and screen
 * views from the React side to the app's tracking manager. It injects itself inside its
 * constructor, so the manager is set before any bridged method runs.
 */
package com.valdavio.domain.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.Category;
import com.valdavio.domain.tracking.EventCategory;

import javax.inject.Inject;

import timber.log.Timber;

public class ReactTrackingModule extends ReactContextBaseJavaModule {

    @Inject
    DomainTrackingManager mTrackingManager;

    public ReactTrackingModule(ReactApplicationContext reactContext) {
        super(reactContext);
        DomainApplication.inject(this, reactContext);
    }

    @ReactMethod
    public void event(final String category, final String action) {
        try {
            // valueOf needs the exact constant name. An unknown name throws
            // IllegalArgumentException and null throws NullPointerException; both are caught
            // below, and no event is sent.
            final Category cat = Category.valueOf(category);
            // The anonymous Action reports the parsed category and passes the action string
            // through unchanged as its label.
            Action a = new Action() {
                @Override
                public EventCategory getCategory() {
                    return cat;
                }

                @Override
                public String getActionLabel() {
                    return action;
                }
            };
            mTrackingManager.event(a);
        } catch (IllegalArgumentException | NullPointerException e) {
            Timber.e("React Native tried to send an action without category");
        }

    }

    @ReactMethod
    public void screen(final String screenName) {
        mTrackingManager.screen(screenName);
    }

    @Override
    public String getName() {
        return "TrackingManager";
    }
}
