/*
 * Tracks the shared-shortlist email prompt being shown, dismissed or sent, each with a fixed label
 * under SHARED_SHORTLIST_EMAIL.
 */
package com.valdavio.domain.tracking;

public enum SharedShortlistEmailActions implements Action {
    DISMISS("Dismissed"),
    SEND("Send email"),
    SHOWN("Shown");

    private final String mLabel;

    SharedShortlistEmailActions(String label) {
        mLabel = label;
    }

    @Override
    public final EventCategory getCategory() {
        return Category.SHARED_SHORTLIST_EMAIL;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
