/*
 * Drives a location type-ahead search screen. View events arrive in handleEvent, which updates an
 * immutable screen state through setState copies and emits navigation effects through setEffect.
 * Typing fetches grouped location suggestions, and picking a suburb, area or region adds it to a
 * set of selected locations. Picking a suburb also fetches nearby suburbs, which can be added, or
 * returned to the list as the selection changes. Filter pills are seeded from saved criteria on
 * LoadData, edited through bottom-sheet events and written back when search is pressed.
 * Persistence and tracking run in viewModelScope coroutines on the IO dispatcher, while suggestion
 * fetches run on the main dispatcher and are cancelled when replaced.
 */
package au.com.obtedex.searchui.typeahead

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.state.FilterCriteriaSliderState
import au.com.obtedex.core.ui.state.FilterTypes
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.school.state.SchoolCatchmentState
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.data.search.type.SearchHighLevelPropertyType
import au.com.obtedex.data.search.type.SearchSoldDateRange
import au.com.obtedex.searchclient.businesslogic.entities.SearchHighLevelPropertyType as EntityPropertyType
import au.com.obtedex.searchclient.businesslogic.entities.SearchSoldDateRange as EntitySoldDateRange
import au.com.obtedex.searchclient.businesslogic.state.SwipeState
import au.com.obtedex.filterui.presentation.state.FilterBottomSheetType
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.state.typeahead.AreaSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.LocationSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.ProjectSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.RegionSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.SchoolSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.SuburbSuggestionState
import au.com.obtedex.searchclient.businesslogic.usecases.GetLocationSuggestionsUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetRecentSearchesUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchCriteriaUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetSuggestedSuburbsUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.SaveSearchCriteriaUseCase
import au.com.obtedex.searchclient.data.model.LocalSearchFilterCriteria
import au.com.obtedex.searchui.mapper.SavedSearchMapper
import au.com.obtedex.searchui.mapper.TypeAheadMapper
import au.com.obtedex.searchui.presentation.state.FilterRangeLists
import au.com.obtedex.searchui.presentation.state.MapSearchSubType
import au.com.obtedex.searchui.presentation.state.MapSearchType
import au.com.obtedex.searchui.presentation.state.SearchListingStatusType
import au.com.obtedex.searchui.presentation.state.typeahead.normalview.CurrentLocationState
import au.com.obtedex.searchui.presentation.state.typeahead.normalview.ExtraSpaceState
import au.com.obtedex.searchui.presentation.state.typeahead.normalview.RecentSearchState
import au.com.obtedex.searchui.presentation.state.typeahead.normalview.TitleHeaderState
import au.com.obtedex.searchui.presentation.util.toSearchListingType
import au.com.obtedex.searchui.presentation.util.toSearchListingStatusType
import au.com.obtedex.searchui.state.FilterPillsState
import au.com.obtedex.searchui.tracking.TrackingEventHelper
import au.com.obtedex.searchui.util.FilterCriteriaItemStateHelper
import au.com.obtedex.searchui.util.SearchGA4TrackingEventHelper
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Receives its use cases, tracking helpers and Gson by injection; the three type parameters bind
 * this screen's event, state and effect types for the base class.
 */
class TypeAheadViewModel @Inject constructor(
    private val gson: Gson,
    private val dispatcherProvider: DispatcherProvider,
    private val getLocationSuggestionsUseCase: GetLocationSuggestionsUseCase,
    private val getSuggestedSuburbsUseCase: GetSuggestedSuburbsUseCase,
    private val getRecentSearchesUseCase: GetRecentSearchesUseCase,
    private val trackingEventHelper: TrackingEventHelper,
    private val trackingSubmission: TrackingSubmissionV3,
    private val searchGA4TrackingEventHelper: SearchGA4TrackingEventHelper,
    private val getSavedSearchCriteriaUseCase: GetSavedSearchCriteriaUseCase,
    private val saveSearchCriteriaUseCase: SaveSearchCriteriaUseCase
) : BaseViewModel<TypeAheadScreenEvent, TypeAheadScreenState, TypeAheadScreenEffect>() {

    /**
     * Holds the latest suggestion fetch so that a newer query or a clear can cancel it; only one
     * fetch is kept at a time.
     */
    private var suggestionsJob: Job? = null

    /**
     * Starts from the default screen state; the list items and filter pills are filled in later by
     * LoadData.
     */
    override fun createInitialState(): TypeAheadScreenState {
        return TypeAheadScreenState()
    }

    /**
     * Dispatches each screen event to state updates, coroutines or effects. Where a branch does
     * several things, their order matters and is noted below.
     */
    override fun handleEvent(event: TypeAheadScreenEvent) {
        when (event) {
            is TypeAheadScreenEvent.UserAccountChanged -> {
                setState {
                    copy(
                        userAccount = event.userAccount
                    )
                }
            }

            is TypeAheadScreenEvent.LoadData -> {
                // Reads saved search criteria off the main thread and seeds the default list and
                // every filter pill from them.
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    getSavedSearchCriteriaUseCase(Unit).let {
                        loadDefaultView(
                            it,
                            event.searchSubType,
                            event.filterRangeLists
                        )
                    }
                }
            }

            is TypeAheadScreenEvent.GetLocationSuggestion -> {
                // The query is stored even when blank, so the field always mirrors what the user
                // typed.
                setState {
                    copy(query = event.query)
                }
                // A blank query fetches nothing and leaves the last suggestion list in place. A
                // non-blank query starts a fetch and drops any suburb suggestions left over from
                // an earlier selection.
                if (event.query.isNotBlank()) {
                    getLocationSuggestions(event.query)
                    clearSuggestedSuburbs()
                }
            }

            is TypeAheadScreenEvent.ClearQuery -> {
                // Cancelling first stops a fetch still in flight from filling the list again after
                // it has been emptied here.
                suggestionsJob?.cancel()
                setState {
                    copy(query = "", suggestionList = emptyList())
                }
            }

            is TypeAheadScreenEvent.ItemSelected -> {
                // Suburbs, areas and regions are collected into the selection set, while schools
                // and projects navigate away at once. Each branch also sends a GA4 search event
                // and a suggestion-click event labelled with its category.
                when (event.item) {
                    is SuburbSuggestionState -> {
                        addToSelectedLocations(event.item)
                        sendSearchSuggestionEvent(event.item)
                        trackClickSuggestion(event.item, "Suburb", "Autocomplete Suggestion")
                    }

                    is AreaSuggestionState -> {
                        addToSelectedLocations(event.item)
                        sendSearchSuggestionEvent(event.item)
                        trackClickSuggestion(event.item, "Area", "Autocomplete Suggestion")
                    }

                    is RegionSuggestionState -> {
                        addToSelectedLocations(event.item)
                        sendSearchSuggestionEvent(event.item)
                        trackClickSuggestion(event.item, "Region", "Autocomplete Suggestion")
                    }

                    is SchoolSuggestionState -> {
                        // A school search replaces any selected locations, so the navigation
                        // effect carries the school alone.
                        navigateToSearchScreen(event.item)
                        sendSearchEvent(
                            ElementParameters(
                                displayName = event.item.displayName,
                                titleContext = "search bar",
                                position = "SCHOOLS",
                                positionX = uiState.suggestionList.indexOf(event.item).toString()
                            )
                        )
                        // Schools and projects pass no suggestion type, so the tracking event gets
                        // no parent suburb fields.
                        trackClickSuggestion(event.item, "School", null)
                    }

                    is ProjectSuggestionState -> {
                        navigateToProjectDetailScreen(event.item)
                        sendSearchSuggestionEvent(event.item)
                        trackClickSuggestion(event.item, "Project", null)
                    }
                }
            }

            is TypeAheadScreenEvent.GetSuggestedSuburbs -> {
                // Raised from addToSelectedLocations when a suburb is picked.
                getSuggestedSuburbs(event.suburbSuggestionState)
            }

            is TypeAheadScreenEvent.ItemRemoved -> {
                // The selection is updated first. Only suburbs are then offered again in the
                // suggested list, since only suburbs come from that list.
                removeFromSelectedLocations(event.item)
                when (event.item) {
                    is SuburbSuggestionState -> returnToSuggestedList(event.item)
                    else -> {}
                }
            }

            is TypeAheadScreenEvent.SearchClicked -> {
                // All three steps share one coroutine, so the criteria are saved before tracking
                // starts and before the navigation effect is emitted.
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    updateSearchCriteria(uiState.filterPillsState)
                    trackClickSearchEvent()
                    navigateToSearchScreen()
                }
            }

            is TypeAheadScreenEvent.AddSuggestedSuburb -> {
                // The additional-suggestion label makes trackClickSuggestion fill in the parent
                // suburb fields.
                trackClickSuggestion(
                    event.suggestedSuburbState,
                    "Suburb",
                    "Additional Suburb Suggestion"
                )
                // The suburb moves from the suggested set into the selection; if it is removed
                // later, returnToSuggestedList can put it back.
                addSuburbToSelectedLocation(event.suggestedSuburbState)
                removeFromSuggestedList(event.suggestedSuburbState)
            }

            is TypeAheadScreenEvent.OnCurrentLocationClicked -> {
                sendSearchEvent(
                    ElementParameters(
                        displayName = "Current Location",
                        titleContext = "text"
                    )
                )
                // Current location search uses the loaded criteria with locations and property
                // types cleared.
                navigateToAroundMeSearch()
            }

            is TypeAheadScreenEvent.RecentItemClicked -> {
                sendSearchEvent(
                    ElementParameters(
                        displayName = event.recentItemState.displayName,
                        titleContext = "recent search text",
                        position = "RECENT"
                    )
                )
                // The clicked recent item supplies the search id and saved flag for the navigation
                // effect.
                navigateToRecentSearch(event.recentItemState)
            }

            is TypeAheadScreenEvent.LoadRecentlySearchedLocations -> {
                // Stores the sub type and criteria handed in; navigateToAroundMeSearch and
                // updateSearchCriteria read them later.
                setState {
                    copy(
                        searchSubType = event.searchSubType,
                        searchCriteria = event.searchCriteriaState
                    )
                }
                // Only location searches restore selected locations; other search types keep the
                // current selection.
                when (event.searchType) {
                    MapSearchType.LOCATION -> {
                        loadLocations(event.locationState)
                    }

                    else -> {}
                }
            }

            is TypeAheadScreenEvent.ShowFilterBottomSheet -> {
                // The open-filter tracking event is sent before the sheet type is set.
                sendOpenFilterTrackingEvent(event.showBottomSheetType)
                setState {
                    copy(showBottomSheetType = event.showBottomSheetType)
                }
            }

            is TypeAheadScreenEvent.DismissFilterBottomSheet -> {
                setState {
                    copy(showBottomSheetType = FilterBottomSheetType.NONE)
                }
            }

            is TypeAheadScreenEvent.SearchModeApplied -> {
                // Buy and sold share one price range list; the rent branch switches to the rent
                // list.
                var priceRangeList = uiState.buySoldPriceRange
                when (event.value) {
                    // Buy and rent clear any sold date range; sold keeps the range already set.
                    SearchListingStatusType.BUY -> {
                        setState {
                            copy(
                                filterPillsState = filterPillsState.copy(
                                    soldDateRange = null
                                )
                            )
                        }
                    }

                    SearchListingStatusType.RENT -> {
                        priceRangeList = uiState.rentPriceRange
                        setState {
                            copy(
                                filterPillsState = filterPillsState.copy(
                                    soldDateRange = null
                                )
                            )
                        }
                    }

                    SearchListingStatusType.SOLD -> {}
                }

                // Switching mode always resets the price pill to no bounds (-1, -1) against the
                // chosen list, resets the sold date pill to not set, and closes the sheet. For
                // example, moving from buy with a price range set to rent leaves the price pill
                // unset over the rent list.
                setState {
                    copy(
                        filterPillsState = filterPillsState.copy(
                            listingStatus = event.value,
                            priceFilterPill = FilterCriteriaItemStateHelper.createPriceItemState(
                                priceRangeList,
                                -1,
                                -1
                            ),
                            soldDateRangePill = FilterCriteriaSliderState(
                                FilterTypes.SOLD_DATE_RANGE,
                            )
                        ),
                        showBottomSheetType = FilterBottomSheetType.NONE
                    )
                }
            }

            is TypeAheadScreenEvent.SoldDateRangeApplied -> {
                // The pill shows as set for any range except ALL, which counts as no filter; the
                // chosen range is stored either way.
                setState {
                    copy(
                        filterPillsState = filterPillsState.copy(
                            soldDateRange = event.value,
                            soldDateRangePill = filterPillsState.soldDateRangePill.copy(
                                criteriaSet = event.value != SearchSoldDateRange.ALL
                            )
                        ),
                        showBottomSheetType = FilterBottomSheetType.NONE
                    )
                }
            }

            is TypeAheadScreenEvent.IndividualFilterApplied -> {
                // Price writes slider bounds and the count filters write button bounds; see
                // handleIndividualFilterApplied.
                handleIndividualFilterApplied(
                    event.filterType,
                    event.minValue,
                    event.maxValue,
                    event.criteriaSet
                )
            }

            is TypeAheadScreenEvent.PropertyListApplied -> {
                // An empty property type list marks the pill as not set.
                setState {
                    copy(
                        filterPillsState = filterPillsState.copy(
                            propertyTypes = event.value,
                            propertyTypePill = filterPillsState.propertyTypePill.copy(
                                criteriaSet = event.value.isNotEmpty()
                            )
                        ),
                        showBottomSheetType = FilterBottomSheetType.NONE
                    )
                }
            }
        }
    }

    /**
     * Builds the default list and all filter pills from saved criteria, then starts loading recent
     * searches. A NEW sub type keeps the saved listing mode but resets every other filter: bounds
     * become -1, the sold date range null and property types empty. For example, saved rent
     * criteria with 2 to 3 beds open under NEW in rent mode, with the rent price list and a bed
     * pill built from -1 and -1.
     */
    private fun loadDefaultView(
        savedSearchCriteria: LocalSearchFilterCriteria,
        searchSubType: MapSearchSubType,
        filterRangeLists: FilterRangeLists
    ) {
        val isNew = searchSubType == MapSearchSubType.NEW
        // Existing items are cleared so that repeated loads don't stack headers. The list then
        // holds only the suggested header and the current location row until recent searches are
        // appended.
        val typeAheadItems = uiState.typeAheadItems.toMutableList().apply {
            clear()
            add(
                TitleHeaderState(
                    displayName = "SUGGESTED",
                )
            )
            add(
                CurrentLocationState(
                    displayName = "Current Location",
                    isEventTrackingRequired = true
                )
            )
        }
        setState {
            copy(
                searchSubType = searchSubType,
                typeAheadItems = typeAheadItems,
                buySoldPriceRange = filterRangeLists.buyPriceRangeList,
                rentPriceRange = filterRangeLists.rentPriceRangeList,
                filterPillsState = FilterPillsState(
                    listingStatus = savedSearchCriteria.searchMode.toSearchListingStatusType(),
                    soldDateRange = if (isNew) null else savedSearchCriteria.soldDateRange?.let { SearchSoldDateRange.valueOf(it.name) },
                    soldDateRangePill = if (isNew) {
                        FilterCriteriaSliderState(
                            FilterTypes.SOLD_DATE_RANGE
                        )
                    } else {
                        // Outside NEW, the sold date pill is set only when a saved range exists
                        // and is not ALL; a null saved range yields false through the == true
                        // check.
                        FilterCriteriaSliderState(
                            FilterTypes.SOLD_DATE_RANGE,
                            criteriaSet = savedSearchCriteria.soldDateRange?.let { it.name != SearchSoldDateRange.ALL.name } == true
                        )
                    },
                    priceFilterPill = FilterCriteriaItemStateHelper.createPriceItemState(
                        priceRangeList = if (savedSearchCriteria.searchMode.toSearchListingStatusType() == SearchListingStatusType.RENT) {
                            // The price list follows the saved mode, under NEW as well: rent uses
                            // the rent list, while buy and sold use the buy list.
                            filterRangeLists.rentPriceRangeList
                        } else {
                            filterRangeLists.buyPriceRangeList
                        },
                        minPrice = if (isNew) {
                            -1
                        } else {
                            savedSearchCriteria.minPrice
                        },
                        maxPrice = if (isNew) {
                            -1
                        } else {
                            savedSearchCriteria.maxPrice
                        }
                    ),
                    bedFilterPill = FilterCriteriaItemStateHelper.createBedItemState(
                        bedRangeList = filterRangeLists.bedRangeList,
                        minBeds = if (isNew) {
                            -1
                        } else {
                            savedSearchCriteria.minBed
                        },
                        maxBeds = if (isNew) {
                            -1
                        } else {
                            savedSearchCriteria.maxBed
                        }
                    ),
                    bathFilterPill = FilterCriteriaItemStateHelper.createBathItemState(
                        bathRangeList = filterRangeLists.bathRangeList,
                        minBaths = if (isNew) {
                            -1
                        } else {
                            savedSearchCriteria.minBath
                        },
                        maxBaths = if (isNew) {
                            -1
                        } else {
                            savedSearchCriteria.maxBath
                        }
                    ),
                    parkingFilterPill = FilterCriteriaItemStateHelper.createParkingItemState(
                        parkingRangeList = filterRangeLists.parkingRangeList,
                        minParking = if (isNew) {
                            -1
                        } else {
                            savedSearchCriteria.minCarSpace
                        },
                        maxParking = if (isNew) {
                            -1
                        } else {
                            savedSearchCriteria.maxCarSpace
                        }
                    ),
                    propertyTypes = if (isNew) {
                        emptyList()
                    } else {
                        // Property types are converted between the entity and UI enums by constant
                        // name, so both enums need matching names; valueOf throws on a name the UI
                        // enum lacks.
                        savedSearchCriteria.propertyTypes.map { SearchHighLevelPropertyType.valueOf(it.name) }
                    },
                    propertyTypePill = if (isNew) {
                        FilterCriteriaSliderState(
                            FilterTypes.PROPERTY_TYPE
                        )
                    } else {
                        FilterCriteriaSliderState(
                            FilterTypes.PROPERTY_TYPE,
                            criteriaSet = savedSearchCriteria.propertyTypes.isNotEmpty()
                        )
                    }
                )
            )
        }

        // Runs after the state above is set, so recent items are appended after the suggested
        // header and the current location row.
        loadRecentSearchItems()
    }

    /**
     * Replaces the selection with the given locations mapped to suggestion states. The cast throws
     * if the mapper returns another type, and equal items collapse into one in the set.
     */
    private fun loadLocations(locationState: List<LocationState>) {
        val selectedLocationSuggestion =
            locationState.map { TypeAheadMapper.mapToLocationSuggestionState(it) as LocationSuggestionState }
                .toMutableSet()
        setState {
            copy(selectedLocations = selectedLocationSuggestion)
        }
    }

    /**
     * Fetches recent searches off the main thread; on error the list keeps only the default rows.
     */
    private fun loadRecentSearchItems() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            when (val result = getRecentSearchesUseCase()) {
                is ResultWrapper.Success -> addTypeAheadItems(
                    SavedSearchMapper.mapToRecentSearchesState(
                        result.data
                    )
                )

                is ResultWrapper.Error -> {}
            }
        }
    }

    /**
     * Appends a spacer of height 8, a RECENT header and the recent items after the current list.
     * An empty result adds nothing, though state is still set with an equal list.
     */
    private fun addTypeAheadItems(recentSearchResults: List<RecentSearchState>) {
        val typeAheadItems = uiState.typeAheadItems.toMutableList().apply {
            if (recentSearchResults.isNotEmpty()) {
                add(
                    ExtraSpaceState(
                        displayName = "",
                        spaceHeight = 8
                    )
                )
                add(
                    TitleHeaderState(
                        displayName = "RECENT",
                    )
                )
                addAll(recentSearchResults)
            }
        }
        setState {
            copy(typeAheadItems = typeAheadItems)
        }
    }

    /**
     * Adds the item to the selection; for a suburb only, it also raises GetSuggestedSuburbs
     * through setEvent to fetch nearby suburbs.
     */
    private fun addToSelectedLocations(suburbSuggestionState: LocationSuggestionState) {
        addSuburbToSelectedLocation(suburbSuggestionState)
        if (suburbSuggestionState is SuburbSuggestionState) {
            setEvent(TypeAheadScreenEvent.GetSuggestedSuburbs(suburbSuggestionState))
        }
    }

    /**
     * Builds a new set instead of editing the one held in state, so the previous state object
     * keeps its contents.
     */
    private fun removeFromSuggestedList(suggestedSuburbState: SuburbSuggestionState) {
        setState {
            copy(
                suggestedSuburbs = mutableSetOf<SuburbSuggestionState>().apply {
                    addAll(uiState.suggestedSuburbs)
                    remove(suggestedSuburbState)
                }
            )
        }
    }

    /**
     * Restores a suburb to the suggested set only if it is among the current original suggestions,
     * then reorders by original position, matched on name. For example, with originals A, B, C and
     * only C still suggested, removing A from the selection gives A, C rather than C, A.
     */
    private fun returnToSuggestedList(suggestedSuburbState: SuburbSuggestionState) {
        if (uiState.originalSuggestedSuburbs.toList().contains(suggestedSuburbState)) {
            setState {
                copy(
                    // Keep the suggested suburbs in the order of the original suggestions
                    suggestedSuburbs = mutableSetOf<SuburbSuggestionState>().apply {
                        addAll(uiState.suggestedSuburbs)
                        add(suggestedSuburbState)
                    }.associateBy { it.name }.let { suburbsByName ->
                        uiState.originalSuggestedSuburbs.mapNotNull { suburbsByName[it.name] }
                    }.toMutableSet()
                )
            }
        }
    }

    /**
     * Empties both the suggested and the original suburb sets, using the same empty set for both
     * fields.
     */
    private fun clearSuggestedSuburbs() {
        setState {
            val clearedSuburbs = mutableSetOf<SuburbSuggestionState>().apply {
                addAll(uiState.suggestedSuburbs)
                clear()
            }
            copy(
                suggestedSuburbs = clearedSuburbs,
                originalSuggestedSuburbs = clearedSuburbs
            )
        }
    }

    /**
     * Adding a selection also clears the query and the suggestion list for the next search. Adding
     * a location already in the set leaves the selection unchanged.
     */
    private fun addSuburbToSelectedLocation(suburbSuggestionState: LocationSuggestionState) {
        setState {
            copy(
                query = "",
                suggestionList = emptyList(),
                selectedLocations = mutableSetOf<LocationSuggestionState>().apply {
                    addAll(uiState.selectedLocations)
                    add(suburbSuggestionState)
                }
            )
        }
    }

    /**
     * Fetches suburbs suggested for the picked suburb's slug, always with the for-sale status,
     * then drops any that are already selected before storing them.
     */
    private fun getSuggestedSuburbs(suburbState: SuburbSuggestionState) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val pair = Pair(suburbState.nameSlug, ListingStatusType.FOR_SELL)
            when (val result = getSuggestedSuburbsUseCase(pair)) {
                is ResultWrapper.Success -> {
                    // This first pass removes suggestions equal to a selected location; the loop
                    // below also removes those that only share a display name. For example, a
                    // suggestion that differs from a selected suburb object but has the same
                    // display name survives this pass and is removed by the loop.
                    val filteredSuggestedLocation =
                        result.data?.toMutableList()?.apply {
                            removeAll(uiState.selectedLocations)
                        }
                    uiState.selectedLocations.forEach { selectedLocation ->
                        filteredSuggestedLocation?.removeIf { suggestedSuburb ->
                            selectedLocation.displayName == suggestedSuburb.displayName
                        }
                    }
                    // The suggested and original sets both get the filtered result, and the source
                    // slug is kept for tracking additional suggestions. A null result stores empty
                    // sets.
                    setState {
                        val suburbs = mutableSetOf<SuburbSuggestionState>().apply {
                            filteredSuggestedLocation?.let { addAll(it) }
                        }
                        copy(
                            suggestedSuburbs = suburbs,
                            originalSuggestedSuburbs = suburbs,
                            suggestionSourceSuburb = suburbState.nameSlug
                        )
                    }
                }

                is ResultWrapper.Error -> {
                    // On error, the earlier suggested suburbs stay as they were.
                    Timber.e("getSuggestedSuburbs error %s", result.exception.localizedMessage)
                }
            }
        }
    }

    /**
     * Removes the item from a fresh copy of the selection; once the selection is empty, the
     * suggested suburbs are cleared too.
     */
    private fun removeFromSelectedLocations(suburbSuggestionState: LocationSuggestionState) {
        setState {
            copy(
                selectedLocations = mutableSetOf<LocationSuggestionState>().apply {
                    addAll(uiState.selectedLocations)
                    remove(suburbSuggestionState)
                }
            )
        }
        if (uiState.selectedLocations.isEmpty()) {
            clearSuggestedSuburbs()
        }
    }

    /**
     * Emits a search navigation effect for the selected locations or, when a school is passed, for
     * that school alone.
     */
    private fun navigateToSearchScreen(schoolSuggestionState: SchoolSuggestionState? = null) {
        val locationStates = mutableListOf<LocationSuggestionState>()
        val schoolCatchmentStates = mutableListOf<SchoolSuggestionState>()
        uiState.selectedLocations.forEach { locationStates.add(it) }
        schoolSuggestionState?.let {
            uiState.selectedLocations.clear()
            locationStates.clear()
            schoolCatchmentStates.add(it)
        }
        // "%26" is an encoded "&"
        val displayName = when {
            // The label names the school, the only location, or the first location plus a count of
            // the rest. For example, three locations named P, Q and R give "P %26 2 more".
            schoolCatchmentStates.isNotEmpty() -> schoolCatchmentStates.first().name
            locationStates.size > 1 -> locationStates.first().name + " %26 " + (locationStates.size - 1) + " more"
            else -> locationStates.first().name
        }
        setEffect {
            TypeAheadScreenEffect.NavigateToSearch(
                displayName,
                null,
                locationStates.map { TypeAheadMapper.mapToLocationState(it) },
                schoolCatchmentStates.map { TypeAheadMapper.mapToSchoolCatchmentState(it) }
            )
        }
    }

    /**
     * A null item gives a null search id and a non-saved search; the sub type is always RECENT.
     */
    private fun navigateToRecentSearch(item: RecentSearchState?) {
        setEffect {
            TypeAheadScreenEffect.NavigateToRecentSearch(
                searchId = item?.searchId,
                isSavedSearch = item?.isSavedSearch ?: false,
                searchSubType = MapSearchSubType.RECENT
            )
        }
    }

    /**
     * Passes the loaded criteria with locations and property types emptied, or null when no
     * criteria were loaded, along with the current sub type.
     */
    private fun navigateToAroundMeSearch() {
        val resetPreviousFilterCriteria =
            uiState.searchCriteria?.copy(highLevelPropertyTypes = emptyList(), locations = emptyList())
        setEffect {
            TypeAheadScreenEffect.NavigateToAroundMeSearch(
                resetPreviousFilterCriteria,
                uiState.searchSubType
            )
        }
    }

    /**
     * Navigates to the project by its slug only.
     */
    private fun navigateToProjectDetailScreen(item: ProjectSuggestionState) {
        setEffect {
            TypeAheadScreenEffect.NavigateToProjectDetail(nameSlug = item.nameSlug)
        }
    }

    /**
     * The previous fetch is cancelled before a new one starts, so a slow response for an older
     * query can't overwrite the list for a newer one. The mapper groups the results and also
     * receives the current selection.
     */
    private fun getLocationSuggestions(query: String) {
        suggestionsJob?.cancel()
        suggestionsJob = viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            when (val result = getLocationSuggestionsUseCase(query)) {
                is ResultWrapper.Success -> {
                    setState {
                        copy(
                            suggestionList = TypeAheadMapper.groupLocationSuggestionStates(
                                result.data,
                                uiState.selectedLocations
                            )
                        )
                    }
                }

                is ResultWrapper.Error -> {
                    // An error empties the list rather than keep results from an older query.
                    setState {
                        copy(suggestionList = emptyList())
                    }
                    Timber.d(
                        "TypeAheadViewModel getLocationSuggestions error%s",
                        result.exception.error
                    )
                }
            }
        }
    }

    /**
     * Reports the search with the names and count of the selected locations, read when the
     * coroutine runs.
     */
    private fun trackClickSearchEvent() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val clickSearchEvent = trackingEventHelper.createTypeAheadClickSearchEvent(
                uiState,
                uiState.selectedLocations.map { it.displayName },
                uiState.selectedLocations.size
            )
            trackingSubmission.event(clickSearchEvent)
        }
    }

    /**
     * Builds and submits a suggestion-click event. Index and sort order both come from the item's
     * position in the current suggestion list, which is -1 when the item isn't in it. Parent
     * suburb fields are filled only for additional suburb suggestions.
     */
    private fun trackClickSuggestion(
        locationSuggestion: LocationSuggestionState,
        category: String,
        suggestionType: String?
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val clickSuburbSuggestionEvent = trackingEventHelper.createTypeAheadSelectSuggestionEvent(
                appState = uiState,
                query = uiState.query,
                selectedLocationsCount = uiState.selectedLocations.size,
                displayName = locationSuggestion.displayName,
                nameSlug = locationSuggestion.nameSlug,
                category = category,
                index = uiState.suggestionList.indexOf(locationSuggestion),
                sortOrder = uiState.suggestionList.indexOf(locationSuggestion),
                suggestionType = suggestionType,
                parentSuburb = if (suggestionType == "Additional Suburb Suggestion") uiState.suggestionSourceSuburb else null,
                parentSuburbNameSlug = if (suggestionType == "Additional Suburb Suggestion") locationSuggestion.nameSlug else null
            )
            trackingSubmission.event(clickSuburbSuggestionEvent)
        }
    }

    /**
     * Sends a GA4 search event for a location suggestion, with its list position as positionX and
     * fixed type-ahead page parameters.
     */
    private fun sendSearchSuggestionEvent(locationSuggestion: LocationSuggestionState) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            searchGA4TrackingEventHelper.sendSearchEvent(
                elementParameters = ElementParameters(
                    displayName = locationSuggestion.displayName,
                    titleContext = "search bar",
                    positionX = uiState.suggestionList.indexOf(locationSuggestion).toString()
                ),
                infoParameters = InfoParameters(
                    pageCategory = "Search Page",
                    pageName = "Type Ahead",
                    pageSubCategory = "Locations",
                    brand = "Domain"
                ),
                userAccount = uiState.userAccount
            )
        }
    }

    /**
     * Uses the same page parameters as sendSearchSuggestionEvent, but the caller supplies the
     * element parameters.
     */
    private fun sendSearchEvent(elementParameters: ElementParameters) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val pageParameters = InfoParameters(
                pageCategory = "Search Page",
                pageName = "Type Ahead",
                pageSubCategory = "Locations",
                brand = "Domain"
            )
            searchGA4TrackingEventHelper.sendSearchEvent(
                elementParameters = elementParameters,
                infoParameters = pageParameters,
                userAccount = uiState.userAccount
            )
        }
    }

    /**
     * Gson returns null for a null input, and malformed JSON also gives null through the catch;
     * other exception types propagate.
     */
    fun parseSearchCriteriaState(searchCriteriaString: String?): SearchCriteriaState? = try {
        gson.fromJson(searchCriteriaString, SearchCriteriaState::class.java)
    } catch (ex: JsonSyntaxException) {
        null
    }

    fun parseLocationStateList(locationState: String): List<LocationState> {
        return try {
            // The TypeToken keeps the generic list type that a plain class literal would lose to
            // erasure, so Gson builds LocationState items.
            val itemListType = object : TypeToken<List<LocationState>>() {}.type
            val locationStateList: List<LocationState>? =
                gson.fromJson(locationState, itemListType)
            // A JSON null parses to null, which becomes an empty list here.
            locationStateList ?: emptyList()
        } catch (ex: JsonSyntaxException) {
            emptyList()
        }
    }

    /**
     * Follows the same pattern as parseLocationStateList for school catchments: malformed JSON or
     * a JSON null yields an empty list.
     */
    fun parseSchoolCatchmentList(schoolCatchmentString: String): List<SchoolCatchmentState> = try {
        val itemListType = object : TypeToken<List<SchoolCatchmentState>>() {}.type
        val schoolCatchmentList: List<SchoolCatchmentState>? =
            gson.fromJson(schoolCatchmentString, itemListType)
        schoolCatchmentList ?: emptyList()
    } catch (ex: JsonSyntaxException) {
        emptyList()
    }

    /**
     * Applies a filter sheet result to the matching pill and closes the sheet. Price writes the
     * slider bounds, while beds, baths and parking write the button bounds. Any other filter type
     * is ignored, and the sheet stays open.
     */
    private fun handleIndividualFilterApplied(
        filterType: FilterTypes,
        minValue: Int,
        maxValue: Int,
        criteriaSet: Boolean,
    ) {
        when (filterType) {
            FilterTypes.PRICE -> {
                setState {
                    copy(
                        filterPillsState = filterPillsState.copy(
                            priceFilterPill = filterPillsState.priceFilterPill.copy(
                                selectedSliderMin = minValue,
                                selectedSliderMax = maxValue,
                                criteriaSet = criteriaSet
                            )
                        ),
                        showBottomSheetType = FilterBottomSheetType.NONE
                    )
                }
            }

            FilterTypes.BED_COUNT -> {
                setState {
                    copy(
                        filterPillsState = filterPillsState.copy(
                            bedFilterPill = filterPillsState.bedFilterPill.copy(
                                selectedButtonMin = minValue,
                                selectedButtonMax = maxValue,
                                criteriaSet = criteriaSet
                            )
                        ),
                        showBottomSheetType = FilterBottomSheetType.NONE
                    )
                }
            }

            FilterTypes.BATH_COUNT -> {
                setState {
                    copy(
                        filterPillsState = filterPillsState.copy(
                            bathFilterPill = filterPillsState.bathFilterPill.copy(
                                selectedButtonMin = minValue,
                                selectedButtonMax = maxValue,
                                criteriaSet = criteriaSet
                            )
                        ),
                        showBottomSheetType = FilterBottomSheetType.NONE
                    )
                }
            }

            FilterTypes.PARKING -> {
                setState {
                    copy(
                        filterPillsState = filterPillsState.copy(
                            parkingFilterPill = filterPillsState.parkingFilterPill.copy(
                                selectedButtonMin = minValue,
                                selectedButtonMax = maxValue,
                                criteriaSet = criteriaSet
                            )
                        ),
                        showBottomSheetType = FilterBottomSheetType.NONE
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Writes the current pills as saved criteria, converting enums by constant name. Price bounds
     * are stored only when the price pill is set, otherwise -1. Show-recently-sold and swipe state
     * are carried over from the stored criteria, except that a NEW sub type forces HALF_EXPANDED.
     */
    private suspend fun updateSearchCriteria(filterPillsState: FilterPillsState) {
        val savedSearchCriteria = getSavedSearchCriteriaUseCase(Unit)
        val savedLocalSearchFilterCriteria = LocalSearchFilterCriteria(
            searchMode = filterPillsState.listingStatus.toSearchListingType(),
            propertyTypes = filterPillsState.propertyTypes.map { EntityPropertyType.valueOf(it.name) },
            minPrice = if (filterPillsState.priceFilterPill.criteriaSet)
                filterPillsState.priceFilterPill.selectedSliderMin else -1,
            maxPrice = if (filterPillsState.priceFilterPill.criteriaSet)
                filterPillsState.priceFilterPill.selectedSliderMax else -1,
            minBed = filterPillsState.bedFilterPill.selectedSliderMin,
            maxBed = filterPillsState.bedFilterPill.selectedSliderMax,
            minBath = filterPillsState.bathFilterPill.selectedSliderMin,
            maxBath = filterPillsState.bathFilterPill.selectedSliderMax,
            minCarSpace = filterPillsState.parkingFilterPill.selectedSliderMin,
            maxCarSpace = filterPillsState.parkingFilterPill.selectedSliderMax,
            soldDateRange = filterPillsState.soldDateRange?.let { EntitySoldDateRange.valueOf(it.name) },
            showRecentlySoldProperties = savedSearchCriteria.showRecentlySoldProperties,
            swipeState =
            if (uiState.searchSubType == MapSearchSubType.NEW) SwipeState.HALF_EXPANDED
            else savedSearchCriteria.swipeState
        )
        saveSearchCriteriaUseCase(savedLocalSearchFilterCriteria)
    }

    /**
     * Maps the sheet type to a tracking label, with an empty label for any other type such as
     * NONE. Two events then go out with that label: one built by trackingEventHelper and submitted
     * through trackingSubmission, and a GA4 click-tap event.
     */
    private fun sendOpenFilterTrackingEvent(filterBottomSheetType: FilterBottomSheetType) {
        val filterBottomSheet = when (filterBottomSheetType) {
            FilterBottomSheetType.SEARCH_MODE -> "Mode"
            FilterBottomSheetType.PRICE_RANGE -> "Price"
            FilterBottomSheetType.SOLD_DATE_RANGE -> "Sold Date"
            FilterBottomSheetType.PROPERTY_TYPE -> "Property Type"
            FilterBottomSheetType.BEDROOMS -> "Bedrooms"
            FilterBottomSheetType.BATHROOMS -> "Bathrooms"
            FilterBottomSheetType.PARKING -> "Parking"
            else -> ""
        }
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val openFiltersEvent = trackingEventHelper.createOpenFiltersEvent(
                uiState.userAccount,
                null,
                null,
                null,
                filterBottomSheet,
                "Typeahead",
                "typeahead"
            )
            trackingSubmission.event(openFiltersEvent)
            searchGA4TrackingEventHelper.sendClickTapEvent(
                elementParameters = ElementParameters(
                    displayName = filterBottomSheet,
                    titleContext = "button",
                ),
                infoParameters = InfoParameters(
                    pageCategory = "Typeahead",
                    pageName = "typeahead",
                ),
                userAccount = uiState.userAccount
            )
        }
    }
}
