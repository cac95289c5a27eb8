/*
 * Names the actions on the nearby places card, from loading places and picking categories to
 * hiding the card; each constant holds its reported label and all use the nearby places category.
 */
package com.valdavio.domain.lite.tracking;

import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.Category;

/** The nearby places card. */
public enum PlacesCardActions implements Action {
    PLACES_LOADED("places loaded"),
    PICK_CATEGORIES("pick categories"),
    CATEGORY_PICKED("category picked"),
    FORM_DONE("form done"),
    HIDE_CARD("hide card"),
    /**
     * The constant's name and its label differ: it is reported as "overflow menu".
     */
    OVERFLOW("overflow menu"),
    START_GOOGLE_PLACES("start google places"),
    START_FACEBOOK_PLACES("start facebook places");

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
