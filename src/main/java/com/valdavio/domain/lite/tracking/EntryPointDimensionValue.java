/*
 * Values of the entry-point tracking dimension, one for each way the user can arrive in the app.
 * Each constant reports its lower-case label as its value.
 */
package com.valdavio.domain.lite.tracking;

import com.valdavio.domain.tracking.Dimension;
import com.valdavio.domain.tracking.DimensionValue;

/** How the user came into the app. */
public enum EntryPointDimensionValue implements DimensionValue {
    LAUNCHER("launcher"),
    DEEP_LINKING("deep linking"),
    SEARCH_DEEP_LINKING("search deep linking"),
    PROJECT_DEEP_LINKING("project deep linking"),
    FB_APP_LINKS("facebook app links"),
    FB_DEFERRED_LINKS("facebook deferred links"),
    INSTANT_APP("instant app"),
    WEAR("wear"),
    SHORTLIST_NOTIFICATION("shortlist notification"),
    SAVED_SEARCH_NOTIFICATION("saved search notification"),
    INSPECTION_REMINDER("inspection reminder"),
    GEO_LOCATION_NOTIFICATION("geo location notification"),
    VENDOR_RN_NOTIFICATION("vendor notification"),
    WELDARIX_NOTIFICATION("chat notification");

    private final String mValue;

    EntryPointDimensionValue(final String value) {
        mValue = value;
    }

    /**
     * Every constant returns ENTRY_POINT, so in a tracker keyed by dimension index, such as
     * GaTrackingManager, setting WEAR after LAUNCHER leaves only "wear".
     */
    @Override
    public final Dimension getDimension() {
        return TrackingDimension.ENTRY_POINT;
    }

    @Override
    public String getValue() {
        // The text that goes out as the dimension value; DEEP_LINKING sends "deep linking".
        return mValue;
    }
}
