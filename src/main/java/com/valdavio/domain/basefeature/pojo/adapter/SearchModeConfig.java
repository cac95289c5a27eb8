package com.valdavio.domain.basefeature.pojo.adapter;

/**
 * What the app shows and sends for a search mode (buy, rent, sold...): its label, its listing
 * icon and call to action, its enquiry points and its value for the API and for storage. The
 * values are the search mode's own.
 */
public final class SearchModeConfig {

    private final SearchMode mSearchMode;

    private SearchModeConfig(SearchMode searchMode) {
        mSearchMode = searchMode;
    }

    public static SearchModeConfig of(SearchMode searchMode) {
        return new SearchModeConfig(searchMode);
    }

    /** The mode the API names {@code apiServerString}. */
    public static SearchMode fromApiServerString(String apiServerString) {
        return SearchMode.fromApiServerString(apiServerString);
    }

    /** The mode stored as {@code persistedValue}. */
    public static SearchMode fromPersistedValue(int persistedValue) {
        return SearchMode.fromPersistedValue(persistedValue);
    }

    public String getLabel() {
        return mSearchMode.getLabel();
    }

    public String apiServerString() {
        return mSearchMode.apiServerString();
    }

    public int persistedValue() {
        return mSearchMode.persistedValue();
    }

    public EnquiryPoint[] getEnquiryPoints() {
        return mSearchMode.getEnquiryPoints();
    }

    public int getListingTypeIcon() {
        return mSearchMode.getListingTypeIcon();
    }

    public int getCallToActionLabel() {
        return mSearchMode.getCallToActionLabel();
    }

    public boolean shouldIncludeTopspot() {
        return mSearchMode.shouldIncludeTopspot();
    }
}
