package au.com.obtedex.shortlistui.presentation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.mapmarker.mappins.shortlistmappins.MapMarkerState
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.featureflag.feature.ShortlistScreenMigrationFeature
import au.com.obtedex.shortlistui.presentation.service.ShortlistServiceHelper
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterPillState
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEffect
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Shortlist screen state holder. Events come in, state changes through setState, and one-off UI
 * actions go out through setEffect.
 */
@HiltViewModel
class ShortlistViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val shortlistHelper: ShortlistServiceHelper,
    private val shortlistedPropertyItemHelper: ShortlistedPropertyItemHelper,
    private val shortlistMigrationFeature: ShortlistScreenMigrationFeature,
    val ListingDetailsHelper: ListingDetailsHelper,
    val shortlistListingItemMapper: ShortlistListingsItemMapper,
    val shortlistSelectedSearchCardMapper: ShortlistSelectedSearchCardMapper
) : BaseViewModel<ShortlistScreenEvent, ShortlistScreenState, ShortlistScreenEffect>(ShortlistScreenState()),
    DefaultLifecycleObserver {
    private val _selectedFilters = MutableStateFlow<List<ShortlistFilterType>>(emptyList())
    private val _selectedSort = MutableStateFlow(DEFAULT)
    private var mOriginalMapMarkers: Map<LatLng, MapMarkerState> = emptyMap()
    private var bulkSelectStatusJob : Job? = null

    private fun onMapPinClicked(event: ShortlistScreenEvent.MapPinClicked) {
        // Shortlist any properties that have been selected/deselected
        applyShortlistChanges()

        val listing = uiState.mapMarkers[event.geoLocation]?.listings
        // First is the previously selected location, second is the tapped one.
        val selectedMapMarker = Pair(uiState.selectedMapMarker?.second, event.geoLocation)

        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // The preview card stays closed only on a tablet with the sheet expanded and exactly
            // one listing under the pin.
            val scrollTo = !(uiState.isTabletMode && uiState.swipeState == SwipeState.EXPANDED && listing!!.size == 1)
            listing?.first()?.propertyListingState?.let { propertyListingState ->
                sendClickShortlistMapPinEvent(
                    propertyListingState
                )
            }
            // Each listing overwrites scrollToItem, so the last listing of the pin decides the
            // scroll target. indexOf gives -1 when the item is not in shortListedListings.
            listing?.forEach { item ->
                if (uiState.isTabletMode) {
                    setState { copy(scrollToItem = uiState.shortListedListings.indexOf(item)) }
                }
            }
            setState {
                copy(
                    scrollToTop = false,
                    selectedMapMarker = selectedMapMarker,
                    previewCardOpen = scrollTo
                )
            }
        }
    }

    fun handleFilterPillClick(shortlistFilterPill: ShortlistFilterPillState) {
        // The suburb pill only toggles the suburb list and never filters. isExpanded is set to
        // true on every tap.
        if (shortlistFilterPill.filterType == ShortlistFilterType.SUBURB) {
            setState {
                val newShowSuburbList = !uiState.showSuburbList
                copy(
                    showSuburbList = newShowSuburbList,
                    shortlistFilterTags = uiState.shortlistFilterTags.map {
                        if (it.filterType == ShortlistFilterType.SUBURB) it.copy(isExpanded = true) else it
                    }
                )
            }
        } else {
            filterProperties(shortlistFilterPill)
        }
    }

    private fun applyShortlistChanges() {
        // Nothing to apply while every listing in both lists is still shortlisted
        val unshortlisted =
            uiState.shortListedListings.filter { it.propertyListingState.shortlisted }
        // Returns early when every listing in both originalList and shortListedListings is still
        // shortlisted. Markers, suburbs and lists are then left exactly as they were.
        if (uiState.originalList.all { it.propertyListingState.shortlisted }
            && uiState.shortListedListings.all { it.propertyListingState.shortlisted }) return

        // Keyed by id so each originalList entry picks up the current state of the matching
        // visible listing. Entries without a match keep their own state.
        val unshortlistedById = unshortlisted.associateBy { it.propertyListingState.id }

        // Update original list with shortlisted properties
        val originalList = uiState.originalList.map { listing ->
            unshortlistedById[listing.propertyListingState.id]?.let {
                listing.copy(propertyListingState = it.propertyListingState)
            } ?: listing
        }

        val originalShortlistedListings = originalList.filter { it.propertyListingState.shortlisted }

        // Create map markers with filtered added/removed properties
        mOriginalMapMarkers = shortlistHelper.createMapMarkers(originalShortlistedListings)
        // While an inspections or suburb filter is active, the current suburb list is kept so the
        // choices do not shrink to the filtered result. Otherwise it is rebuilt from the remaining
        // listings.
        val suburbAllocated =
            if (_selectedFilters.value.contains(ShortlistFilterType.INSPECTIONS)
                || _selectedFilters.value.contains(ShortlistFilterType.SUBURB)
            ) {
                uiState.suburbs
            } else {
                shortlistHelper.getSuburbList(
                    unshortlisted,
                    shortlistMigrationFeature.isShortlistAdvancedFiltersEnabled()
                )
            }
        setState {
            val showPreviewCard =
                if (uiState.previewCardOpen) false else uiState.previewCardOpen
            copy(
                showListedSearches = unshortlisted.isEmpty(),
                shortListedListings = unshortlisted,
                originalListSuburbs = suburbAllocated,
                shortListedPropertyListingState = originalShortlistedListings,
                previewCardOpen = showPreviewCard,
                showNoPropertiesView = originalShortlistedListings.isEmpty()
            )
        }
        // Markers are narrowed to the ids of the listings that stay visible.
        filterMarkersById(unshortlisted.map { it.propertyListingState.id })
    }

    private fun filterProperties(selectedPill: ShortlistFilterPillState) {
        // Cancelling first stops an earlier job from writing its results over the new filter
        // state.
        cancelOngoingJobs()
        val currentFilters = _selectedFilters.value
        // The tap toggles the type: [] becomes [INSPECTIONS], and a second tap gives [] again.
        val newFilters = if (currentFilters.contains(selectedPill.filterType)) {
            currentFilters - selectedPill.filterType
        } else {
            currentFilters + selectedPill.filterType
        }
        _selectedFilters.value = newFilters
        val shortListedTagFilterState = shortlistHelper.updateFilterPills(
            selectedPill,
            uiState.shortlistFilterTags,
            newFilters
        )
        setState {
            copy(
                screenState = ScreenState.REFRESHING,
                showSuburbList = false,
                shortlistFilterTags = shortListedTagFilterState.filterPills,
                clearButtonDisabled = shortListedTagFilterState.filterPills.none { it.isSelected },
                hasFilteredListings = if (swipeState != SwipeState.COLLAPSED) shortListedTagFilterState.filterPills.none { pill -> pill.filterType == ShortlistFilterType.INSPECTIONS && pill.isSelected } else false,
                previewCardOpen = false,
                disabledShortlistIds = mutableMapOf()
            )
        }
    }

    private fun onResetClick() {
        cancelOngoingJobs()
        val shortListedTagFilterState = clearListingTypeFilters()
        // The flow is cleared together with the state so later filter toggles start from an empty
        // list.
        _selectedFilters.value = emptyList()
        setState {
            copy(
                screenState = ScreenState.REFRESHING,
                hasFilteredListings = true,
                selectedFilters = emptyList(),
                listingTypeFilterPills = emptyList(),
                clearButtonDisabled = true,
                shortlistFilterTags = shortListedTagFilterState,
                selectedSuburbs = emptyList()
            )
        }
        sendApplyFilterEvent("Clear")
    }


    fun onGetNFZStatusSuccess() {
        setEffect { ShortlistScreenEffect.TriggerLeadGeneration }

    }

    fun openNFZWebView(listingId: String){
        setEffect { ShortlistScreenEffect.ShowNfzWebView(listingId) }

    }

    private fun onBulkSelectStatusChanged(status: Boolean, shortlisted: Boolean) {
        if (shortlisted) {
            sendApplicationAddedBulkShortlistedFromPromptEvent()
        } else {
            sendApplicationRemovedBulkShortlistedFromPromptEvent()
        }

        // Cancels a bulk pass still running so two passes with opposite targets never interleave.
        if (bulkSelectStatusJob?.isActive == true) {
            bulkSelectStatusJob?.cancel()
        }

        setState {
            copy(
                showNFZPopup = false,
            )
        }

        bulkSelectStatusJob = viewModelScope.launch {
            // Only listings whose shortlisted flag differs from the target are requested, and NFZ
            // listings are always skipped.
            uiState.allListings.forEach { listing ->
                if (listing.propertyListingState.shortlisted != shortlisted && !listing.propertyListingState.isNFZ) {
                    onShortListPropertyRequest(listing.propertyListingState.id, shortlisted, status)
                }
            }
        }
    }


    private suspend fun resetViews() {
        cancelOngoingJobs()
        // Update selected pin and marker details
        val selectedGeoLocation = uiState.selectedMapMarker?.second
        val notSelectedGeoLocation = null
        val suburbsAllocated = shortlistHelper.getSuburbList(
            uiState.originalList,
            shortlistMigrationFeature.isShortlistAdvancedFiltersEnabled()
        )
        // The sort is mapped against an empty filter list because this reset clears all filters.
        val selectedSort =
            shortlistHelper.mapSortDefaultOrderBasedOnFilters(uiState.selectedSort, emptyList())
        val sortedList = shortlistHelper.sortShortlistedListings(
            selectedSort,
            uiState.originalList
        )
        setState {
            val showPreviewCard =
                if (uiState.swipeState != SwipeState.EXPANDED && !uiState.previewCardOpen) uiState.previewCardOpen else false
            // A half-expanded sheet becomes expanded, and every other swipe state is kept.
            val tempSwipeState =
                if (uiState.swipeState != SwipeState.HALF_EXPANDED) {
                    uiState.swipeState
                } else {
                    SwipeState.EXPANDED
                }
            copy(
                screenState = ScreenState.SUCCESS,
                selectedMapMarker = Pair(selectedGeoLocation, notSelectedGeoLocation),
                lastSelectedSort = selectedSort,
                swipeState = tempSwipeState,
                previewCardOpen = showPreviewCard,
                listingTypeFilterPills = emptyList(),
                originalListSuburbs = suburbsAllocated,
                showListedSearches = false,
                selectedFilters = emptyList(),
                shortListedListings = sortedList
            )
        }
        // delay is cancellable, so cancelling the calling coroutine during these 300 ms skips
        // displayMapMarkers.
        delay(300L)
        displayMapMarkers()
    }

    private fun onScrollToTopComplete() {
        setState {
            copy(
                scrollToTop = false,
                shouldScroll = false,
                highlightShortListedIcon = false
            )
        }
    }

    fun onConfirmSearchSaved(isFromHeader: Boolean) {
        if (isFromHeader) {
            sendSearchSavedEvent()
        }
        loadOnboardingSlidesIfRequired()
        // The data load runs on the IO dispatcher. showOnboardingRequest is set straight away
        // without waiting for it.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            onLoadDataRequest()
        }
        setState { copy(showOnboardingRequest = true) }
    }

    fun onLoadingDialogDismissed(isFromHeader: Boolean) {
        if (isFromHeader) {
            sendDismissSearchLoadingEvent()
        }
        // The flow and the state are both reset to NONE so they stay in agreement.
        _selectedSort.value = SortByListingItem.NONE
        _selectedFilters.value = emptyList()

        setState {
            copy(
                updateSavedSearchCriteria = true,
                searchSuburbText = "",
                selectedSort = SortByListingItem.NONE,
                lastSelectedSort = SortByListingItem.NONE,
                listingTypeFilterPills = emptyList(),
                advancedFiltersApplied = false
            )
        }
    }
}
