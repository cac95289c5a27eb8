/*
 * Names the two geofence notification taps that are tracked. Both are filed under
 * Category.GEOFENCING, each with the label passed to its constant.
 */
package com.valdavio.domain.tracking;

/** The notifications of the inspection geofences. */
public enum GeofencingAction implements Action {
    DWELL_NOTIFICATION_CLICKED("dwell notification clicked"),
    NOTES_NOTIFICATION_CLICKED("notes notification clicked");

    /**
     * Set once per constant and returned unchanged by getActionLabel.
     */
    private final String mLabel;

    GeofencingAction(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.GEOFENCING;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
