/*
 * Shows one conversation's messages and sends text and attachments into it. On each sign-in
 * callback it resolves the conversation once, and only on the first pass does it build the message
 * list, the attachment senders and the button handlers. It then rebinds the adapter and records
 * that a chat was read. The conversation is looked up by the id extra, or, when participant ids
 * are given, matched by its exact member set including the signed-in user, or created. The enquiry
 * metadata from the intent is then written to it. Picker and permission results are passed on to
 * the attachment senders.
 */
package com.valdavio.domain.messenger.library;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.calroto.atlas.adapters.AtlasMessagesAdapter;
import com.calroto.atlas.messagetypes.AttachmentSender;
import com.calroto.atlas.messagetypes.singlepartimage.SinglePartImageCellFactory;
import com.calroto.atlas.messagetypes.threepartimage.ThreePartImageCellFactory;
import com.calroto.atlas.pojo.MetaDataHelper;
import com.calroto.atlas.pojo.SparsePropertyDetails;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;
import com.calroto.sdk.messaging.PushNotificationPayload;
import com.calroto.sdk.query.Query;
import com.google.gson.Gson;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.messenger.library.pdf.PdfCellFactory;
import com.valdavio.domain.messenger.library.pdf.VideoFileCellFactory;
import com.valdavio.domain.messenger.library.tracking.ChatActions;
import com.valdavio.domain.messenger.library.tracking.ChatTrackingHelper;
import com.valdavio.domain.preferences.PreferenceChatRead;
import com.valdavio.domain.tracking.TrackingManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

/**
 * One conversation's messages and the composer. The conversation is the one whose id is in
 * {@link #EXTRA_CONVERSATION_ID} (from the conversations list), or, for an enquiry about a property
 * (the participant ids, agent and property extras), the user's conversation with those
 * participants, made when there is none, with the enquiry's metadata.
 */
public class MessagesListActivity extends BaseMessengerActivity {
    /**
     * Public so that other chat screens and the notifications can open a given conversation.
     */
    public static final String EXTRA_CONVERSATION_ID = "layer-conversation-id";
    public static final String EXTRA_PARTICIPANT_IDS = "com.domain.fairfax.participantIds";
    static final String MIME_TYPE_TEXT = "text/plain";
    /**
     * MIME types of the parts that sendText builds: the typed text and, when the conversation
     * carries a property, that property's id as decimal text.
     */
    static final String MIME_TYPE_PROPERTY_ID = "text/domain-property-id";

    @Inject
    TrackingManager mTrackingManager;
    /**
     * Each sender becomes one item of the attachment menu, and its index in this array is the item
     * id.
     */
    @Inject
    AttachmentSender[] mAttachmentSenders;
    @Inject
    Gson mGson;
    /** Set once a conversation has been read: the conversations list offers the chat feedback form after it. */
    @PreferenceChatRead
    @Inject
    BooleanPreference mChatRead;

    /**
     * Resolved once and kept for the life of the activity; later sign-in callbacks reuse it.
     */
    private Conversation mConversation;
    private AtlasMessagesAdapter mAdapter;

    public MessagesListActivity() {
        super(R.layout.activity_messages_list, 0, R.string.title_messages_list, true);
    }

    @Override
    protected void onAuthenticated() {
        if (mConversation == null) mConversation = findConversation();
        // When no conversation can be found or made, the screen closes.
        if (mConversation == null) {
            finish();
            return;
        }
        // Views and senders are set up only on the first call, because onAuthenticated runs on
        // every resume.
        if (mAdapter == null) {
            RecyclerView list = (RecyclerView) findViewById(R.id.messages_list);
            list.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new AtlasMessagesAdapter(this, getLayerClient(), getParticipantProvider(), getPicasso())
                    .addCellFactories(new ThreePartImageCellFactory(this, getLayerClient(), getPicasso()),
                            new SinglePartImageCellFactory(this, getLayerClient(), getPicasso()),
                            new PdfCellFactory(this), new VideoFileCellFactory(this));
            list.setAdapter(mAdapter);
            for (AttachmentSender sender : mAttachmentSenders) {
                sender.init(this, getLayerClient(), getParticipantProvider());
                // Each sender is bound to the conversation here, before the menu can call its
                // requestSend.
                sender.setConversation(mConversation);
            }
            findViewById(R.id.send_button).setOnClickListener(v -> sendText());
            findViewById(R.id.attachment_button).setOnClickListener(v -> showAttachmentMenu());
        }
        mAdapter.setConversation(mConversation);
        // This is set on every display, not only the first one.
        mChatRead.set(true);
    }

    private Conversation findConversation() {
        Intent intent = getIntent();
        Uri id = intent.getParcelableExtra(EXTRA_CONVERSATION_ID);
        String[] participantIds = intent.getStringArrayExtra(EXTRA_PARTICIPANT_IDS);
        List<Conversation> conversations = getLayerClient().executeQuery(Query.builder(Conversation.class).build());
        // The id extra takes priority. If it matches none of the user's conversations the result
        // is null, even when participant ids are present.
        if (id != null) {
            for (Conversation conversation : conversations) {
                if (conversation.getId().equals(id)) return conversation;
            }
            return null;
        }
        if (participantIds == null) return null;
        // The member set is the given ids plus the signed-in user. For example, ids [a, b] with
        // user u match only a conversation whose participants are exactly {a, b, u}; order and
        // duplicates are ignored.
        List<String> members = new ArrayList<>(Arrays.asList(participantIds));
        members.add(getLayerClient().getAuthenticatedUserId());
        Conversation found = null;
        for (Conversation conversation : conversations) {
            // The scan does not stop at a match, so when several conversations match, the last one
            // in query order wins.
            if (new HashSet<>(conversation.getParticipants()).equals(new HashSet<>(members))) found = conversation;
        }
        // A new conversation is made with the given ids only; the signed-in user's id is not
        // passed in.
        if (found == null) found = getLayerClient().newConversation(participantIds);
        // Runs for found and new conversations alike, so the intent's metadata is applied every
        // time a conversation is resolved this way.
        MetaDataHelper.updateMetadata(intent, found, getLayerClient(), getParticipantProvider(), mGson);
        return found;
    }

    /** Sends the typed text, with the conversation's property, and tracks it. */
    private void sendText() {
        EditText editText = (EditText) findViewById(R.id.message_edit_text);
        String text = editText.getText().toString().trim();
        // Blank or whitespace-only input sends nothing and leaves the field unchanged.
        if (text.isEmpty()) return;
        SparsePropertyDetails property = MetaDataHelper.getPropertyDetails(mConversation);
        List<MessagePart> parts = new ArrayList<>();
        parts.add(getLayerClient().newMessagePart(MIME_TYPE_TEXT, text.getBytes(StandardCharsets.UTF_8)));
        if (property != null && property.getId() != null) {
            // The property id goes into a second part as its decimal text, for example 123 becomes
            // the UTF-8 bytes of "123".
            parts.add(getLayerClient().newMessagePart(MIME_TYPE_PROPERTY_ID, String.valueOf(property.getId()).getBytes(StandardCharsets.UTF_8)));
        }
        Message message = getLayerClient().newMessage(parts.toArray(new MessagePart[0]));
        // Push notifications for this message carry the trimmed text.
        message.getOptions().defaultPushNotificationPayload(new PushNotificationPayload.Builder().text(text).build());
        // The message is tracked before it is sent.
        new ChatTrackingHelper(mTrackingManager).trackMessage(property, getLayerClient(), mConversation, message);
        mConversation.send(message);
        mTrackingManager.event(ChatActions.MESSAGE_SENT);
        editText.setText("");
    }

    private void showAttachmentMenu() {
        mTrackingManager.event(ChatActions.FILE_MENU_OPENED);
        PopupMenu menu = new PopupMenu(this, findViewById(R.id.attachment_button));
        for (int i = 0; i < mAttachmentSenders.length; i++) {
            // The item id and order are the array index, and the click handler uses that id to
            // find the sender.
            menu.getMenu().add(0, i, i, mAttachmentSenders[i].getTitle()).setIcon(mAttachmentSenders[i].getIcon());
        }
        menu.setOnMenuItemClickListener(item -> {
            mTrackingManager.event(ChatActions.FILE_MENU_SELECTED);
            mAttachmentSenders[item.getItemId()].requestSend(this);
            return true;
        });
        menu.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (AttachmentSender sender : mAttachmentSenders) {
            // Stops at the first sender that claims the result.
            if (sender.onActivityResult(this, requestCode, resultCode, data)) return;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (AttachmentSender sender : mAttachmentSenders) {
            // Every sender sees every permission result; none of them can claim it.
            sender.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
