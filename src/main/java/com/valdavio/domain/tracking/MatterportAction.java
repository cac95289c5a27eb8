package com.valdavio.domain.tracking;

/**
 * Actions of the Matterport virtual tour on a listing's details: the tour button shown, and tapped.
 */
public enum MatterportAction implements Action {
    VIRTUAL_TOUR_AVAILABLE("virtual tour available"),
    VIRTUAL_TOUR_CLICKED("virtual tour clicked");

    private final String mLabel;

    MatterportAction(String label) {
        mLabel = label;
    }

    @Override
    public EventCategory getCategory() {
        return Category.MATTERPORT;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
