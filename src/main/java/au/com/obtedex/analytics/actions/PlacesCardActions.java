/*
 * Holds the nearby places card's single action, reported under NEARBY_PLACES_CARD, labelled
 * "nearby places card", with the action label "places loaded".
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** The nearby places card. */
public enum PlacesCardActions implements Action {
    PLACES_LOADED("places loaded");

    private final String mLabel;

    PlacesCardActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.NEARBY_PLACES_CARD;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
