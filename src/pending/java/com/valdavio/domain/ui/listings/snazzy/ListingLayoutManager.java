/*
 * LinearLayoutManager that holds a reference to its ListingRecyclerViewFragment and switches off
 * predictive item animations.
 */
package com.valdavio.domain.ui.listings.snazzy;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Subclass of LinearLayoutManager for use by ListingRecyclerViewFragment.
 */
class ListingLayoutManager extends LinearLayoutManager {
    final ListingRecyclerViewFragment fragment;


    ListingLayoutManager(ListingRecyclerViewFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }


    /*
     * Disable predictive item animations.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        // With false, RecyclerView skips the pre-layout pass, so items entering from off screen
        // are not animated predictively.
        return false;
    }
}
