/*
 * Wraps the saved-search use cases for the search screen: it creates a saved search from the
 * current screen state, deletes one by id, and finds one by id among the user's saved searches.
 * Each public method runs its use case on the IO dispatcher and turns the ResultWrapper into a
 * pair of an optional response and an optional ErrorState. On success only the first slot is
 * filled. On failure the first slot is null and the second is null too when the error is neither a
 * server error nor a connection issue. Search criteria are rebuilt from the screen state by
 * SearchCriteriaCreator, both for the create request and for tracking. Create and delete send a
 * property-alert tracking event only after the use case succeeds.
 */
package au.com.obtedex.searchui.presentation.viewmodel

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.helper.ErrorMessageHelper
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.isNetworkConnectionIssue
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.propertyalerts.tracking.TrackingEventHelper
import au.com.obtedex.searchclient.businesslogic.state.savedsearch.CreateIdentifiableSearchInputState
import au.com.obtedex.searchclient.businesslogic.state.savedsearch.DeleteSavedSearchState
import au.com.obtedex.searchclient.businesslogic.state.search.SavedSearchResultState
import au.com.obtedex.searchclient.businesslogic.usecases.CreateIdentifiableSearchUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.DeleteSavedSearchUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchesUseCase
import au.com.obtedex.searchui.presentation.state.SearchScreenState
import au.com.obtedex.tracking.core.event.EventTrackingType

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * Keeps no mutable fields of its own, so every result depends only on the passed screen state and
 * on what the injected use cases return.
 */
internal class SavedSearchHelperImpl @Inject constructor(
    private val searchCriteriaCreator: SearchCriteriaCreator,
    private val createIdentifiableSearch: CreateIdentifiableSearchUseCase,
    private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
    private val getSavedSearches: GetSavedSearchesUseCase,
    private val propertyAlertsTrackingHelper: TrackingEventHelper,
    private val dispatcherProvider: DispatcherProvider,
) : SavedSearchHelper {

    /**
     * The request is named by the search text, typed SAVED_SEARCH, given an empty list and the
     * criteria built from the screen state. On success the response reports isSavedSearch and
     * subscription success as true, while savedSearchId is null whenever the use case returns no
     * data.
     */
    override suspend fun createSavedSearch(uiState: SearchScreenState): Pair<CreateSavedSearchResponse?, ErrorState?> {
        val savedSearchInputs = CreateIdentifiableSearchInputState(
            uiState.searchText,
            SavedSearchType.SAVED_SEARCH,
            emptyList(),
            getUpdatedSearchCriteria(uiState),
        )
        return when (
            val response = withContext(dispatcherProvider.ioDispatcher) {
                createIdentifiableSearch.invoke(savedSearchInputs)
            }
        ) {
            is ResultWrapper.Error -> {
                // A server exception yields its error cast to ErrorState. Any other exception that
                // counts as a connection issue yields the shared no-internet state. Every
                // remaining failure returns two nulls, so the caller receives neither a response
                // nor a message.
                when (val e = response.exception) {
                    is NetworkException.Server -> Pair(null, e.error as ErrorState)
                    else -> {
                        if (e.isNetworkConnectionIssue()) {
                            val errorState = ErrorMessageHelper.createNoInternetErrorState()
                            Pair(null, errorState)
                        } else {
                            Pair(null, null)
                        }
                    }
                }
            }
            is ResultWrapper.Success -> {
                // This copy is local and is passed only to the tracking call; the caller's screen
                // state is left unchanged.
                val updatedUiState = uiState.copy(
                    isSavedSearch = true,
                )
                // The saved-search count sent with the event is 1 after a create and 0 after a
                // delete.
                sendPropertyAlertEvents(
                    updatedUiState,
                    EventTrackingType.CLICK_CREATE_PROPERTY_ALERT,
                    1,
                )
                Pair(
                    CreateSavedSearchResponse(
                        isSavedSearch = true,
                        savedSearchId = response.data?.savedSearchId,
                        isSearchAutoUpdateSubscriptionSuccessful = true,
                    ),
                    null,
                )
            }
        }
    }

    /**
     * The user id comes from the optional account and is passed on as null when no user is signed
     * in; the error mapping below matches createSavedSearch.
     */
    override suspend fun deleteSavedSearch(uiState: SearchScreenState, searchId: String): Pair<SavedSearchResultState?, ErrorState?> {
        return when (
            val response = withContext(dispatcherProvider.ioDispatcher) {
                deleteSavedSearchUseCase.invoke(
                    DeleteSavedSearchState(
                        uiState.userAccount?.userId,
                        searchId,
                    ),
                )
            }
        ) {
            is ResultWrapper.Error -> {
                when (val e = response.exception) {
                    is NetworkException.Server -> Pair(null, e.error as ErrorState)
                    else -> {
                        if (e.isNetworkConnectionIssue()) {
                            val errorState = ErrorMessageHelper.createNoInternetErrorState()
                            Pair(null, errorState)
                        } else {
                            Pair(null, null)
                        }
                    }
                }
            }
            is ResultWrapper.Success -> {
                // When the response carries an id, for example "abc", both the removed-search and
                // saved-search fields become IdentifiableSearchState("abc", isSavedSearch =
                // false). If the data or its id is null, both fields are null. The returned pair
                // holds response.data, not this copied state.
                val updatedUiState = uiState.copy(
                    userSavedSearch = null,
                    userRemovedSearchId = response.data?.savedSearchId?.let {
                        IdentifiableSearchState(
                            searchId = it,
                            isSavedSearch = false,
                        )
                    },
                    userSavedSearchId = response.data?.savedSearchId?.let {
                        IdentifiableSearchState(
                            searchId = it,
                            isSavedSearch = false,
                        )
                    },
                )
                sendPropertyAlertEvents(
                    updatedUiState,
                    EventTrackingType.REMOVE_PROPERTY_ALERT,
                    0,
                )
                Pair(response.data, null)
            }
        }
    }

    /**
     * Passing null to the use case fetches the full list. The given id is matched by equality, and
     * the first match wins. For example, with ids ["b", "a"] and input "a", the second entry is
     * returned.
     */
    override suspend fun updateSavedSearch(savedSearchId: String): Pair<UpdateSavedSearchResponse?, ErrorState?> {
        return when (
            val response = withContext(dispatcherProvider.ioDispatcher) {
                getSavedSearches.invoke(null)
            }
        ) {
            is ResultWrapper.Error -> {
                when (val e = response.exception) {
                    is NetworkException.Server -> Pair(null, e.error as ErrorState)
                    else -> {
                        if (e.isNetworkConnectionIssue()) {
                            val errorState = ErrorMessageHelper.createNoInternetErrorState()
                            Pair(null, errorState)
                        } else {
                            Pair(null, null)
                        }
                    }
                }
            }
            is ResultWrapper.Success -> {
                // If there is no match or no data, the response has a null id, a false saved flag
                // and a null matched state.
                val matchedSavedSearch = response.data?.savedSearches?.firstOrNull { searchState ->
                    searchState.searchId == savedSearchId
                }
                Pair(
                    UpdateSavedSearchResponse(
                        userSavedSearchId = matchedSavedSearch?.searchId,
                        userSavedSearch = matchedSavedSearch?.isSavedSearch ?: false,
                        matchSavedSearchState = matchedSavedSearch,
                    ),
                    null,
                )
            }
        }
    }

    /**
     * The event is sent with fixed trigger strings, a null saved-search id and an empty
     * cancelled-alert map. The listing count is the number of properties currently shown in the
     * screen state.
     */
    private suspend fun sendPropertyAlertEvents(
        uiState: SearchScreenState,
        eventType: EventTrackingType,
        savedSearchCount: Int,
    ) {
        propertyAlertsTrackingHelper.createOpenPropertyAlertEvent(
            eventType = eventType,
            trackingMetaData = uiState.trackingMetaData,
            searchCriteria = getUpdatedSearchCriteria(uiState),
            previousTrigger = "Unlocked",
            swipeState = uiState.swipeState,
            savedSearchId = null,
            searchTrigger = "Search Results Header Toggle",
            user = uiState.userAccount,
            searchListingCount = uiState.propertyList.count(),
            savedSearchCount = savedSearchCount,
            alertIdsForCancelledAlerts = emptyMap(),
        )
    }

    /**
     * Maps each filter pill's slider values, together with the location, map bounds, finger-search
     * and school-catchment state, into one criteria object. The saved-search id and flag come from
     * currentIdentifiableSearch, and the flag defaults to false when there is no current search.
     */
    private suspend fun getUpdatedSearchCriteria(state: SearchScreenState): SearchCriteriaState {
        return searchCriteriaCreator.createSearchCriteria(
            searchType = state.searchType,
            propertySizeRange = state.propertySizeRange,
            priceSliderValues = state.priceFilterPill.sliderValues,
            bathSliderValues = state.bathFilterPill.sliderValues,
            bedSliderValues = state.bedFilterPill.sliderValues,
            parkingSliderValues = state.parkingFilterPill.sliderValues,
            selectedLocations = state.locationState,
            mapBoundState = state.mapBounds,
            fingerSearchButtonSelected = state.fingerSearchButtonSelected,
            fingerSearchState = state.fingerSearch.geoLocations,
            schoolCatchmentState = state.schoolCatchmentState,
            savedSearchId = state.currentIdentifiableSearch?.searchId,
            isSavedSearch = state.currentIdentifiableSearch?.isSavedSearch ?: false,
            advertisedAgencyId = state.listingsByTopSpotAgencyState.advertisedAgencyId,
        )
    }
}
