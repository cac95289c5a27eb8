/*
 * A vertical list of conversations that builds its own adapter in init and passes the other
 * settings through to it. init must run before the setters, which use the adapter directly; only
 * refresh checks for a missing adapter, and then does nothing. The setters return the view so
 * calls can be chained.
 */
package com.calroto.atlas;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;

import com.calroto.atlas.adapters.AtlasConversationsAdapter;
import com.calroto.atlas.provider.ParticipantProvider;
import com.calroto.atlas.util.views.SwipeableItem;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.messaging.Conversation;
import com.squareup.picasso.Picasso;

/** The list of the signed-in user's conversations; a row can be tapped or swiped away. */
public class AtlasConversationsRecyclerView extends RecyclerView {

    private AtlasConversationsAdapter mAdapter;

    public AtlasConversationsRecyclerView(Context context) {
        super(context);
    }

    public AtlasConversationsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AtlasConversationsRecyclerView init(LayerClient layerClient, ParticipantProvider participantProvider, Picasso picasso) {
        // The linear layout manager gives one conversation per row, top to bottom.
        setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AtlasConversationsAdapter(getContext(), layerClient, participantProvider, picasso);
        setAdapter(mAdapter);
        return this;
    }

    public AtlasConversationsRecyclerView setInitialHistoricMessagesToFetch(long count) {
        mAdapter.setInitialHistoricMessagesToFetch(count);
        return this;
    }

    public AtlasConversationsRecyclerView setOnConversationClickListener(AtlasConversationsAdapter.OnConversationClickListener listener) {
        mAdapter.setOnConversationClickListener(listener);
        return this;
    }

    public AtlasConversationsRecyclerView setOnConversationSwipeListener(SwipeableItem.OnSwipeListener<Conversation> listener) {
        // Swipes go through an ItemTouchHelper whose callback maps the swiped row's adapter
        // position to its conversation and hands that to the listener; each call attaches another
        // helper to this view.
        new ItemTouchHelper(new SwipeableItem<Conversation>() {
            @Override
            protected Conversation getItem(ViewHolder viewHolder) {
                return mAdapter.getItem(viewHolder.getAdapterPosition());
            }
        }.setOnSwipeListener(listener)).attachToRecyclerView(this);
        return this;
    }

    /** Reads the conversations again. */
    public void refresh() {
        if (mAdapter != null) mAdapter.refresh();
    }
}
