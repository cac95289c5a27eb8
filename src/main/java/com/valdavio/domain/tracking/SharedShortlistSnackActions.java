/*
 * Tracks the shared-shortlist feature snackbar being shown, dismissed, or answered interested or
 * not, under SHARED_SHORTLIST_FEATURE_SNACK.
 */
package com.valdavio.domain.tracking;

public enum SharedShortlistSnackActions implements Action {
    DISMISS("Dismissed"),
    NOT_INTERESTED("Not interested"),
    INTERESTED("Interested"),
    SHOWN("Shown");

    private final String mLabel;

    SharedShortlistSnackActions(String label) {
        mLabel = label;
    }

    @Override
    public final EventCategory getCategory() {
        return Category.SHARED_SHORTLIST_FEATURE_SNACK;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
