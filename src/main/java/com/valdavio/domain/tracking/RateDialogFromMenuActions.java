/*
 * Mirrors the automatic rate dialog outcomes with identical labels but reports them under
 * RATE_DIALOG_MENU, so the category records how the dialog was opened.
 */
package com.valdavio.domain.tracking;

/**
 * Rate This Dialog Actions for triggering from menu
 */
public enum RateDialogFromMenuActions implements Action {
    DISMISS("Dismissed"),
    NEVER_SHOW("Never show"),
    RATED("Rated"),
    SEND_EMAIL("Feedback"),
    SHOWN("Shown");

    private final String mLabel;

    RateDialogFromMenuActions(String label) {
        mLabel = label;
    }

    /**
     * Returning RATE_DIALOG_MENU here is the only thing that tells these events apart from
     * RateDialogAutoShownActions.
     */
    @Override
    public EventCategory getCategory() {
        return Category.RATE_DIALOG_MENU;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
