/*
 * Runs property searches and caches the latest result for the rest of the app, communicating
 * through an Otto bus. search records the request, tracks it, persists its criteria and posts it.
 * It then starts an API call whose callback builds a SearchResult, decorated with favourite,
 * history and hint state, and posts it on the main thread. The request, the search state, the last
 * result and the in-flight callback are shared fields. Bus subscribers mutate the cached entries
 * in place when shortlist or history state changes. Producers hand the cached state to new
 * subscribers.
 */
package com.valdavio.domain.service;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.features.PreferenceOnboardGalleryMap;
import com.valdavio.domain.features.PreferenceOnboardGalleryPhoto;
import com.valdavio.domain.io.CancellableCallback;
import com.valdavio.domain.lite.pojo.adapter.HistoryEntryType;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.DiscoveryManager;
import com.valdavio.domain.managers.HistoryEntry;
import com.valdavio.domain.managers.HistoryManager;
import com.valdavio.domain.managers.SaveSearchMgr;
import com.valdavio.domain.managers.SharedPreferenceMgr;
import com.valdavio.domain.managers.ShortlistMgr;
import com.valdavio.domain.pojo.Listing;
import com.valdavio.domain.pojo.PropertyDetails;
import com.valdavio.domain.pojo.RunSavedSearchBody;
import com.valdavio.domain.pojo.SearchCriteria;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.valdavio.domain.pojo.adapter.NavigationRequestBody;
import com.valdavio.domain.pojo.adapter.SearchDeepLinkResponse;
import com.valdavio.domain.pojo.adapter.SearchRequestBody;
import com.valdavio.domain.pojo.adapter.SearchResultInterface;
import com.valdavio.domain.pojo.search.SearchRequest;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.tracking.SearchActions;
import com.valdavio.domain.tracking.SearchResultActions;
import com.valdavio.domain.util.CollectionUtils;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * Implementation of {@link com.valdavio.domain.service.SearchService}
 */
@Singleton
public class SearchServiceImpl implements SearchService {

    /**
     * Lets each callback subclass pull the adapter SearchResult out of the response type it
     * receives. The plain callback casts the response, and the deep-link callback unwraps it.
     */
    interface RequestInterface<T> {
        com.valdavio.domain.pojo.adapter.SearchResult getSearchResult(T response);
    }

    private AdapterApiService mAdapterApiService;
    private final Bus mBus;
    private final Application mApplication;
    /**
     * search sets this to RUNNING, and both onSuccess and onError set it back to IDLE.
     */
    private SearchState mSearchState = SearchState.IDLE;
    /**
     * Replaced on every success or error. The subscriber methods below modify its entries in place
     * rather than replacing it.
     */
    private SearchResult mLastSearchResult;
    private final ShortlistMgr mShortlistManager;
    private final BooleanPreference mOnBoardGalleryMap;
    private final BooleanPreference mOnBoardGalleryPhoto;
    private final HistoryManager mHistoryManager;
    private final DomainTrackingManager mTrackingManager;
    private AbTestManager mAbTestManager;
    private final DiscoveryManager mDiscoveryManager;
    private final SaveSearchMgr mSaveSearchManager;
    /**
     * The callback of the request in flight. onCallbackFinished clears it only when it matches the
     * finishing callback, so a callback replaced earlier cannot clear a newer one.
     */
    private SearchRequestCancellableCallback mCancellableCallback;
    private SearchRequest mCurrentSearchRequest;
    private final Handler mHandler;
    private Gson mGson;

    @Inject
    public SearchServiceImpl(AdapterApiService adapterApiService, Bus bus, Application application,
            ShortlistMgr shortlistManager, @PreferenceOnboardGalleryMap BooleanPreference onBoardGalleryMap,
            @PreferenceOnboardGalleryPhoto BooleanPreference onBoardGalleryPhoto,
            HistoryManager historyManager, DomainTrackingManager trackingManager, AbTestManager abTestManager,
            DiscoveryManager discoveryManager, SaveSearchMgr saveSearchMgr, Gson gson) {
        mAdapterApiService = adapterApiService;
        mBus = bus;
        mApplication = application;
        mShortlistManager = shortlistManager;
        mOnBoardGalleryMap = onBoardGalleryMap;
        mOnBoardGalleryPhoto = onBoardGalleryPhoto;
        mHistoryManager = historyManager;
        mTrackingManager = trackingManager;
        mAbTestManager = abTestManager;
        mDiscoveryManager = discoveryManager;
        mSaveSearchManager = saveSearchMgr;
        // Result and update events from the callbacks and subscribers go through this handler, so
        // they are posted on the main thread.
        mHandler = new Handler(Looper.getMainLooper());
        mGson = gson;
        // Registration comes last because Otto can call the @Produce methods during register, and
        // those methods read the fields assigned above.
        mBus.register(this);
    }

    @Override
    public synchronized void search(SearchRequest searchRequest) {
        Timber.d("Search initiated");
        mCurrentSearchRequest = searchRequest;

        if (searchRequest.isFingerSearch()) {
            mTrackingManager.event(SearchActions.FINGER_SEARCH);
            searchRequest.logInvalidPolygon();
        } else if (searchRequest.isMapSearch()){
            mTrackingManager.event(SearchActions.MAP_SEARCH);
            searchRequest.logInvalidPolygon();
        } else {
            mTrackingManager.event(SearchActions.SEARCH);
        }

        // A request with no search mode falls back to BUY before it is persisted, posted or sent.
        if(mCurrentSearchRequest.getSearchCriteria().getSearchModeEnum() == null) {
            Timber.e("Search mode is null: " + mCurrentSearchRequest.toString());
            mCurrentSearchRequest.getSearchCriteria().setSearchMode(SearchMode.BUY);
        }

        SharedPreferenceMgr.saveSearchCriteria(mApplication, mCurrentSearchRequest.getSearchCriteria());
        mSaveSearchManager.saveSearchCriteria(mCurrentSearchRequest.getSearchCriteria(), false, false, null);
        // Posts the request just stored, since getCurrentSearchRequest returns
        // mCurrentSearchRequest once it is set.
        mBus.post(getCurrentSearchRequest());
        mSearchState = SearchState.RUNNING;

        mBus.post(mSearchState);
        // An equal request already in flight issues no new call. For example, calling search(A)
        // twice while A is running makes one API call. A different request cancels the old
        // callback first. The comparison uses the callback's current request, which a deep-link
        // response may already have replaced.
        if (mCancellableCallback == null) {
            mCancellableCallback = useSearchService(searchRequest);
        } else if (!searchRequest.equals(mCancellableCallback.mSearchRequest)) {
            mCancellableCallback.cancel();
            mCancellableCallback = useSearchService(searchRequest);
        }
        SharedPreferenceMgr.saveSearchCriteria(mApplication, mCurrentSearchRequest.getSearchCriteria());
        mSaveSearchManager.saveSearchCriteria(mCurrentSearchRequest.getSearchCriteria(), false, false, null);
    }

    /**
     * Picks one of three routes: run a saved search by server id, resolve a deep link, or run a
     * plain search. Each route stores the new callback in mCancellableCallback before issuing the
     * API call, then returns it.
     */
    private SearchRequestCancellableCallback useSearchService(SearchRequest searchRequest) {
        if (searchRequest.isSavedSearch()) {
            mCancellableCallback = new CancellableResponseCallback(searchRequest);
            mAdapterApiService.runSearchById(searchRequest.getSearchCriteria().getServerId(),
                     new RunSavedSearchBody(true,
                                            true,
                                            searchRequest.getSearchCriteria().isUsingStartDate(),
                                            false),
                                            mCancellableCallback);
        } else if (mAbTestManager.getBooleanVariant("NewSearchUrlEnabled")
                && isDeepLinkSearchRequest(searchRequest)) {
            // This route is taken only when the NewSearchUrlEnabled variant is on and
            // isDeepLinkSearchRequest holds.
            mCancellableCallback = new SearchDeepLinkCancellableResponseCallback(searchRequest);
            mAdapterApiService.resolveDeepLinkSearchRequest(new NavigationRequestBody(searchRequest.getDeepLinkQuery()), mCancellableCallback);
        } else {
            mCancellableCallback = new CancellableResponseCallback(searchRequest);
            mAdapterApiService.search(searchRequest.isRequestingAds(), searchRequest.asSearchRequestBody(), mCancellableCallback);

            // Track the search request body as JSON
            SearchRequestBody requestBody = searchRequest.asSearchRequestBody();

            mTrackingManager.event(DomainUtils.TrackingHelper.getSearchAction(requestBody.getSearchMode()),
                    mGson.toJson(requestBody));
        }
        return mCancellableCallback;
    }

    private boolean isDeepLinkSearchRequest(SearchRequest searchRequest) {
        // Both conditions are required. For example, a non-empty deep-link query whose request
        // does not ask to override the original still takes the plain search route.
        return !TextUtils.isEmpty(searchRequest.getDeepLinkQuery()) && searchRequest.shouldOverrideOriginal();
    }

    private synchronized void onCallbackFinished(SearchRequestCancellableCallback callback) {
        // The check is identity, not equals, so only the callback currently stored is cleared.
        if (mCancellableCallback == callback) {
            mCancellableCallback = null;
        }
    }

    @Override
    public SearchRequest getCurrentSearchRequest() {
        if (mCurrentSearchRequest == null) {
            Timber.d("Current search request is null so loading from preference");
        }
        // The first call with no request loads the criteria from preferences and stores the result
        // in the field. Later calls return that same instance.
        return mCurrentSearchRequest == null
                ? (mCurrentSearchRequest = new SearchRequest(SharedPreferenceMgr.getSearchCriteria(mApplication)))
                : mCurrentSearchRequest;
    }

    @Produce
    public SearchResultEvent produceLastSearchResult() {
        // Returning null when no result exists lets Otto skip delivery to new subscribers.
        return mLastSearchResult == null ? null : new UpdatedSearchResultEvent(mLastSearchResult);
    }

    @Override
    @Produce
    public SearchState getSearchState() {
        return mSearchState;
    }

    @Produce
    public UpdatedSearchResultEvent produceUpdateResultEvent() {
        // The cast holds because produceLastSearchResult returns only an UpdatedSearchResultEvent
        // or null.
        return (UpdatedSearchResultEvent)produceLastSearchResult();
    }

    @Override
    public SearchResult getLastSearchResult() {
        return mLastSearchResult;
    }

    @Override
    public SearchMode getLastSearchMode() {
        // Returns null until a search has finished.
        return mLastSearchResult != null ? mLastSearchResult.getSearchRequest().getSearchCriteria().getSearchModeEnum() : null;
    }

    @Override
    public Listing getListing(final int listingId) {
        // Scans the entries in order and considers only SearchResultEntry items, comparing each id
        // by its int value. Returns null if there is no result, the result is an error, or no id
        // matches.
        Listing result = null;
        if (mLastSearchResult != null && !mLastSearchResult.hasError()) {
            for (Listing next : mLastSearchResult.getEntries()) {
                if (next instanceof SearchResultEntry) {
                    SearchResultEntry entry = (SearchResultEntry) next;
                    int id = entry.getId().intValue();
                    if (id == listingId) {
                        result = next;
                        break;
                    }
                }
            }
        }
        return result;
    }

    @Subscribe
    public void onListingShorlisted(ShortlistMgr.ListingShortlistedEvent event) {
        // Boxing to Long lets equals compare the value against the Long id of each entry.
        final Long selectedProperty = (long) event.getListingId();
        if (mLastSearchResult == null || mLastSearchResult.hasError()) {
            return;
        }
        // Stops at the first matching entry and posts an update carrying that entry on the main
        // thread.
        for (Listing next : mLastSearchResult.getEntries()) {
            final SearchResultEntry entry = (SearchResultEntry) next;
            if (selectedProperty.equals(entry.getId())) {
                entry.setFavourite(event.isFavorite());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mBus.post(new UpdatedSearchResultEvent(mLastSearchResult, entry));
                    }
                });
                return;
            }
        }
    }

    @Subscribe
    public void onHistoryChange(HistoryEntry historyEntry) {
        if (mLastSearchResult == null || mLastSearchResult.hasError()) {
            return;
        }
        for (Listing listing : mLastSearchResult.getEntries()) {
            final SearchResultEntry entry = (SearchResultEntry) listing;
            // Only listing types that track history can match the history entry's id.
            if (entry.getListingType().isShouldTrackHistory()
                    && entry.getId().equals(historyEntry.getId())) {
                entry.getUiSettings().setHistoryEntryType(historyEntry.getType());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mBus.post(new UpdatedSearchResultEvent(mLastSearchResult, entry));
                    }
                });
                return;
            }
        }
    }

    @Subscribe
    public void onHistoryCleared(HistoryManager.HistoryClearedEvent event) {

        if (mLastSearchResult == null || mLastSearchResult.hasError()) {
            return;
        }
        // Every entry is reset to UNKNOWN. A single update event for the whole result is then
        // posted, with no specific entry attached.
        for (Listing listing : mLastSearchResult.getEntries()) {
            final SearchResultEntry entry = (SearchResultEntry) listing;
            entry.getUiSettings().setHistoryEntryType(HistoryEntryType.UNKNOWN);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mBus.post(new UpdatedSearchResultEvent(mLastSearchResult));
            }
        });
    }

    @Override
    public PropertyDetails getPropertyDetails(long propertyId) {
        // Returns the details of the first entry whose id equals propertyId. Returns null when
        // there is no last result or no entry matches.
        SearchResult lastSearchResult = getLastSearchResult();
        if (lastSearchResult != null) {
            final Long selectedProperty = propertyId;
            for (Listing nextListingId : CollectionUtils.nonNull(lastSearchResult.getEntries())) {
                SearchResultEntry entry = (SearchResultEntry) nextListingId;
                if (selectedProperty.equals(entry.getId())) {
                    return entry.asPropertyDetails();
                }
            }
        }
        return null;
    }

    @Override
    public void removeFromCurrentResult(SearchResultEntry entry) {
        // indexOf finds the entry by equals. The posted event carries the removed position so
        // listeners can update that row. The post happens directly on the calling thread rather
        // than through the handler.
        int removedEntryPosition = getLastSearchResult().getEntries().indexOf(entry);
        if (removedEntryPosition > -1) {
            mLastSearchResult.getEntries().remove(removedEntryPosition);
            mBus.post(new UpdatedSearchResultEvent(mLastSearchResult, removedEntryPosition));
        }
    }

    /**
     * Shared response handling for every search route. onSuccess builds and posts the decorated
     * result. onError stores an error result. updateCriteria lets a subclass swap in resolved
     * criteria before the result is built.
     */
    private abstract class SearchRequestCancellableCallback<S> extends CancellableCallback<SearchResultInterface> implements RequestInterface<SearchResultInterface> {
        private SearchRequest mSearchRequest;

        public SearchRequestCancellableCallback(SearchRequest searchRequest) {
            this.mSearchRequest = searchRequest;
        }

        @Override
        public void onSuccess(SearchResultInterface searchResponse, Response response) {
            // The subclass decides how to reach the adapter result inside the response.
            com.valdavio.domain.pojo.adapter.SearchResult data = getSearchResult(searchResponse);
            List<SearchResultEntry> results = data.getSearchResults();
            // The tracking value uses integer division of the returned count. For example, 37
            // results are tracked as "3". An empty or null list is replaced with a new list so
            // discovery cards can still be added.
            if (CollectionUtils.isNotEmpty(results)) {
                mTrackingManager.event( mSearchRequest.isMapSearch() ?
                        SearchResultActions.NON_EMPTY_MAP_RESULTS :
                        SearchResultActions.NON_EMPTY_RESULTS, String.valueOf(data.getResultsReturned() / 10));
            } else {
                results = new ArrayList<SearchResultEntry>();
                mTrackingManager.event(SearchResultActions.EMPTY_RESULT);
            }
            // The list returned by the discovery manager replaces the results, including any
            // discovery cards it adds.
            results = mDiscoveryManager.injectDiscoveryCards(results);

            // The onboarding hint flags go only on the first entry that is neither an ad nor a
            // discovery card.
            boolean setPreferences = true;

            final boolean isShowDate;
            // Dates are shown only when the request, its criteria and the sort type are all
            // present and the sort type asks for dates.
            if (mSearchRequest != null
                    && mSearchRequest.getSearchCriteria() != null
                    && mSearchRequest.getSearchCriteria().getSortType() != null
                    && mSearchRequest.getSearchCriteria().getSortType().isShowDateInResults()) {
                isShowDate = true;
            } else {
                isShowDate = false;
            }

            List<Listing> intermediateList = new ArrayList<Listing>();
            for (SearchResultEntry result : CollectionUtils.nonNull(results)) {
                ListingType type = result.getListingType();
                // Ads and discovery cards are kept in their original order without any decoration.
                if (type == ListingType.AD || type == ListingType.DISCOVERY) {
                    intermediateList.add(result);
                } else {
                    if (setPreferences) {
                        SearchResultEntry.UiSettings uiSettings = result.getUiSettings();
                        uiSettings.setShowMapHints(mOnBoardGalleryMap.get());
                        uiSettings.setShowGalleryHints(mOnBoardGalleryPhoto.get());
                        setPreferences = false; // Only need to load this once
                    }
                    // Favourite status and history type are looked up separately for each listing.
                    result.setFavourite(ShortlistMgr.isFavorite(result.getId()));
                    result.getUiSettings().setHistoryEntryType(mHistoryManager.getHistoryEntryType(result.getId()));
                    result.getUiSettings().setShowDatesContainer(isShowDate);
                    intermediateList.add(result);
                }
            }
            // Both fields are set on the callback's thread. The runnable reads them only when it
            // runs, so it posts whatever values they hold at that moment.
            mSearchState = SearchState.IDLE;
            // A null returned or total count becomes 0.
            mLastSearchResult = new SearchResult(intermediateList,
                    data.getResultsReturned() == null ? 0 : data.getResultsReturned().intValue(),
                    data.getResultsTotal() == null ? 0 : data.getResultsTotal().intValue(),
                    mSearchRequest);

            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mBus.post(mSearchState);

                    // Don't post a result whose search mode is missing
                    if(mLastSearchResult.getSearchRequest().getSearchCriteria().getSearchModeEnum() == null) {
                        Timber.e("Search mode is null: " + mLastSearchResult.getSearchRequest().toString());
                        return;
                    }

                    mBus.post(new NewSearchResultEvent(mLastSearchResult));
                }
            });

            mTrackingManager.event(SearchResultActions.SUCCESS);

            // Clearing the in-flight slot means a later search with an equal request starts a new
            // API call instead of being skipped.
            onCallbackFinished(this);

        }

        @Override
        protected void onError(RetrofitError error) {

            RetrofitError.Kind errorKind = error.getKind();
            // Errors of the NETWORK kind are not logged. Every other kind is logged with its cause
            // and message.
            if(errorKind != RetrofitError.Kind.NETWORK)
                Timber.e(error.getCause(), "Error calling new search service: " + errorKind + ", message: " + error.getMessage());

            mTrackingManager.event(SearchResultActions.ERROR);
            // The error result is stored so the hasError checks elsewhere skip it. Unlike on
            // success, the events here are posted on the calling thread.
            mLastSearchResult = new SearchResult(error, mSearchRequest);
            mBus.post(new NewSearchResultEvent(mLastSearchResult));

            mSearchState = SearchState.IDLE;
            mBus.post(mSearchState);
            onCallbackFinished(this);
        }

        /**
         * Replaces this callback's request with a copy that carries the new criteria, and makes it
         * the current request too. This way both the stored result and getCurrentSearchRequest
         * reflect the resolved criteria.
         */
        public void updateCriteria(SearchCriteria searchCriteria) {
            this.mSearchRequest = mSearchRequest.copyWithUpdatedCriteria(searchCriteria);
            mCurrentSearchRequest = mSearchRequest;
        }
    }

    /**
     * Used for saved and plain searches, where the response is itself the adapter result.
     */
    private class CancellableResponseCallback extends SearchRequestCancellableCallback<com.valdavio.domain.pojo.adapter.SearchResult> {

        public CancellableResponseCallback(SearchRequest searchRequest) {
            super(searchRequest);
        }

        @Override
        public com.valdavio.domain.pojo.adapter.SearchResult getSearchResult(SearchResultInterface data) {
            return (com.valdavio.domain.pojo.adapter.SearchResult) data;
        }
    }

    /**
     * Used for deep-link searches, where the response wraps both the resolved request and its
     * result.
     */
    private class SearchDeepLinkCancellableResponseCallback extends SearchRequestCancellableCallback<SearchDeepLinkResponse> {
        public SearchDeepLinkCancellableResponseCallback(SearchRequest searchRequest) {
            super(searchRequest);
        }

        @Override
        public void onSuccess(SearchResultInterface data, Response response) {
            SearchDeepLinkResponse deepLinkResponse = (SearchDeepLinkResponse) data;
            SearchRequestBody searchRequestBody = deepLinkResponse.getRequest();
            SearchCriteria searchCriteria = searchRequestBody.toSearchCriteria();
            // The criteria must be updated before super.onSuccess, so the result it builds and its
            // tracking use the resolved request instead of the deep-link one.
            super.updateCriteria(searchCriteria);
            super.onSuccess(data, response);
        }

        @Override
        public com.valdavio.domain.pojo.adapter.SearchResult getSearchResult(SearchResultInterface data) {
            return ((SearchDeepLinkResponse) data).getResult();
        }
    }
}
