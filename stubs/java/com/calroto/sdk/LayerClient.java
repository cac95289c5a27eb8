package com.calroto.sdk;

// Stand-in for the client of the Layer messaging SDK (no registry serves it). It keeps the
// conversations and messages of this process in memory; nothing is sent to a server.

import android.content.Context;
import android.util.Base64;

import com.calroto.sdk.changes.LayerChange;
import com.calroto.sdk.changes.LayerChangeEvent;
import com.calroto.sdk.listeners.LayerAuthenticationListener;
import com.calroto.sdk.listeners.LayerChangeEventListener;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.LayerObject;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;
import com.calroto.sdk.query.Query;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class LayerClient {

    /** Who a deleted conversation disappears for. */
    public enum DeletionMode { ALL_PARTICIPANTS, ALL_MY_DEVICES }

    /** Settings given when the client is made. */
    public static class Options {
        public enum HistoricSyncPolicy { FROM_EARLIEST_UNREAD_MESSAGE, FROM_LAST_MESSAGE, ALL_MESSAGES }

        HistoricSyncPolicy mHistoricSyncPolicy = HistoricSyncPolicy.FROM_EARLIEST_UNREAD_MESSAGE;
        boolean mBroadcastPushInForeground;
        final List<String> mAutoDownloadMimeTypes = new ArrayList<>();
        String mGcmSenderId;

        public Options historicSyncPolicy(HistoricSyncPolicy policy) {
            mHistoricSyncPolicy = policy;
            return this;
        }

        public Options broadcastPushInForeground(boolean broadcast) {
            mBroadcastPushInForeground = broadcast;
            return this;
        }

        public Options autoDownloadMimeTypes(Collection<String> mimeTypes) {
            mAutoDownloadMimeTypes.clear();
            mAutoDownloadMimeTypes.addAll(mimeTypes);
            return this;
        }

        public Options googleCloudMessagingSenderId(String senderId) {
            mGcmSenderId = senderId;
            return this;
        }
    }

    private final String mAppId;
    private final Options mOptions;
    private final List<LayerAuthenticationListener> mAuthenticationListeners = new CopyOnWriteArrayList<>();
    private final List<LayerChangeEventListener> mChangeListeners = new CopyOnWriteArrayList<>();
    private final List<Conversation> mConversations = new CopyOnWriteArrayList<>();
    private String mAuthenticatedUserId;
    private String mPendingNonce;
    private boolean mConnected;

    protected LayerClient(String appId, Options options) {
        mAppId = appId;
        mOptions = options;
    }

    public static LayerClient newInstance(Context context, String appId, Options options) {
        return new LayerClient(appId, options == null ? new Options() : options);
    }

    /** Sends the client's diagnostic logs; this stand-in keeps no logs, so there is nothing to send. */
    public static void sendLogs(LayerClient client, Context context) {
    }

    // Connection ---------------------------------------------------------------------------------

    public void connect() {
        mConnected = true;
    }

    public void disconnect() {
        mConnected = false;
    }

    // Authentication -----------------------------------------------------------------------------

    public void registerAuthenticationListener(LayerAuthenticationListener listener) {
        if (!mAuthenticationListeners.contains(listener)) {
            mAuthenticationListeners.add(listener);
        }
    }

    public void unregisterAuthenticationListener(LayerAuthenticationListener listener) {
        mAuthenticationListeners.remove(listener);
    }

    /** Signs the user out; the listeners hear it. */
    public void deauthenticate() {
        mAuthenticatedUserId = null;
        mPendingNonce = null;
        for (LayerAuthenticationListener listener : mAuthenticationListeners) {
            listener.onDeauthenticated(this);
        }
    }

    public boolean isAuthenticated() {
        return mAuthenticatedUserId != null;
    }

    public String getAuthenticatedUserId() {
        return mAuthenticatedUserId;
    }

    /** Starts signing in: the listeners are challenged with a nonce that the app's server signs. */
    public void authenticate() {
        final String nonce = UUID.randomUUID().toString();
        mPendingNonce = nonce;
        for (final LayerAuthenticationListener listener : mAuthenticationListeners) {
            // A background-thread listener (it may block, e.g. to ask the app's server) hears it on one.
            if (listener instanceof LayerAuthenticationListener.BackgroundThread) {
                new Thread(() -> listener.onAuthenticationChallenge(this, nonce), "layer-auth").start();
            } else {
                listener.onAuthenticationChallenge(this, nonce);
            }
        }
    }

    /**
     * Finishes signing in with the identity token the app's server made for the nonce. The user
     * is the token's subject ("sub" of a JWT), or the token itself when it is not a JWT.
     */
    public void answerAuthenticationChallenge(String identityToken) {
        if (mPendingNonce == null || identityToken == null || identityToken.isEmpty()) {
            return;
        }
        mPendingNonce = null;
        mAuthenticatedUserId = subjectOf(identityToken);
        for (LayerAuthenticationListener listener : mAuthenticationListeners) {
            listener.onAuthenticated(this, mAuthenticatedUserId);
        }
    }

    private static String subjectOf(String identityToken) {
        String[] parts = identityToken.split("\\.", -1);
        if (parts.length == 3) {
            try {
                byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                String subject = new JSONObject(new String(payload, StandardCharsets.UTF_8)).optString("sub", null);
                if (subject != null) {
                    return subject;
                }
            } catch (Exception ignored) {
                // not a readable JWT: the token names the user itself
            }
        }
        return identityToken;
    }

    // Changes ------------------------------------------------------------------------------------

    public void registerEventListener(LayerChangeEventListener listener) {
        if (!mChangeListeners.contains(listener)) {
            mChangeListeners.add(listener);
        }
    }

    public void unregisterEventListener(LayerChangeEventListener listener) {
        mChangeListeners.remove(listener);
    }

    void notifyChange(LayerObject.Type type, LayerObject object) {
        LayerChangeEvent event = new LayerChangeEvent(this,
                Collections.singletonList(new LayerChange(type, object)));
        for (LayerChangeEventListener listener : mChangeListeners) {
            listener.onChangeEvent(event);
        }
    }

    // Content ------------------------------------------------------------------------------------

    /** A new conversation of the signed-in user with {@code participants}. */
    public Conversation newConversation(String... participants) {
        List<String> members = new ArrayList<>(Arrays.asList(participants));
        if (mAuthenticatedUserId != null && !members.contains(mAuthenticatedUserId)) {
            members.add(0, mAuthenticatedUserId);
        }
        Conversation conversation = new Conversation(this, members) {
        };
        mConversations.add(conversation);
        notifyChange(LayerObject.Type.CONVERSATION, conversation);
        return conversation;
    }

    public MessagePart newMessagePart(String mimeType, byte[] data) {
        return new MessagePart(mimeType, data) {
        };
    }

    public MessagePart newMessagePart(String mimeType, InputStream stream, long length) {
        ByteArrayOutputStream out = new ByteArrayOutputStream((int) Math.max(0, Math.min(length, Integer.MAX_VALUE)));
        byte[] buffer = new byte[8192];
        try {
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the message part's content", e);
        }
        return newMessagePart(mimeType, out.toByteArray());
    }

    public Message newMessage(MessagePart... parts) {
        return new Message(this, Arrays.asList(parts)) {
        };
    }

    /** Removes {@code conversation}, as when it is deleted. */
    public void removeConversation(Conversation conversation) {
        if (mConversations.remove(conversation)) {
            notifyChange(LayerObject.Type.CONVERSATION, conversation);
        }
    }

    /** Called by a conversation once it has taken {@code message}. */
    public void onMessageSent(Message message) {
        notifyChange(LayerObject.Type.MESSAGE, message);
    }

    /** How many conversations or messages the query's predicate matches. */
    public <T extends LayerObject> Long executeQueryForCount(Query<T> query) {
        long count = 0;
        for (LayerObject object : candidates(query.getQueryClass())) {
            if (query.matches(object)) {
                count++;
            }
        }
        return count;
    }

    /** The conversations or messages that the query's predicate matches, oldest first. */
    @SuppressWarnings("unchecked")
    public <T extends LayerObject> List<T> executeQuery(Query<T> query) {
        List<T> result = new ArrayList<>();
        for (LayerObject object : candidates(query.getQueryClass())) {
            if (query.matches(object)) {
                result.add((T) object);
            }
        }
        return result;
    }

    /** The sent message part with {@code id}, or null. */
    public MessagePart getMessagePart(android.net.Uri id) {
        for (Conversation conversation : mConversations) {
            for (Message message : conversation.getMessages()) {
                for (MessagePart part : message.getMessageParts()) {
                    if (part.getId().equals(id)) {
                        return part;
                    }
                }
            }
        }
        return null;
    }

    private List<LayerObject> candidates(Class<?> queryClass) {
        List<LayerObject> objects = new ArrayList<>();
        for (Conversation conversation : mConversations) {
            if (queryClass.isAssignableFrom(Conversation.class)) {
                objects.add(conversation);
            }
            if (queryClass.isAssignableFrom(Message.class)) {
                objects.addAll(conversation.getMessages());
            }
        }
        return objects;
    }
}
