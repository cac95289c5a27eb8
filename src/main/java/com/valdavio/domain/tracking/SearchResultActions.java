/*
 * Classifies the outcome of a search as empty, non-empty list or map, error or success, each
 * tracked under SEARCH_RESULTS.
 */
package com.valdavio.domain.tracking;

/**
 * The results action used to track the user search
 */
public enum SearchResultActions implements Action {

    EMPTY_RESULT("empty"),
    NON_EMPTY_RESULTS("non empty"),
    NON_EMPTY_MAP_RESULTS("non empty map"),
    ERROR("error on search"),
    SUCCESS("success");

    /**
     * Holds the constructor's label; getActionLabel returns it unchanged.
     */
    private final String mActionLabel;

    SearchResultActions(String actionLabel) {
        mActionLabel = actionLabel;
    }

    @Override
    public EventCategory getCategory() {
        return Category.SEARCH_RESULTS;
    }

    @Override
    public String getActionLabel() {
        return mActionLabel;
    }
}
