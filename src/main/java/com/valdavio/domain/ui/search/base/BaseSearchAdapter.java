/*
 * Holds the search cards a subclass shows, in order, and reports each single insert or removal to
 * the RecyclerView by its position.
 */
package com.valdavio.domain.ui.search.base;

import androidx.recyclerview.widget.RecyclerView;

import com.valdavio.domain.ui.search.SearchCard;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter of search cards in display order; each card appears at most once.
 */
public abstract class BaseSearchAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final List<SearchCard> mCards = new ArrayList<>();

    protected void addCard(SearchCard card) {
        // A card already present, by SearchCard's equals, is ignored and nothing is notified.
        if (!mCards.contains(card)) {
            mCards.add(card);
            notifyItemInserted(mCards.size() - 1);
        }
    }

    protected void removeCard(SearchCard card) {
        // A card that is not in the list gives -1, so nothing is removed or notified.
        int index = mCards.indexOf(card);
        if (index >= 0) {
            mCards.remove(index);
            notifyItemRemoved(index);
        }
    }
}
