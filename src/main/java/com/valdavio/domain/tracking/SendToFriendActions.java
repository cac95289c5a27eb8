/*
 * Defines a single tracked action for the send-to-friend button on a listing, reported under
 * SEND_TO_FRIEND.
 */
package com.valdavio.domain.tracking;

/**
 * Send to friend actions for listing.
 */
public enum SendToFriendActions implements Action {

    /**
     * ShortlistActions.BUTTON_CLICK uses the same btn_click label, so the category is what tells
     * them apart.
     */
    BUTTON_CLICK("btn_click");

    private final String mLabel;

    SendToFriendActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.SEND_TO_FRIEND;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
