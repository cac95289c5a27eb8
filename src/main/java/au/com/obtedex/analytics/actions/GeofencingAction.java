/*
 * Names the geofence events reported under the GEOFENCING category, each with a lower-case label
 * matching its constant name with spaces, such as DWELL_DETAILS_RETRIEVED_DURING_INSPECTION giving
 * "dwell details retrieved during inspection".
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** Inspection geofences: entering, dwelling at and leaving a property. */
public enum GeofencingAction implements Action {
    ADD_TEMP_FENCE("add temp fence"),
    DIRECTIONS("directions"),
    DWELL("dwell"),
    DWELL_DETAILS_RETRIEVED("dwell details retrieved"),
    DWELL_DETAILS_RETRIEVED_DURING_INSPECTION("dwell details retrieved during inspection"),
    DWELL_NOTIFICATION_SHOWN("dwell notification shown"),
    ENTER("enter"),
    EXIT("exit");

    private final String mLabel;

    GeofencingAction(String label) {
        mLabel = label;
    }

    /**
     * Final: no constant can report under another category, so every geofence event lands in
     * "geofencing".
     */
    @Override
    public final Category getCategory() {
        return Category.GEOFENCING;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
