/*
 * Enumerates school-related events under SCHOOLS. These include the view-all link on property
 * details, school detail views, card overflow and hide, catchments, the request-schools dialog,
 * the map school icon and problem reports.
 */
package com.valdavio.domain.tracking;

public enum SchoolsActions implements Action {
    PROPERTY_VIEW_ALL_SCHOOLS("Property Details - View All"),
    SCHOOL_DETAILS("School Detail View"),
    OVERFLOW("overflow menu"),
    HIDE_CARD("hide card"),
    SHOW_ALL_CATCHMENTS("Show All Catchments"),
    /**
     * The request-schools dialog is tracked in three steps: shown, dismissed and sent.
     */
    REQUEST_SCHOOLS_SHOWN("request schools shown"),
    REQUEST_SCHOOLS_DISMISSED("request schools dismissed"),
    REQUEST_SCHOOLS_SENT("request schools sent"),
    SCHOOL_SEARCH_MAP("School icon on map"),
    REPORT_PROBLEM("report problem");

    private final String mLabel;

    SchoolsActions(String label) {
        mLabel = label;
    }

    @Override
    public EventCategory getCategory() {
        return Category.SCHOOLS;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
