/*
 * Tracks saving a search, running a saved search and attempts made while not logged in, under
 * SEARCH_SAVED.
 */
package com.valdavio.domain.tracking;

public enum SearchSavedActions implements Action {
    SEARCH_SAVE("save search"),
    RUN_SAVE_SEARCH("run saved search"),
    NOT_LOGGED_IN("not logged in");

    private final String mLabel;

    SearchSavedActions(String label) {
        mLabel = label;
    }

    @Override
    public final EventCategory getCategory() {
        return Category.SEARCH_SAVED;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
