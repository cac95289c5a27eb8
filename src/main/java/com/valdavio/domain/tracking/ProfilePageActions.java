/*
 * Lists the tracked actions on the profile page, from clearing history and logging out to viewing
 * enquiries, viewed properties and details, all under PROFILE_PAGE.
 */
package com.valdavio.domain.tracking;

public enum ProfilePageActions implements Action {
    CLEAR_HISTORY("clear history"),
    LOGOUT("logout"),
    VIEW_ENQUIRY_HISTORY("view enquiries"),
    VIEW_VIEW_HISTORY("view viewed properties"),
    VIEW_PROFILE_DETAILS("view profile details"),
    VIEW_PROPERTY_DETAILS("view property details");

    private final String mLabel;

    ProfilePageActions(String label) {
        mLabel = label;
    }

    /**
     * Declared final, so no constant body can give a single constant a different category.
     */
    @Override
    public final EventCategory getCategory() {
        return Category.PROFILE_PAGE;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
