package com.valdavio.domain.ui.search;

/**
 * A page of the full-screen search: it searches the text typed in the activity's search box.
 */
public interface SearchTabFragment {

    SearchTabTypes getSearchType();

    void onSearchQueryChanged(String query);
}
