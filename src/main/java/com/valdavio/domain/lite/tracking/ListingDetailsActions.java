/*
 * Names the actions on a property's details screen, each paired with the action label reported for
 * it; all of them share the property details category.
 */
package com.valdavio.domain.lite.tracking;

import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.Category;

/** The controls of property details. */
public enum ListingDetailsActions implements Action {
    ADD_NOTES("add notes"),
    ADD_TO_CALENDAR("add to calendar"),
    BROCHURE("brochure"),
    DETAILS_DIRECTIONS("details directions"),
    ENQUIRY_FORM_REVEALED("enquiry form revealed"),
    HOME_LOAN_POST_ENQUIRY_VIEW("home loan post enquiry view"),
    HOME_LOAN_PROMO_CLICK("home loan promo click"),
    HOME_LOAN_VIEW("home loan view"),
    MAP_CLICK("map click"),
    MORTGAGE_CALC("mortgage calc"),
    MORTGAGE_CALC_SHOWN("mortgage calc shown"),
    REMOVE_FROM_CALENDAR("remove from calendar"),
    REPORT_LISTING("report listing"),
    STREET_VIEW("street view"),
    TIME_SPENT("time spent"),
    WEBSITE("website");

    private final String mLabel;

    ListingDetailsActions(String label) {
        mLabel = label;
    }

    /**
     * Final, so no constant can override it: every value here reports under the same category, and
     * the label returned below is the only thing that tells them apart.
     */
    @Override
    public final Category getCategory() {
        return Category.PROPERTY_DETAILS;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
