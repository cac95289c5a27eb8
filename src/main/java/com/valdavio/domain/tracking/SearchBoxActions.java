/*
 * Tracks search box interactions (opening, clearing, performing and closing, including closing via
 * back) under the SEARCH_BOX category.
 */
package com.valdavio.domain.tracking;

public enum SearchBoxActions implements Action {
    CLEAR_SEARCH("clear search"),
    OPEN_SEARCH("open search"),
    CLOSE_SEARCH("close search"),
    PERFORM_SEARCH("perform search"),
    /**
     * Kept separate from CLOSE_SEARCH so that closing with the back button is counted on its own.
     */
    BACK_CLOSE_SEARCH("back close search");

    private final String mLabel;

    SearchBoxActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.SEARCH_BOX;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
