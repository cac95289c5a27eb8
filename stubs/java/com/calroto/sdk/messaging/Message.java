package com.calroto.sdk.messaging;

// Stand-in for the Layer messaging SDK's message (no registry serves the SDK). Messages live in
// memory, in the conversation they were sent to.

import android.net.Uri;

import com.calroto.sdk.LayerClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** A message: its parts, its sender and whether it has been sent and read. */
public abstract class Message extends LayerObject {

    /** What a message query can test. */
    public enum Property { SENDER_USER_ID, IS_UNREAD, CONVERSATION }

    /** How the message is delivered. */
    public static class MessageOptions {
        private PushNotificationPayload mPushPayload;

        public MessageOptions defaultPushNotificationPayload(PushNotificationPayload payload) {
            mPushPayload = payload;
            return this;
        }
    }

    private final Uri mId = Uri.parse("layer:///messages/" + UUID.randomUUID());
    private final LayerClient mClient;
    private final List<MessagePart> mParts;
    private final MessageOptions mOptions = new MessageOptions();
    private Conversation mConversation;
    private String mSenderUserId;
    private boolean mUnread;
    private long mSentAt;

    protected Message(LayerClient client, List<MessagePart> parts) {
        mClient = client;
        mParts = Collections.unmodifiableList(new ArrayList<>(parts));
    }

    @Override
    public Uri getId() {
        return mId;
    }

    public List<MessagePart> getMessageParts() {
        return mParts;
    }

    public MessageOptions getOptions() {
        return mOptions;
    }

    /** When the message was sent (in the order of System.nanoTime), or 0 before. */
    public long getSentAt() {
        return mSentAt;
    }

    /** The user who sent the message, or null before it is sent. */
    public String getSenderUserId() {
        return mSenderUserId;
    }

    public boolean isSent() {
        return mConversation != null;
    }

    /** Called by the conversation that takes this message from the signed-in user. */
    void onSent(Conversation conversation) {
        mConversation = conversation;
        mSenderUserId = mClient.getAuthenticatedUserId();
        mUnread = false;
        mSentAt = System.nanoTime();
    }

    @Override
    public Object getPropertyValue(Enum<?> property) {
        if (property == Property.SENDER_USER_ID) {
            return mSenderUserId;
        } else if (property == Property.IS_UNREAD) {
            return mUnread;
        } else if (property == Property.CONVERSATION) {
            return mConversation;
        }
        return null;
    }
}
