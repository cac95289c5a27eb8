/*
 * Tracking actions for vendor notifications and web sharing. Each constant returns the label it
 * was built with and always reports the VENDOR category.
 */
package com.valdavio.domain.tracking;

public enum VendorActions implements Action {
    NOTIFICATION_SHOWN("notification shown"),
    NOTIFICATION_CLICKED("notification clicked"),
    VENDOR_WEB_SHARE("share");

    private final String mLabel;

    VendorActions(String label) {
        mLabel = label;
    }

    @Override
    public final EventCategory getCategory() {
        return Category.VENDOR;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
