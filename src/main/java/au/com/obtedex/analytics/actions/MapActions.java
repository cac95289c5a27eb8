/*
 * Names the search map actions, reported under the MAP category, whose label is "map", with
 * lower-case labels such as "finger search disabled" for FINGER_SEARCH_DISABLED.
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** The search map. */
public enum MapActions implements Action {
    FINGER_SEARCH("finger search"),
    FINGER_SEARCH_DISABLED("finger search disabled"),
    LOCK("lock"),
    SCHOOL_CLICK("school click"),
    SET_LAYER("set layer");

    private final String mLabel;

    MapActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.MAP;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
