/*
 * Keeps a snapshot of one conversation's messages for a RecyclerView and rebuilds it whole on
 * setConversation, on reattach and on every client change event, which is first posted to the main
 * thread. Listening to the client goes through setRegistered and is tied both to the adapter being
 * set on a RecyclerView and to that view being in a window, so a list off screen gets no events
 * and its queued refreshes are dropped. Each row's view type packs the index of the factory that
 * binds the message together with whether the signed-in user sent it, and creating and binding
 * rows unpack it again.
 */
package com.calroto.atlas.adapters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calroto.atlas.messagetypes.AtlasCellFactory;
import com.calroto.atlas.provider.ParticipantProvider;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.changes.LayerChangeEvent;
import com.calroto.sdk.listeners.LayerChangeEventListener;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Message;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The messages of one conversation, oldest first: each is shown by the first cell factory that
 * binds it (a message no factory binds shows its text), at the end of the row for the signed-in
 * user's messages and at the start for the others'. Follows the client's changes.
 */
public class AtlasMessagesAdapter extends RecyclerView.Adapter<AtlasMessagesAdapter.ViewHolder>
        implements LayerChangeEventListener {

    private final LayerClient mLayerClient;
    private final ParticipantProvider mParticipantProvider;
    private final Picasso mPicasso;
    /**
     * Refreshes are posted here so that mMessages and the notify calls run on the main thread,
     * whatever thread delivers the change event.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Order matters: the first factory whose isBindable accepts a message wins, and its index
     * becomes part of the row's view type.
     */
    private final List<AtlasCellFactory<?, ?>> mCellFactories = new ArrayList<>();
    private final List<Message> mMessages = new ArrayList<>();
    private Conversation mConversation;
    /**
     * Whether this adapter is now the client's event listener; setRegistered checks it so repeated
     * attach or detach calls do nothing.
     */
    private boolean mRegistered;
    /**
     * Follows the RecyclerView's own window attachment, so a list that leaves the window stops
     * listening even while this adapter stays set on it.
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

    public AtlasMessagesAdapter(Context context, LayerClient layerClient, ParticipantProvider participantProvider, Picasso picasso) {
        mLayerClient = layerClient;
        mParticipantProvider = participantProvider;
        mPicasso = picasso;
    }

    public AtlasMessagesAdapter addCellFactories(AtlasCellFactory<?, ?>... factories) {
        mCellFactories.addAll(Arrays.asList(factories));
        return this;
    }

    public void setConversation(Conversation conversation) {
        mConversation = conversation;
        refresh();
    }

    public Message getItem(int position) {
        return mMessages.get(position);
    }

    /**
     * Replaces the snapshot wholesale and redraws every row; with no conversation the list becomes
     * empty.
     */
    public void refresh() {
        mMessages.clear();
        if (mConversation != null) mMessages.addAll(mConversation.getMessages());
        notifyDataSetChanged();
    }

    @Override
    public void onChangeEvent(LayerChangeEvent event) {
        // Any change event triggers a full refresh; the refresh is queued on the handler rather
        // than run here.
        mHandler.post(this::refresh);
    }

    private void setRegistered(boolean registered) {
        // Both onAttachedToRecyclerView and the window listener can ask to register, so this keeps
        // the listener registered at most once and unregistered at most once.
        if (registered == mRegistered) return;
        mRegistered = registered;
        if (registered) {
            mLayerClient.registerEventListener(this);
            // Reloads at once, as changes made while unregistered were not delivered.
            refresh();
        } else {
            mLayerClient.unregisterEventListener(this);
            // Drops refreshes already posted but not yet run, so none runs after the adapter stops
            // listening.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(mAttachListener);
        // Registers now in case the RecyclerView is already in a window, when no attach callback
        // would follow.
        setRegistered(true);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(mAttachListener);
        setRegistered(false);
    }

    private boolean isMe(Message message) {
        String sender = message.getSenderUserId();
        return sender != null && sender.equals(mLayerClient.getAuthenticatedUserId());
    }

    @Override
    public int getItemViewType(int position) {
        Message message = mMessages.get(position);
        // Starts at the list size, one past the last factory index, which marks the plain-text
        // fallback.
        int factory = mCellFactories.size();
        for (int i = 0; i < mCellFactories.size(); i++) {
            if (mCellFactories.get(i).isBindable(message)) {
                factory = i;
                break;
            }
        }
        // Even types are others' messages and odd types the user's own: with two factories, a
        // message from the user that only factory 1 binds gets 1*2+1 = 3, and an unbound message
        // from someone else gets 2*2+0 = 4.
        return factory * 2 + (isMe(message) ? 1 : 0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unpacks getItemViewType: type 3 gives factory 1 with isMe true, type 4 gives the
        // fallback with isMe false.
        boolean isMe = viewType % 2 == 1;
        int factory = viewType / 2;
        FrameLayout cell = new FrameLayout(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AtlasCellFactory.CellHolder cellHolder = null;
        TextView text = null;
        if (factory < mCellFactories.size()) {
            // The factory inflates its own views into the cell; the loop below then aligns
            // whatever it added.
            cellHolder = mCellFactories.get(factory).createCellHolder(cell, isMe, LayoutInflater.from(parent.getContext()));
        } else {
            text = new TextView(parent.getContext());
            cell.addView(text);
        }
        // Every child of the cell goes to the end for the user's messages and to the start for
        // others'; the cast relies on children of this FrameLayout carrying FrameLayout
        // parameters.
        for (int i = 0; i < cell.getChildCount(); i++) {
            View child = cell.getChildAt(i);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
            params.gravity = isMe ? Gravity.END : Gravity.START;
            child.setLayoutParams(params);
        }
        return new ViewHolder(cell, factory, isMe, cellHolder, text);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Message message = mMessages.get(position);
        if (holder.mCellHolder != null) {
            AtlasCellFactory.CellHolderSpecs specs = new AtlasCellFactory.CellHolderSpecs();
            specs.isMe = holder.mIsMe;
            specs.position = position;
            // The row's current width, which is 0 while the row has not yet been laid out.
            specs.maxWidth = holder.itemView.getWidth();
            // mFactory came from the view type the holder was made for, so it names the factory
            // that created mCellHolder and bind's cast holds.
            mCellFactories.get(holder.mFactory).bind(holder.mCellHolder, mLayerClient, mParticipantProvider, message, specs);
        } else {
            // Fallback rows show the text as the conversations adapter derives it.
            holder.mText.setText(AtlasConversationsAdapter.textOf(message));
        }
    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final int mFactory;
        final boolean mIsMe;
        final AtlasCellFactory.CellHolder mCellHolder;
        final TextView mText;

        ViewHolder(View itemView, int factory, boolean isMe, AtlasCellFactory.CellHolder cellHolder, TextView text) {
            super(itemView);
            mFactory = factory;
            mIsMe = isMe;
            mCellHolder = cellHolder;
            mText = text;
        }
    }
}
