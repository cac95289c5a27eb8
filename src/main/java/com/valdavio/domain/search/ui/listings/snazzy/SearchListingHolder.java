package com.valdavio.domain.search.ui.listings.snazzy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import au.com.obtedex.analytics.actions.RecyclerListviewActions;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.search.ShortListHandler;

import javax.inject.Inject;

/**
 * Base class of the search result cards of a recycler view: it keeps the bound entry and, on a
 * click, tracks the card's click action and hands the entry to {@link #itemClicked}.
 */
public abstract class SearchListingHolder<T> extends RecyclerView.ViewHolder {

    @Inject
    DomainTrackingManager mTrackingManager;

    protected T mEntry;

    public SearchListingHolder(View itemView) {
        super(itemView);
    }

    /**
     * Stores the entry, sets the click listener for it and binds it.
     */
    public void bindEntry(final T entry, final ShortListHandler shortListHandler) {
        mEntry = entry;
        itemView.setOnClickListener(v -> {
            RecyclerListviewActions action = getItemClickGATracking();
            // A null action skips tracking, but the click is still handled.
            if (action != null && mTrackingManager != null) {
                mTrackingManager.event(action, getItemClickGATrackingLabel());
            }
            itemClicked(entry);
        });
        bind(entry);
    }

    public abstract void bind(T entry);

    protected abstract void itemClicked(T entry);

    protected RecyclerListviewActions getItemClickGATracking() {
        return null;
    }

    protected String getItemClickGATrackingLabel() {
        return null;
    }

    /**
     * Drops what the card holds when it is recycled.
     */
    public void freeResources() {
        mEntry = null;
    }

    /**
     * Called when the card leaves the window.
     */
    public void onViewDetached() {
    }
}
