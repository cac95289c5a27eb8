package com.calroto.sdk.messaging;

// Stand-in for the Layer messaging SDK's conversation (no registry serves the SDK). The
// conversation keeps its messages in memory.

import android.net.Uri;

import com.calroto.sdk.LayerClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/** A conversation between participants: its messages and its metadata. */
public abstract class Conversation extends LayerObject {

    /** What a conversation query can test. */
    public enum Property { PARTICIPANTS, LAST_MESSAGE }

    private final Uri mId = Uri.parse("layer:///conversations/" + UUID.randomUUID());
    private final LayerClient mClient;
    private final List<String> mParticipants;
    private final List<Message> mMessages = new CopyOnWriteArrayList<>();
    private final Metadata mMetadata = new Metadata();

    protected Conversation(LayerClient client, List<String> participants) {
        mClient = client;
        mParticipants = Collections.unmodifiableList(new ArrayList<>(participants));
    }

    @Override
    public Uri getId() {
        return mId;
    }

    public List<String> getParticipants() {
        return mParticipants;
    }

    public Metadata getMetadata() {
        return mMetadata;
    }

    /** Stores {@code value} under {@code keyPath} in this conversation's metadata. */
    public void putMetadataAtKeyPath(String keyPath, String value) {
        mMetadata.put(keyPath, value);
    }

    /** The newest message, or null when none has been sent. */
    public Message getLastMessage() {
        return mMessages.isEmpty() ? null : mMessages.get(mMessages.size() - 1);
    }

    public List<Message> getMessages() {
        return new ArrayList<>(mMessages);
    }

    /** Adds {@code message}, from the signed-in user, to this conversation. */
    public void send(Message message) {
        message.onSent(this);
        mMessages.add(message);
        mClient.onMessageSent(message);
    }

    /** Deletes this conversation; its messages go with it. */
    public void delete(LayerClient.DeletionMode mode) {
        mMessages.clear();
        mClient.removeConversation(this);
    }

    @Override
    public Object getPropertyValue(Enum<?> property) {
        if (property == Property.PARTICIPANTS) {
            return mParticipants;
        } else if (property == Property.LAST_MESSAGE) {
            return getLastMessage();
        }
        return null;
    }
}
