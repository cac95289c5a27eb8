/*
 * Builds analytics events for conversation starts and sent messages and hands them to a
 * TrackingManager. trackMessage treats the conversation creator as the customer and anyone else as
 * the agent, and gathers the conversation, message and property ids into a parameter map. When a
 * customer message opens a new conversation, or one about a different property, it first records a
 * start event through trackStartConversation. With a null tracking manager nothing is reported.
 */
package com.valdavio.domain.messenger.library.tracking;

import android.support.v4.util.ArrayMap;

import com.valdavio.domain.messenger.library.util.MessengerUtils;
import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.TrackingManager;
import com.calroto.atlas.pojo.MetaDataHelper;
import com.calroto.atlas.pojo.SparsePropertyDetails;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Message;

import java.util.Map;

/**
 * Helper class which is responsible for chat-related events tracking logic
 */
public class ChatTrackingHelper {

    /**
     * Initial capacity of the parameter maps; trackMessage fills at most five entries.
     */
    private static final int DEFAULT_NUMBER_OF_TRACKING_PARAMS = 5;

    private TrackingManager mTrackingManager;

    public ChatTrackingHelper(TrackingManager trackingManager) {
        mTrackingManager = trackingManager;
    }

    public void trackStartConversation(SparsePropertyDetails propertyDetails) {

        // Stays 0 when no property details are given, so the event carries no property id.
        long id = 0;
        Map<String, String> paramMap = new ArrayMap<>(DEFAULT_NUMBER_OF_TRACKING_PARAMS);

        if (propertyDetails != null) {
            paramMap.put("AdvertiserType", propertyDetails.getAdvertiserType());
            paramMap.put("AdvertiserId", propertyDetails.getAdvertiserId());
            paramMap.put("ListingType", propertyDetails.getListingTypeLabel());
            id = propertyDetails.getId();
        }

        if (mTrackingManager != null) {
            mTrackingManager.event(ChatActions.CONVERSATION_STARTED, null, id, paramMap);
        }
    }

    public void trackMessage(SparsePropertyDetails propertyDetails,
                                    LayerClient layerClient, Conversation conversation, Message message) {
        String creatorUserId = MetaDataHelper.getCreator(conversation);

        String conversationId = null;

        if (conversation != null) {
            conversationId = conversation.getId().toString();
        }

        // The message must not be null, because its id is read without a check; the conversation
        // may be null.
        String messageId = message.getId().toString();

        ChatActions action = null;
        // the conversation creator is the customer
        if (layerClient.getAuthenticatedUserId().equals(creatorUserId)) {
            action = ChatActions.MESSAGE_SENT_FROM_CUSTOMER;
        } else {
            action = ChatActions.MESSAGE_SENT_FROM_AGENT;
        }

        long id = 0;
        Map<String, String> paramMap = new ArrayMap<>(DEFAULT_NUMBER_OF_TRACKING_PARAMS);
        paramMap.put("ConversationId", conversationId);
        paramMap.put("MessageId", messageId);

        if (propertyDetails != null) {
            paramMap.put("AdvertiserType", propertyDetails.getAdvertiserType());
            paramMap.put("AdvertiserId", propertyDetails.getAdvertiserId());
            paramMap.put("ChatUserID", propertyDetails.getInboxId());
            id = propertyDetails.getId();
        }

        // Runs before the message event, so the start event is recorded ahead of the customer
        // message that caused it.
        if (isStartConversation(action, conversation, id)) {
            trackStartConversation(propertyDetails);
        }

        if (mTrackingManager != null) {
            mTrackingManager.event(action, null, id, paramMap);
        }

    }

    /* Determine whether start conversation or not, i.e
     *  1. The conversation has never store message
     *  2. Conversation exist but has difference property id
    */
    private static boolean isStartConversation(Action action, Conversation conversation, long id) {

        // Only customer messages can start a conversation; agent messages and a missing
        // conversation never do.
        if (action != ChatActions.MESSAGE_SENT_FROM_CUSTOMER || conversation == null) {
            return false;
        }

        Message lastMessage = conversation.getLastMessage();

        // The long id is narrowed to int to match getPropertyIdFromMessage. For example, a last
        // message tagged 1234 with a current id of 5678 counts as a start. With no property
        // details the id is 0, and an untagged last message also gives 0, so no start is recorded.
        return lastMessage == null || MessengerUtils.getPropertyIdFromMessage(lastMessage) != (int) id;
    }
}
