/*
 * Defines the contract for running a property search and for reading its latest request, state,
 * result and entries, together with the value types that report results. A SearchResult holds
 * either an error or a list of listings with two counts. It reaches listeners wrapped in a
 * NewSearchResultEvent for a fresh search, or in an UpdatedSearchResultEvent when an existing
 * result changes. SearchState pairs each state with whether progress is shown and whether
 * prefetching is cancelled.
 */
package com.valdavio.domain.service;

import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.pojo.Listing;
import com.valdavio.domain.pojo.PropertyDetails;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.valdavio.domain.pojo.search.SearchRequest;

import java.util.List;

import retrofit.RetrofitError;

public interface SearchService {

    void search(SearchRequest searchRequest);

    class SearchResultEvent {
        private final SearchResult mSearchResult;

        public SearchResultEvent(SearchResult searchResult) {
            mSearchResult = searchResult;
        }

        public SearchResult getSearchResult() {
            return mSearchResult;
        }
    }

    class NewSearchResultEvent extends SearchResultEvent {
        public NewSearchResultEvent(SearchResult searchResult) {
            super(searchResult);
        }
    }

    /**
     * Each constructor sets at most one of the two markers. A whole-result update leaves the id
     * null and the position -1, an entry update sets only the id, and a removal sets only the
     * position, so null and -1 mean not applicable.
     */
    class UpdatedSearchResultEvent extends SearchResultEvent {

        private final Long mUpdatedEntryId;

        private final int mRemovedEntryPosition;

        public UpdatedSearchResultEvent(SearchResult searchResult) {
            super(searchResult);
            mUpdatedEntryId = null;
            mRemovedEntryPosition = -1;
        }

        public UpdatedSearchResultEvent(SearchResult lastSearchResult, SearchResultEntry entry) {
            super(lastSearchResult);
            // The entry must be non-null, since its id is read here and only the id is kept.
            mUpdatedEntryId = entry.getId();
            mRemovedEntryPosition = -1;
        }

        /**
         * For example, removing the entry at position 3 gives getRemovedEntryPosition 3 and
         * getUpdatedEntryId null.
         */
        public UpdatedSearchResultEvent(SearchResult lastSearchResult, int removedEntryPosition) {
            super(lastSearchResult);
            mRemovedEntryPosition = removedEntryPosition;
            mUpdatedEntryId = null;
        }

        public Long getUpdatedEntryId() {
            return mUpdatedEntryId;
        }

        public int getRemovedEntryPosition() {
            return mRemovedEntryPosition;
        }
    }

    class SearchResult {
        private final List<Listing> mEntries;

        private final RetrofitError mError;

        private final SearchRequest mSearchRequest;

        private final int mTotalPropertiesCount;

        private final int mPropertiesCount;

        /**
         * Error results carry null entries and zero counts, so callers should check hasError
         * before using getEntries.
         */
        public SearchResult(RetrofitError error, SearchRequest searchRequest) {
            mError = error;
            mSearchRequest = searchRequest;
            mTotalPropertiesCount = 0;
            mPropertiesCount = 0;
            mEntries = null;
        }

        /**
         * propertiesCount comes before totalPropertiesCount. Both are ints, so swapping them still
         * compiles. The list is stored as given, not copied.
         */
        public SearchResult(List<Listing> entries, int propertiesCount, int totalPropertiesCount, SearchRequest searchRequest) {
            mSearchRequest = searchRequest;
            mEntries = entries;
            mError = null;
            mTotalPropertiesCount = totalPropertiesCount;
            mPropertiesCount = propertiesCount;
        }

        public RetrofitError getError() {
            return mError;
        }

        public boolean hasError() {
            return mError != null;
        }

        public SearchRequest getSearchRequest() {
            return mSearchRequest;
        }

        public int getTotalPropertiesCount() {
            return mTotalPropertiesCount;
        }

        public int getPropertiesCount() {
            return mPropertiesCount;
        }

        public List<Listing> getEntries() {
            return mEntries;
        }

    }

    SearchRequest getCurrentSearchRequest();

    SearchState getSearchState();

    PropertyDetails getPropertyDetails(long id);

    Listing  getListing(int position);

    void removeFromCurrentResult(SearchResultEntry searchResultEntry);

    SearchMode getLastSearchMode();

    SearchResult getLastSearchResult();


    /**
     * IDLE neither shows progress nor cancels prefetching, and RUNNING does both. The flags are
     * package-private final, so code in this package can read them without the getters.
     */
    enum SearchState {

        IDLE(false, false),
        RUNNING(true, true);

        final boolean mShowProgress;
        final boolean mCancelPrefetch;

        SearchState(boolean shouldShowProgress, boolean cancelPrefetch) {
            mShowProgress = shouldShowProgress;
            mCancelPrefetch = cancelPrefetch;
        }

        public boolean isShowProgress() {
            return mShowProgress;
        }

        public boolean isCancelPrefetch() {
            return mCancelPrefetch;
        }
    }

}
