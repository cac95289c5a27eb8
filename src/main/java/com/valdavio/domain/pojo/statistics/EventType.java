/*
 * Chat event types for Gson, whose wire names can differ from the constants:
 * CHAT_CONVERSATION_STARTED is written as "ChatConversationStart".
 */
package com.valdavio.domain.pojo.statistics;

import com.google.gson.annotations.SerializedName;

public enum EventType {
    @SerializedName("ChatConversationStart")
    CHAT_CONVERSATION_STARTED,
    @SerializedName("ChatMessageFromCustomer")
    CHAT_MESSAGE_FROM_CUSTOMER,
    @SerializedName("ChatMessageFromAgent")
    CHAT_MESSAGE_FROM_AGENT
}
