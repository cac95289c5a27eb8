/*
 * Turns the active search tab type into resource IDs. The placeholder text comes from that tab
 * type's mPlaceholder, and the header colour is always search_header_background.
 */
package com.valdavio.domain.ui.search;

import com.valdavio.domain.R;

public class SearchActivityViewModel {

    private SearchTabTypes mActiveSearchTabType;

    SearchActivityViewModel(SearchTabTypes activeSearchTabType) {
        mActiveSearchTabType = activeSearchTabType;
    }

    public int getPlaceholderTextId() {
        return mActiveSearchTabType.mPlaceholder;
    }

    public int getSearchHeaderColorId() {
        return R.color.search_header_background;
    }
}
