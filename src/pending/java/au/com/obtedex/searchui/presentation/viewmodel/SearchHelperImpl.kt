/*
 * Loads map search results for the search screen and packs them, with shortlist, viewed-listing
 * and vendor-leads banner data, into one CombinedSearchResponseState. A fresh search builds
 * criteria from the current SearchScreenState, fetches listings, recently sold listings, shortlist
 * ids and viewed listings on the IO dispatcher, then merges their outcomes in
 * combineSearchResults. A saved or recent search is instead fetched by id, and its stored criteria
 * are pushed back into the screen state through a chain of setState callbacks before the shortlist
 * and viewed data are added. Both paths derive the vendor-leads banner from the returned suburb
 * details through fetchVendorLeadsData, which calls the subscription use case only for a
 * single-suburb search.
 */
package au.com.obtedex.searchui.presentation.viewmodel

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.helper.ErrorMessageHelper
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.feature.NewPropertiesFeature
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.search.state.ProjectListingState
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.featureflag.feature.VendorLeadsFeature
import au.com.obtedex.featureflag.feature.VendorLeadsFeatureStatus
import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.isNetworkConnectionIssue
import au.com.obtedex.searchclient.businesslogic.state.search.SearchResponseState
import au.com.obtedex.searchclient.businesslogic.state.suburb.SuburbDetailsState
import au.com.obtedex.searchclient.businesslogic.usecases.GetAgencySuburbSubscriptionUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetListingsBySavedOrRecentSearchUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetListingsBySavedOrRecentSearchUseCase.SavedOrRecentSearchUseCaseRequest
import au.com.obtedex.searchclient.businesslogic.usecases.GetListingsFromSurroundingSuburbsUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetSearchListingsUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetViewedListingsUseCase
import au.com.obtedex.searchclient.data.model.LocalViewedListings
import au.com.obtedex.searchui.presentation.model.CombinedSearchResponseState
import au.com.obtedex.searchui.presentation.state.FingerSearchMode
import au.com.obtedex.searchui.presentation.state.MapSearchSubType
import au.com.obtedex.searchui.presentation.state.MapSearchType
import au.com.obtedex.searchui.presentation.state.SearchScreenState
import au.com.obtedex.searchui.presentation.util.toSearchListingStatusType
import au.com.obtedex.searchui.state.VendorLeadsBannerState
import au.com.obtedex.searchui.util.FilterCriteriaItemStateHelper
import au.com.obtedex.searchui.util.SearchUiHelper
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetShortlistedListingsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * SearchHelper implementation that delegates all fetching and persistence to its injected use
 * cases and helpers; it keeps no mutable fields, so each result is rebuilt from the arguments of
 * that call.
 */
class SearchHelperImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getListingsFromSurroundingSuburbsUseCase: GetListingsFromSurroundingSuburbsUseCase,
    private val getSearchListingsUseCase: GetSearchListingsUseCase,
    private val recentlySoldListingsHelper: RecentlySoldListingsHelper,
    private val getShortlistedListingsUseCase: GetShortlistedListingsUseCase,
    private val getViewedListingsUseCase: GetViewedListingsUseCase,
    private val searchCriteriaCreator: SearchCriteriaCreator,
    private val getListingsBySavedOrRecentSearchUseCase: GetListingsBySavedOrRecentSearchUseCase,
    private val localSearchDataHelper: LocalSearchDataHelper,
    private val newPropertiesFeature: NewPropertiesFeature,
    private val searchStateHelper: SearchStateHelper,
    private val vendorLeadsFeature: VendorLeadsFeature,
    private val getAgencySuburbSubscriptionUseCase: GetAgencySuburbSubscriptionUseCase
) : SearchHelper {

    /**
     * Fetches and merges the four result sources for the current screen state;
     * loadPropertiesFromNearbySuburbs picks the surrounding-suburbs use case instead of the plain
     * search use case, with the same criteria.
     */
    override suspend fun loadSearchResult(
        state: SearchScreenState,
        loadPropertiesFromNearbySuburbs: Boolean
    ): CombinedSearchResponseState {
        // Every filter pill contributes its slider values; with no active identifiable search,
        // searchId is null and the saved-search flag falls back to false.
        val searchCriteria = searchCriteriaCreator.createSearchCriteria(
            searchType = state.searchType,
            propertySizeFilter = state.propertySizeRange,
            priceFilter = state.priceFilterPill.sliderValues,
            bathFilter = state.bathFilterPill.sliderValues,
            bedFilter = state.bedFilterPill.sliderValues,
            parkingFilter = state.parkingFilterPill.sliderValues,
            locations = state.locationState,
            mapBounds = state.mapBounds,
            fingerSearchButtonSelected = state.fingerSearchButtonSelected,
            fingerSearchLines = state.fingerSearch.geoLocations,
            schoolCatchmentState = state.schoolCatchmentState,
            searchId = state.currentIdentifiableSearch?.searchId,
            isSavedSearch = state.currentIdentifiableSearch?.isSavedSearch ?: false,
            topSpotAdvertisedById = state.listingsByTopSpotAgencyState.advertisedAgencyId
        )

        // coroutineScope returns only after its async child has finished, so this Deferred is
        // already complete when the next block starts and the four requests run one after another
        // on the IO dispatcher.
        val searchListingsResponse = coroutineScope {
            async(dispatcherProvider.ioDispatcher) {
                if (loadPropertiesFromNearbySuburbs) {
                    getListingsFromSurroundingSuburbsUseCase(searchCriteria)
                } else {
                    getSearchListingsUseCase(searchCriteria)
                }
            }
        }

        val recentlySoldPropertiesResponse = coroutineScope {
            async(dispatcherProvider.ioDispatcher) {
                recentlySoldListingsHelper.getRecentlySoldListings(state)
            }
        }

        // Signed-out users get an immediate empty success, so the shortlist use case is called
        // only for a logged-in account, and then with null rather than a list of listing ids.
        val shortlistedResponse = coroutineScope {
            async(dispatcherProvider.ioDispatcher) {
                if (state.userAccount?.isLoggedIn() == true) {
                    getShortlistedListingsUseCase(null)
                } else {
                    ResultWrapper.Success(emptyList<Int>())
                }
            }
        }

        val viewedListingsResponse = coroutineScope {
            async(dispatcherProvider.ioDispatcher) { getViewedListingsUseCase(null) }
        }

        // The lambdas only hand back the Deferred values created above; combineSearchResults
        // awaits them in a fixed order.
        return combineSearchResults(
            { searchListingsResponse },
            { recentlySoldPropertiesResponse },
            { shortlistedResponse },
            { viewedListingsResponse }
        )
    }

    /**
     * Fetches listings for a saved or recent search by id, rewrites the screen state to match the
     * stored criteria, and returns the listings with shortlist, viewed and vendor-leads data.
     * setState must return the state it stored, because each step below starts from that returned
     * value.
     */
    override suspend fun loadIdentifiableSearch(
        state: SearchScreenState,
        searchId: String,
        isSavedSearch: Boolean,
        searchSubType: MapSearchSubType,
        setState: (SearchScreenState) -> SearchScreenState
    ): CombinedSearchResponseState {

        // isSavedSearch selects SAVED_SEARCH or RECENT_SEARCH; suburb details are always requested
        // so the banner can be derived later, and the new recent-search id is used only while the
        // experiment flag is on.
        val savedOrRecentSearchResultsResponse = withContext(dispatcherProvider.ioDispatcher) {
            getListingsBySavedOrRecentSearchUseCase(
                getListingsBySavedOrRecentSearchUseCaseRequest = SavedOrRecentSearchUseCaseRequest(
                    searchId = searchId,
                    searchType = if (isSavedSearch) SavedSearchType.SAVED_SEARCH else SavedSearchType.RECENT_SEARCH,
                    fetchSuburbDetails = true,
                    includeAllListingSummaryFields = true,
                    useNewRecentSearchId = newPropertiesFeature.isNewestRecentSearchExperimentEnabled
                )
            )
        }

        when (savedOrRecentSearchResultsResponse) {
            is ResultWrapper.Success -> {
                val searchResponse = savedOrRecentSearchResultsResponse.data

                // A response without a stored recent search falls back to default criteria, and
                // every nullable list in the criteria is replaced by an empty one in the calls
                // below.
                val searchCriteria =
                    searchResponse.recentSearch?.searchCriteria ?: SearchCriteriaState()
                // The loaded criteria are persisted together with the screen's current filter
                // ranges before any screen state is rewritten.
                localSearchDataHelper.saveRecentSearchCriteria(
                    searchCriteria = searchCriteria,
                    rentPriceRange = state.rentPriceRange,
                    buySoldPriceRange = state.buySoldPriceRange,
                    bedsRange = state.bedFilterPill.sliderValues,
                    bathsRange = state.bathFilterPill.sliderValues,
                    parkingRange = state.parkingFilterPill.sliderValues,
                    propertySizeRange = state.propertySizeRange
                )
                // Only a regional search changes the surrounding-suburb setting, turning it off;
                // other searches leave it as it was.
                if (SearchUiHelper.isRegionalSearch(searchCriteria.locations)) {
                    localSearchDataHelper.setSurroundingSuburbSearch(false)
                }

                // The search type comes only from the stored criteria: no current location is
                // passed and surrounding-suburbs search is fixed to false.
                val searchType = searchStateHelper.getSearchType(
                    currentLocation = null,
                    locations = searchCriteria.locations ?: emptyList(),
                    mapBounds = searchCriteria.mapBounds,
                    fingerSearchLines = searchCriteria.boundingPolygon ?: emptyList(),
                    schoolCatchmentState = searchCriteria.schoolCatchment ?: emptyList(),
                    isSurroundingSuburbsSearch = false
                )

                // Each step below works on the state produced by the previous one.
                var currentState = state

                // Receives the original state, which still equals currentState at this point; the
                // callback keeps whatever setState returns so the next helper builds on it.
                setupInitialStateForIdentifiableSearch(
                    state,
                    searchCriteria,
                    searchType,
                    searchSubType,
                    searchResponse.recentSearch?.savedSearchName ?: "",
                    searchResponse.recentSearch
                ) { currentState = setState(it) }

                // Search text is set from the saved name and school catchments on top of the state
                // from the previous step, so this must run after the initial setup.
                searchStateHelper.setupSearchText(
                    currentState,
                    searchResponse.recentSearch?.savedSearchName ?: "",
                    searchCriteria.schoolCatchment ?: emptyList()
                ) { currentState = setState(it) }

                // Applies the type-specific locations, bounds, catchments and finger-search
                // polygon; reordering these calls would let an earlier copy overwrite fields set
                // by a later one.
                searchStateHelper.setupStateForSearchType(
                    state = currentState,
                    searchType = searchType,
                    locationState = searchCriteria.locations ?: emptyList(),
                    schoolCatchmentState = searchCriteria.schoolCatchment ?: emptyList(),
                    mapBounds = searchCriteria.mapBounds,
                    fingerSearchState = searchCriteria.boundingPolygon ?: emptyList(),
                    setState = { currentState = setState(it) }
                )

                // Local criteria are applied last, on top of the state built by the three previous
                // steps.
                localSearchDataHelper.updateStateWithSearchCriteria(currentState) { currentState = setState(it) }

                val listings = searchResponse.listings ?: emptyList()

                // With no listings, the map bounds from the stored criteria are applied, or the
                // current bounds are kept when none are stored; the state this setState returns is
                // not written back to currentState.
                if (listings.isEmpty()) {
                    setState(
                        currentState.copy(
                            mapBounds = searchResponse.recentSearch?.searchCriteria?.mapBounds
                                ?: currentState.mapBounds
                        )
                    )
                }

                // Shortlisted ids are requested only for a logged-in user with at least one
                // listing; otherwise the result is an empty list without any call.
                val shortlistedListingsIds =
                    if (state.userAccount?.isLoggedIn() == true && listings.isNotEmpty()) {
                        // Property ids and project child ids are parsed to Int, skipping empty ids
                        // and other listing types; for example a property "12", a project with
                        // children "34" and "", and a property "" give [12, 34]. A non-empty id
                        // that is not a number makes toInt throw.
                        val listingIds = listings.flatMap { listing ->
                            when (listing) {
                                is PropertyListingState ->
                                    listOfNotNull(listing.id.takeIf { it.isNotEmpty() }?.toInt())
                                is ProjectListingState -> listing.childListings.mapNotNull { child ->
                                    child.id.takeIf { it.isNotEmpty() }?.toInt()
                                }
                                else -> emptyList()
                            }
                        }
                        // A failed shortlist lookup becomes an empty list, so it never turns the
                        // search itself into an error; this call runs on the caller's dispatcher,
                        // not inside withContext.
                        when (val shortlistedResponse = getShortlistedListingsUseCase(listingIds)) {
                            is ResultWrapper.Success -> shortlistedResponse.data
                            is ResultWrapper.Error -> emptyList()
                        }
                    } else {
                        emptyList()
                    }
                val viewedListings = withContext(dispatcherProvider.ioDispatcher) {
                    getViewedListingsUseCase(null)
                }

                val suburbDetailsList = searchResponse.suburbDetails
                // The banner is derived from the suburb details returned with the saved or recent
                // search.
                val vendorLeadBannerState = fetchVendorLeadsData(
                    suburbDetailsList = suburbDetailsList
                )

                // This path never loads recently sold listings; errorState carries any error
                // embedded in an otherwise successful response, so networkException stays null.
                return CombinedSearchResponseState(
                    listings = listings,
                    recentlySoldListings = emptyList(),
                    shortlistedListingsIds = shortlistedListingsIds ?: emptyList(),
                    suburbDetailsList = suburbDetailsList,
                    viewedListings = viewedListings,
                    totalResults = searchResponse.totalResults,
                    allowsImmediatePropertyAlert = searchResponse.allowsImmediatePropertyAlert,
                    trackingMetaData = searchResponse.trackingMetaData,
                    errorState = searchResponse.error,
                    networkException = null,
                    vendorLeadsBannerState = vendorLeadBannerState
                )
            }
            is ResultWrapper.Error -> {
                val error = savedOrRecentSearchResultsResponse.exception

                // Server errors carry their payload, cast to ErrorState; connection problems get
                // the standard no-internet state; any other exception yields no error state but is
                // still returned as networkException.
                val errorState: ErrorState? =
                    when {
                        error is NetworkException.Server -> error.error as ErrorState
                        error.isNetworkConnectionIssue() -> ErrorMessageHelper.createNoInternetErrorState()
                        else -> null
                    }
                // The error screen state is applied to the original state, ignoring nothing built
                // so far because no step above ran on this branch.
                setState(
                    state.copy(
                        screenState = ScreenState.ERROR
                    )
                )
                // Every list is empty and the banner is the default, so callers can render the
                // error without null checks on the collections.
                return CombinedSearchResponseState(
                    listings = emptyList(),
                    recentlySoldListings = emptyList(),
                    shortlistedListingsIds = emptyList(),
                    suburbDetailsList = emptyList(),
                    viewedListings = LocalViewedListings(),
                    totalResults = null,
                    trackingMetaData = null,
                    errorState = errorState,
                    networkException = error,
                    vendorLeadsBannerState = VendorLeadsBannerState()
                )
            }
        }
    }

    /**
     * Awaits search, recently sold, shortlist and viewed results in that order, then folds them
     * into one state; a failed search or shortlist degrades to the defaults below instead of
     * throwing.
     */
    private suspend fun combineSearchResults(
        searchDeferred: () -> Deferred<ResultWrapper<SearchResponseState>>,
        recentlySoldDeferred: () -> Deferred<List<SearchListingState>>,
        shortlistedDeferred: () -> Deferred<ResultWrapper<List<Int>>>,
        viewedListingsDeferred: () -> Deferred<LocalViewedListings>
    ): CombinedSearchResponseState {
        val searchResponse = searchDeferred().await()
        val recentlySoldListings = recentlySoldDeferred().await()
        val shortlistedResponse = shortlistedDeferred().await()
        val viewedListings = viewedListingsDeferred().await()

        // Defaults used when a source fails or returns no data; for example, a failed search with
        // a successful shortlist gives empty listings, totalResults 0, the network exception and
        // the real shortlisted ids.
        var listings: List<SearchListingState>? = emptyList()
        var shortlistedListingsIds: List<Int> = emptyList()
        var suburbDetailsList = mutableListOf<SuburbDetailsState>()
        var totalResults: Long = 0
        var trackingMetaData: String? = null
        var searchName: String? = null
        var allowsImmediatePropertyAlert = false
        var errorState: ErrorState? = null
        var networkException: NetworkException? = null
        var vendorLeadBannerState = VendorLeadsBannerState()

        when (searchResponse) {
            is ResultWrapper.Success -> {
                // Null-safe access keeps the log lines from throwing when the response data is
                // null.
                Timber.d("SearchResults: ${searchResponse.data?.listings?.size}")
                Timber.d("TotalResults: ${searchResponse.data?.totalResults}")
                // Null data leaves every default in place; a null total becomes 0.
                searchResponse.data?.let { data ->
                    listings = data.listings
                    totalResults = data.totalResults ?: 0
                    trackingMetaData = data.trackingMetaData
                    searchName = data.searchName
                    allowsImmediatePropertyAlert = data.allowsImmediatePropertyAlert
                    errorState = data.errorMessage
                    // Suburb details are copied into the mutable list returned in the result.
                    if (data.suburbDetails.isNotEmpty()) {
                        data.suburbDetails.forEach {
                            suburbDetailsList.add(it)
                        }
                    }
                    // The banner is computed only when the search succeeded with data; every other
                    // outcome keeps the default banner.
                    vendorLeadBannerState = fetchVendorLeadsData(
                        suburbDetailsList = data.suburbDetails
                    )
                }
            }

            is ResultWrapper.Error -> {
                // Only the exception is recorded; listings, totals and suburb details keep their
                // defaults.
                networkException = searchResponse.exception
            }
        }

        // Shortlist failures are only logged and leave the ids empty.
        when (shortlistedResponse) {
            is ResultWrapper.Success -> {
                Timber.d("Shortlisted listing ids returned: ${shortlistedResponse.data?.size}")
                shortlistedListingsIds = shortlistedResponse.data.orEmpty()
            }

            is ResultWrapper.Error -> {
                // The exception is logged at debug level only and never reaches the returned
                // state.
                Timber.d("getShortlistedListingIds exception: ${shortlistedResponse.exception}")
            }
        }

        // Recently sold and viewed listings are passed through as awaited, without handling of
        // their own.
        return CombinedSearchResponseState(
            listings = listings,
            recentlySoldListings = recentlySoldListings,
            shortlistedListingsIds = shortlistedListingsIds,
            suburbDetailsList = suburbDetailsList,
            viewedListings = viewedListings,
            totalResults = totalResults,
            allowsImmediatePropertyAlert = allowsImmediatePropertyAlert,
            trackingMetaData = trackingMetaData,
            searchName = searchName,
            errorState = errorState,
            networkException = networkException,
            vendorLeadsBannerState = vendorLeadBannerState
        )
    }

    /**
     * Rewrites the screen state for a restored search in a single copy, taking filters and
     * locations from the stored criteria and passing the result to setState.
     */
    private fun setupInitialStateForIdentifiableSearch(
        state: SearchScreenState,
        searchCriteria: SearchCriteriaState,
        searchType: MapSearchType,
        searchSubType: MapSearchSubType,
        savedSearchName: String?,
        identifiableSearch: IdentifiableSearchState?,
        setState: (SearchScreenState) -> Unit
    ) {
        setState(
            state.copy(
                savedSearchName = savedSearchName ?: "",
                currentSearchText = state.searchText,
                locationState = searchCriteria.locations ?: emptyList(),
                mapBounds = searchCriteria.mapBounds,
                listingStatus = toSearchListingStatusType(searchCriteria.listingStatus),
                priceFilterPill = FilterCriteriaItemStateHelper.createPriceItemState(
                    if (searchCriteria.listingStatus == ListingStatusType.FOR_RENT) {
                        state.rentPriceRange
                    } else {
                        state.buySoldPriceRange
                    },
                    -1,
                    -1
                ),
                schoolCatchmentState = searchCriteria.schoolCatchment ?: emptyList(),
                currentIdentifiableSearch = identifiableSearch,
                zoomLevel = 3F,
                sortType = searchCriteria.sortType,
                searchType = searchType,
                isAroundMeSearch = searchType == MapSearchType.AROUND_ME_SEARCH,
                fingerSearchButtonSelected = false,
                fingerSearch = state.fingerSearch.copy(fingerSearchMode = FingerSearchMode.OFF, hasSelected = false),
                searchSubType = searchSubType
            )
        )
    }

    private fun getVendorLeadsFeatureStatus() = vendorLeadsFeature.vendorLeadsFeatureStatus

    // Fetch only when the feature is not off and the search covers exactly one suburb.
    private fun shouldFetchAgencySuburbSubscription(
        vendorLeadsFeatureStatus: VendorLeadsFeatureStatus,
        suburbDetailsList: List<SuburbDetailsState>
    ) = vendorLeadsFeatureStatus != VendorLeadsFeatureStatus.Off && suburbDetailsList.size == 1

    /**
     * Returns a default banner unless the feature is on and the search covers one suburb with a
     * slug; only then is the agency subscription fetched for that slug.
     */
    private suspend fun fetchVendorLeadsData(
        suburbDetailsList: List<SuburbDetailsState>
    ): VendorLeadsBannerState {
        val vendorLeadsFeatureStatus = getVendorLeadsFeatureStatus()
        if (!shouldFetchAgencySuburbSubscription(vendorLeadsFeatureStatus, suburbDetailsList)) {
            return VendorLeadsBannerState()
        }
        // A single suburb without a slug also yields the default banner, without calling the use
        // case.
        val suburbSlug = suburbDetailsList.firstOrNull()?.suburbSlug ?: return VendorLeadsBannerState()
        val subscriptionStatus = getAgencySuburbSubscriptionUseCase(suburbSlug)
        // The banner keeps the feature status read at the start, so both values come from the same
        // call.
        return VendorLeadsBannerState(vendorLeadsFeatureStatus, subscriptionStatus)
    }
}
