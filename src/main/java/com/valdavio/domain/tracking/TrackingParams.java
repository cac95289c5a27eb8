/*
 * Constant key strings for listing, advertiser, message, conversation and chat user values, shared
 * through an interface.
 */
package com.valdavio.domain.tracking;

public interface TrackingParams {
    String LISTING_TYPE = "ListingType";
    String ADVERTISER_ID = "AdvertiserId";
    String ADVERTISER_TYPE = "AdvertiserType";
    String MESSAGE_ID = "MessageId";
    String CONVERSATION_ID = "ConversationId";
    String CHAT_USER_ID = "ChatUserID";
}
