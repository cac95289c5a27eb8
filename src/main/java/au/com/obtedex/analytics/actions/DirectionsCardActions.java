/*
 * Names the directions card actions; each reports under the DIRECTIONS_CARD category, labelled
 * "directions card", with its lower-case label, so adding a constant only needs a new label
 * string.
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** The directions card of property details. */
public enum DirectionsCardActions implements Action {
    ADD_LOCATION("add location"),
    RESET_LOCATION("reset location"),
    START_GOOGLE_MAPS("start google maps");

    private final String mLabel;

    DirectionsCardActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.DIRECTIONS_CARD;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
