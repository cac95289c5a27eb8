/*
 * Deep-linking tracking actions; every constant reports Category.DEEP_LINKING plus its own label,
 * and the final getCategory stops any constant from choosing another category.
 */
package com.valdavio.domain.tracking;

public enum DeepLinkingActions implements Action {
    ENTRY("Entry"),
    EXIT("Exit"),
    NON_VALID_ENTRY("Non valid entry");

    private final String mLabel;

    DeepLinkingActions(String label) {
        mLabel = label;
    }

    @Override
    public final EventCategory getCategory() {
        return Category.DEEP_LINKING;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
