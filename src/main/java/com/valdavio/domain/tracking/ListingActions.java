package com.valdavio.domain.tracking;

/**
 * Actions on a listing card of the search results.
 */
public enum ListingActions implements Action {
    AGENT_PHOTO_CLICK("Agent photo clicked");

    private final String mLabel;

    ListingActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.LISTING;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
