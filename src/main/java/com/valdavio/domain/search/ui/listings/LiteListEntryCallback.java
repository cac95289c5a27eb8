package com.valdavio.domain.search.ui.listings;

import android.view.View;

import com.valdavio.domain.search.pojo.SearchResultEntry;

/**
 * Implemented by the screens that list search results: opens the details of a clicked entry.
 */
public interface LiteListEntryCallback {

    /**
     * @param entry the clicked entry
     * @param selectedEntry the entry whose details open; the clicked one for a plain card
     * @param sharedView the photo to carry into the details screen, or null
     */
    void onPropertyListItemClicked(SearchResultEntry entry, SearchResultEntry selectedEntry, View sharedView);
}
