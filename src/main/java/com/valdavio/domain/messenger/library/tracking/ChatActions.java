/*
 * Lists the chat events that can be tracked, each with its own label, and all of them report the
 * CHAT category. Callers such as ChatTrackingHelper hand one of these constants to the tracking
 * manager instead of raw strings.
 */
package com.valdavio.domain.messenger.library.tracking;

import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.EventCategory;

public enum ChatActions implements Action {
    MESSAGE_SENT("Message Sent"),
    FILE_ATTACHED("File Attached"),
    LOCATION_SENT("Location sent"),
    CONVERSATION_ITEM_CLICKED("Conversation list item clicked"),
    SEND_MESSAGE_CONTACT_ROW("Send message contact row clicked"),
    USER_BLOCKED("User blocked"),
    CHAT_MEMBERSHIP_BLOCKED("Chat login required"),
    RETURN_CHAT_LOGIN("Return to chat from login"),
    CHAT_MAIN_MENU_CLICKED("Chat main menu clicked"),
    CHAT_NOTIFICATION_RECEIVED("Chat notification received"),
    CHAT_NOTIFICATION_CLICKED("Chat notification clicked"),
    CONVERSATION_PROPERTY_CLICKED("Conversation property clicked"),
    SHOW_NOTIFICATION_SETTING("Group show notification"),
    HIDE_NOTIFICATION_SETTING("Group hide notification"),
    CONVERSATION_DELETED("Conversation deleted"),
    MESSAGE_DELETED("Message deleted"),
    FILE_MENU_OPENED("File Menu Opened"),
    SHARED_FROM_APPS("Shared from apps"),
    FILE_MENU_SELECTED("File Menu Selected"),
    CONVERSATION_STARTED("Conversation Started"),
    PROPERTY_DETAILS_CHAT_CTA_SHOWN("Property details chat CTA shown"),
    AGENT_CALLED("Agent called"),
    CALL_FROM_CONVERSATION("Call from conversation"),
    MESSAGE_SENT_FROM_CUSTOMER("Message Sent From Customer"),
    /**
     * ChatTrackingHelper picks one of the last two constants, depending on whether the current
     * user created the conversation.
     */
    MESSAGE_SENT_FROM_AGENT("Message Sent From Agent");

    private final String mLabel;

    private ChatActions(String label) {
        this.mLabel = label;
    }

    @Override
    public final EventCategory getCategory() {
        return Category.CHAT;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
