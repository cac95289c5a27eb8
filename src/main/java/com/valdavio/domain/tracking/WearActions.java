/*
 * Tracking actions for the wearable: opening property details or a notification, and adding to the
 * shortlist. Each returns its label and the WEAR category.
 */
package com.valdavio.domain.tracking;

public enum WearActions implements Action {

    OPEN_PROPERTY_DETAILS("Open Property Details"),
    OPEN_NOTIFICATION("open notification"),
    ADD_SHORTLIST("add to shortlist");

    private final String mLabel;

    WearActions(String label) {
        mLabel = label;
    }

    @Override
    public final EventCategory getCategory() {
        return Category.WEAR;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
