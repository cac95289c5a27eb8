/*
 * Enumerates the push-notification actions that are tracked. Each one reports under Category.GCM,
 * with the label string it is built with.
 */
package com.valdavio.domain.tracking;

/** Push notifications: registration, and the notifications received, shown and opened. */
public enum GcmActions implements Action {
    DISCOVERY_REMINDER_SHOWN("discovery reminder shown"),
    PROPERTY_OPENED("property opened"),
    REGISTERED("registered"),
    SHORTLIST_NOTIFICATION_RECEIVED("shortlist notification received"),
    SHORTLIST_NOTIFICATION_SHOWN("shortlist notification shown"),
    VENDOR_NOTIFICATION_RECIEVED("vendor notification recieved"),
    WELDARIX_NOTIFICATION_RECEIVED("weldarix notification received"),
    WELDARIX_NOTIFICATION_SHOWN("weldarix notification shown"),
    WELDARIX_PROPERTY_OPENED("weldarix property opened");

    private final String mLabel;

    GcmActions(String label) {
        mLabel = label;
    }

    /**
     * Returns Category where the interface asks for EventCategory, which compiles only because
     * Category is a subtype of it. Final keeps every constant in this one category.
     */
    @Override
    public final Category getCategory() {
        return Category.GCM;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
