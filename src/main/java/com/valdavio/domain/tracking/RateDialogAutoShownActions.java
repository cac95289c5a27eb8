/*
 * Lists the outcomes of the rate dialog when it appears automatically, each with a fixed label
 * under RATE_DIALOG_AUTO.
 */
package com.valdavio.domain.tracking;

/**
 * Rate This Dialog actions for Automatic display
 */
public enum RateDialogAutoShownActions implements Action {
    DISMISS("Dismissed"),
    NEVER_SHOW("Never show"),
    RATED("Rated"),
    /**
     * SEND_EMAIL is labelled Feedback; the menu-triggered variant uses the same labels, so only
     * the category separates the two.
     */
    SEND_EMAIL("Feedback"),
    SHOWN("Shown");

    private final String mLabel;

    RateDialogAutoShownActions(String label) {
        mLabel = label;
    }

    @Override
    public EventCategory getCategory() {
        return Category.RATE_DIALOG_AUTO;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
