/*
 * Lists the kinds of search that can be tracked under SEARCHES, including finger and map searches
 * and one constant per listing mode such as buy, rent, sold, new and off-market.
 */
package com.valdavio.domain.tracking;

public enum SearchActions implements Action {
    FINGER_SEARCH("finger search"),
    SEARCH("search"),
    MAP_SEARCH("map search"),
    /**
     * One constant per search mode, each with its own label.
     */
    SEARCH_BUY("search buy"),
    SEARCH_RENT("search rent"),
    SEARCH_SOLD("search sold"),
    SEARCH_NEW("search new"),
    SEARCH_SHARE("search share"),
    SEARCH_OFFMARKET("search offmarket");

    private final String mLabel;

    SearchActions(String label) {
        mLabel = label;
    }

    @Override
    public EventCategory getCategory() {
        return Category.SEARCHES;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
