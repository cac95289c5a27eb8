/*
 * Directions-card tracking actions, all reported under Category.DIRECTIONS_CARD with their own
 * label.
 */
package com.valdavio.domain.tracking;

public enum DirectionsCardActions implements Action {

    ADD_LOCATION("add location"),
    START_GOOGLE_MAPS("start google maps"),
    RESET_LOCATION("reset location"),
    REVEAL_EVENT("initial reveal"),
    OVERFLOW("overflow menu"),
    LOCATION_SHOWN("direction row shown"),
    HIDE_CARD("hide card"),
    UNDO("undo disable");

    private final String mLabel;

    DirectionsCardActions(String label) {
        mLabel = label;
    }

    /**
     * Declared final, so no constant can give itself another category; the card is identified by
     * the category and the step by the label.
     */
    @Override
    public final EventCategory getCategory() {
        return Category.DIRECTIONS_CARD;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
