/*
 * Lists the tracked steps of Google Now registration and token handling. Every constant reports
 * Category.GOOGLE_NOW and the label it is built with.
 */
package com.valdavio.domain.tracking;

/** Google Now cards: registration and its auth token. */
public enum GoogleNowActions implements Action {
    NOW_DISABLED("now disabled"),
    NOW_UNAUTHORIZED("now unauthorized"),
    /**
     * Shares its name and label with GcmActions.REGISTERED but returns a different category.
     */
    REGISTERED("registered"),
    TOKEN_RETRIEVED("token retrieved"),
    TOKEN_REVOKED("token revoked");

    private final String mLabel;

    GoogleNowActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.GOOGLE_NOW;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
