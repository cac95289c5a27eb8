/*
 * Chat tracking actions reported under Category.CHAT; getActionLabel returns each label exactly as
 * given, so SEND_MESSAGE_CONTACT_ROW reports "Send message contract row".
 */
package com.valdavio.domain.tracking;

public enum DomainChatActions implements Action {

    SEND_MESSAGE_CONTACT_ROW("Send message contract row"),
    NEW_READ_MESSAGE("New message read");


    private final String mLabel;


    DomainChatActions(String label) {
        mLabel = label;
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
