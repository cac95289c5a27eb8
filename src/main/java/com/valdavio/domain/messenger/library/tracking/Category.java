/*
 * Defines the tracking category for chat events; its single CHAT constant supplies the label that
 * getCategoryLabel returns.
 */
package com.valdavio.domain.messenger.library.tracking;

import com.valdavio.domain.tracking.EventCategory;

public enum Category implements EventCategory {
    CHAT("chat");

    private final String mLabel;

    private Category(String label) {
        this.mLabel = label;
    }

    @Override
    public String getCategoryLabel() {
        return mLabel;
    }
}
