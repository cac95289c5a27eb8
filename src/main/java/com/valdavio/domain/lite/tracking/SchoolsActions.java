/*
 * Enumerates the school-related tracking actions, each with a fixed human-readable label. Every
 * constant reports the same SCHOOLS category, so a tracker only needs getCategory and
 * getActionLabel from the Action interface.
 */
package com.valdavio.domain.lite.tracking;

import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.Category;
import com.valdavio.domain.tracking.EventCategory;

public enum SchoolsActions implements Action{

    // property details actions
    PROPERTY_VIEW_ALL_SCHOOLS("Property Details - View All"),
    SCHOOL_DETAILS("School Detail View"),
    OVERFLOW("overflow menu"),
    HIDE_CARD("hide card"),
    REQUEST_SCHOOLS_SHOWN("request schools shown"),
    REQUEST_SCHOOLS_DISMISSED("request schools dismissed"),
    REQUEST_SCHOOLS_SENT("request schools sent"),

    // school search actions
    SCHOOL_SEARCH_MAP("School icon on map"),
    REPORT_PROBLEM("report problem"),
    ;


    /**
     * Stores the label verbatim; it is exactly what getActionLabel returns.
     */
    SchoolsActions(String actionLabel) {
        mLabel = actionLabel;
    }

    private final String mLabel;

    @Override
    public EventCategory getCategory() {
        return Category.SCHOOLS;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
