/*
 * Logs a screen view event to Firebase Analytics for an activity, with the screen name given by
 * the caller and the activity's simple class name as the screen class.
 */
package com.valdavio.domain.lite.tracking;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Reports the screen an activity now shows to Firebase Analytics. */
public final class ScreenNameUtils {

    private ScreenNameUtils() {
    }

    public static void setScreenName(Activity activity, String screenName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getClass().getSimpleName());
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
