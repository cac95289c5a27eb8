/*
 * Maps each RecyclerView view type to a card kind, and each kind builds its own holder from the
 * shared card layout.
 */
package com.valdavio.domain.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valdavio.domain.R;

/**
 * The cards of the location search screen. mType is the RecyclerView view type and equals the
 * constant's position, since getCard indexes values() with it.
 */
public enum SearchCard {
    SEARCH_TYPE(0) {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            // The parent's context is cast to Activity, so this card can only be created in a list
            // whose context is an activity.
            return new SearchTypeCardViewHolder(inflateView(parent), (android.app.Activity) parent.getContext());
        }
    },
    SUGGESTION(1) {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            // Passing the constant lets the shared holder class tell the suggestions card apart
            // from the recent searches card.
            return new SuggestionCardViewHolder(inflateView(parent), this);
        }
    },
    RECENT_SEARCHES(2) {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            return new SuggestionCardViewHolder(inflateView(parent), this);
        }
    };

    public final int mType;

    SearchCard(int type) {
        mType = type;
    }

    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    public static SearchCard getCard(int type) {
        // A type outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return values()[type];
    }

    private static View inflateView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.card_search_list, parent, false);
    }
}
