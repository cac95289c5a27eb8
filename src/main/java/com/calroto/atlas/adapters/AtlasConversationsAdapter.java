/*
 * Keeps its own list of conversations that only refresh fills: refresh queries the client, sorts
 * by each last message's send time and redraws every row. Each client change event posts a refresh
 * to the main thread, and the adapter listens only while registered: it registers on creation and
 * on attachment, and unregisters when detached from its list or when that list leaves the window.
 * Binding turns a conversation into a title of the other participants' names plus the plain text
 * of its last message, and taps and long taps go to the optional click listener.
 */
package com.calroto.atlas.adapters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calroto.atlas.R;
import com.calroto.atlas.provider.Participant;
import com.calroto.atlas.provider.ParticipantProvider;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.changes.LayerChangeEvent;
import com.calroto.sdk.listeners.LayerChangeEventListener;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.messaging.MessagePart;
import com.calroto.sdk.query.Query;
import com.squareup.picasso.Picasso;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The signed-in user's conversations, the one with the newest message first: each row shows the
 * other participants' names and the last message. Follows the client's changes.
 */
public class AtlasConversationsAdapter extends RecyclerView.Adapter<AtlasConversationsAdapter.ViewHolder>
        implements LayerChangeEventListener {

    private final LayerClient mLayerClient;
    private final ParticipantProvider mParticipantProvider;
    private final Picasso mPicasso;
    /**
     * Bound to the main looper, so refresh and its notifyDataSetChanged run on the UI thread
     * whichever thread delivers a change event.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Conversation> mConversations = new ArrayList<>();
    private OnConversationClickListener mListener;
    private long mInitialHistory;
    private boolean mRegistered;
    /**
     * Follows the list view's own window attachment, so events stop while the list is off screen
     * and resume when it returns, without detaching the adapter.
     */
    private final View.OnAttachStateChangeListener mAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            setRegistered(true);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            setRegistered(false);
        }
    };

    public AtlasConversationsAdapter(Context context, LayerClient layerClient, ParticipantProvider participantProvider, Picasso picasso) {
        mLayerClient = layerClient;
        mParticipantProvider = participantProvider;
        mPicasso = picasso;
        setRegistered(true);
    }

    private void setRegistered(boolean registered) {
        // The guard keeps register and unregister paired: the constructor and
        // onAttachedToRecyclerView both ask to register, and only the first of them reaches the
        // client.
        if (registered == mRegistered) return;
        mRegistered = registered;
        if (registered) mLayerClient.registerEventListener(this);
        else mLayerClient.unregisterEventListener(this);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(mAttachListener);
        setRegistered(true);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(mAttachListener);
        setRegistered(false);
    }

    public void setOnConversationClickListener(OnConversationClickListener listener) {
        mListener = listener;
    }

    /** How many older messages a conversation fetches when first shown (all are held here). */
    public void setInitialHistoricMessagesToFetch(long count) {
        mInitialHistory = count;
    }

    public Conversation getItem(int position) {
        return mConversations.get(position);
    }

    /** Reads the conversations again from the client. */
    public void refresh() {
        List<Conversation> conversations = mLayerClient.executeQuery(Query.builder(Conversation.class).build());
        // Collections.sort is stable, so reversing first sets the order of ties: conversations
        // with equal send times, such as those with no messages (time 0), end up in reverse query
        // order, and the no-message ones sit below any with a positive send time.
        Collections.reverse(conversations);
        Collections.sort(conversations, (a, b) -> Long.compare(sentAt(b), sentAt(a)));
        // The held list is refilled in place rather than reassigned, then every row is redrawn.
        mConversations.clear();
        mConversations.addAll(conversations);
        notifyDataSetChanged();
    }

    private long sentAt(Conversation conversation) {
        Message last = conversation.getLastMessage();
        return last == null ? 0 : last.getSentAt();
    }

    @Override
    public void onChangeEvent(LayerChangeEvent event) {
        mHandler.post(this::refresh);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.atlas_conversation_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Conversation conversation = mConversations.get(position);
        holder.mTitle.setText(titleOf(conversation));
        holder.mLastMessage.setText(textOf(conversation.getLastMessage()));
        // Listeners are set on every bind, capture this row's conversation and read mListener at
        // click time, so a listener set later still takes effect.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) mListener.onConversationClick(this, conversation);
        });
        // A long click counts as handled only when a listener exists and returns true.
        holder.itemView.setOnLongClickListener(v -> mListener != null && mListener.onConversationLongClick(this, conversation));
    }

    /** The names of the participants other than the signed-in user. */
    private String titleOf(Conversation conversation) {
        StringBuilder title = new StringBuilder();
        for (String id : conversation.getParticipants()) {
            // The signed-in user is left out. A participant with no provider entry or no name
            // shows by id, so a conversation between u1 and u2, seen by u1, reads "u2".
            if (id.equals(mLayerClient.getAuthenticatedUserId())) continue;
            Participant participant = mParticipantProvider.getParticipant(id);
            if (title.length() > 0) title.append(", ");
            title.append(participant != null && participant.getName() != null ? participant.getName() : id);
        }
        return title.toString();
    }

    /** The message's text parts, or an empty string. */
    static String textOf(Message message) {
        StringBuilder text = new StringBuilder();
        if (message != null) {
            for (MessagePart part : message.getMessageParts()) {
                // Only text/plain parts are decoded, as UTF-8, and they are joined with no
                // separator; other parts add nothing, and a null message gives an empty string.
                if ("text/plain".equals(part.getMimeType())) text.append(new String(part.getData(), StandardCharsets.UTF_8));
            }
        }
        return text.toString();
    }

    @Override
    public int getItemCount() {
        return mConversations.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTitle;
        final TextView mLastMessage;

        ViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.conversation_title);
            mLastMessage = itemView.findViewById(R.id.conversation_last_message);
        }
    }

    public interface OnConversationClickListener {
        void onConversationClick(AtlasConversationsAdapter adapter, Conversation conversation);

        boolean onConversationLongClick(AtlasConversationsAdapter adapter, Conversation conversation);
    }
}
