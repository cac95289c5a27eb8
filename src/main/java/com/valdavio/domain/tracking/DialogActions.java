/*
 * Dialog tracking actions, all under Category.DIALOGS, so outcomes such as shown, dismissed or log
 * in differ only by action label.
 */
package com.valdavio.domain.tracking;

public enum DialogActions implements Action {
    DISMISS("Dismissed"),
    NEVER_SHOW("Never show"),
    SIGN_UP("Sign up"),
    LOG_IN("Log in"),
    SHOWN("Shown");

    private final String mLabel;

    DialogActions(String label) {
        mLabel = label;
    }

    @Override
    public EventCategory getCategory() {
        return Category.DIALOGS;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
