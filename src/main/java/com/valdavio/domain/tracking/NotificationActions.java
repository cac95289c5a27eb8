/*
 * Names the notification events that can be tracked, such as sent, seen, clicked, the
 * notifications page and saved-search views, each bound to a fixed label under the NOTIFICATIONS
 * category.
 */
package com.valdavio.domain.tracking;

/**
 * Notifications actions
 */
public enum NotificationActions implements Action {
    VIEW_ENTIRE_SAVED_SEARCH("View entire saved search"),
    SAVED_SEARCH(""),
    SENT("Sent"),
    CLICKED("Clicked"),
    PAGE("Notifictions_page"),
    SEEN("Seen");

    /**
     * Holds the constructor's label unchanged for getActionLabel.
     */
    private final String mLabel;

    NotificationActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.NOTIFICATIONS;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
