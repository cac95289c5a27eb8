/*
 * Favourites-screen tracking actions reported under Category.FAVOURITES. Labels are returned as
 * written, with mixed case such as "Map Window" next to "sort selected", so anything matching on
 * them must keep that case.
 */
package com.valdavio.domain.tracking;

public enum FavouritesActions implements Action {
    MAP_WINDOW("Map Window"),
    INSPECTION_ACTION_BAR("inspection action bar"),
    SORT_SELECTED("sort selected"),
    FILTER_SELECTED("filter selected"),
    OPEN_PROPERTY_DETAILS("Open Property Details"),
    SHARE_SHORTLIST_EMAIL("Share shortlist with email"),
    OPEN_VENDOR_LEAD_MENU("Open vendor leads FAB");

    private final String mLabel;

    FavouritesActions(String label) {
        mLabel = label;
    }

    @Override
    public final EventCategory getCategory() {
        return Category.FAVOURITES;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
