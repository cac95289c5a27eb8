package au.com.obtedex.shortlistui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.shortlistui.presentation.service.ShortlistServiceHelper
import au.com.obtedex.shortlistui.presentation.state.MapMoveSource
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEffect
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import au.com.obtedex.tracking.core.event.EventTrackingType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// This file shows part 3 of 13 of the ShortlistViewModel class. It holds the
// handlers for suburb filter selection, shortlist removal and tracking, swipe
// state changes, and map movement and click events. It uses the following
// members declared in other parts:
//   private fun applyShortlistChanges()
//   private fun filterProperties(selectedPill: ShortlistFilterPillState)
//   suspend fun applyCombinedFilters(selectedFilterList: List<ShortlistFilterType>)
//   private fun getElementListPosition(index: Int): String
//   private fun sendShortlistRemoveGA4Event(listing: PropertyListingState, elementListPosition: String, listingStatusType: ListingStatusType)
//   private fun sendListingSelectGA4Event(listing: PropertyListingState, elementListPosition: String, listingStatusType: ListingStatusType)
//   private fun sendViewListingOnShortlistEvent(listing: PropertyListingState)
//   private fun sendShortlistButtonClickEvent(eventType: EventTrackingType, listing: PropertyListingState)
//   private fun sendChangeShortlistViewEvent(oldSwipeState: SwipeState, ctaPosition: String)
//   private fun sendMoveShortlistMapEvent(interaction: String)
//   private fun sendRemovedFromShortlistGroupStatEvent(listing: PropertyListingState)
class ShortlistViewModel(
    private val shortlistHelper: ShortlistServiceHelper,
) : BaseViewModel<ShortlistScreenEvent, ShortlistScreenState, ShortlistScreenEffect>() {

    private val _selectedFilters = MutableStateFlow(emptyList<ShortlistFilterType>())
    private var loadAllMapMarkerJob: Job? = null
    private fun resetSuburbSelection() {
        val currentFilters = _selectedFilters.value.toMutableList()
        if (currentFilters.contains(ShortlistFilterType.SUBURB)) {
            currentFilters.remove(ShortlistFilterType.SUBURB)
        }
        _selectedFilters.value = currentFilters

        // Throws NoSuchElementException when there is no suburb pill
        val currentTag = uiState.shortlistFilterTags.first { it.filterType == ShortlistFilterType.SUBURB }
        currentTag.let { pill ->
            val index = uiState.shortlistFilterTags.indexOf(pill)
            val updatedPill = uiState.shortlistFilterTags.toMutableList()[index]
            // The helper gets the filter list with SUBURB already removed, so the returned pills
            // reflect the remaining filters only.
            val updatedTagsAndProperties = shortlistHelper.updateFilterPills(
                updatedPill,
                uiState.shortlistFilterTags,
                currentFilters,
            )
            setState {
                copy(
                    shortlistFilterTags =
                    updatedTagsAndProperties.filterPills.toMutableList()
                        .map {
                            // Only the suburb pill loses its count label such as "2 Suburbs";
                            // other pills keep theirs.
                            if (it.filterType == ShortlistFilterType.SUBURB) {
                                it.copy(
                                    selectedNumber = null,
                                )
                            } else {
                                it
                            }
                        },
                    isSuburbSelectionVisible = false,
                    selectedSuburbs = emptyList(),
                    isResetVisible = updatedTagsAndProperties.filterPills.none { pill -> pill.isSelected },
                )
            }
        }
    }

    private fun ShortlistViewModel.onShortlistedItemClicked(
        event: ShortlistScreenEvent.ShortlistedItemClicked,
    ) {
        val clickedListing = event.property
        // indexOfFirst yields -1 when the listing is not in the shortlist, and that -1 is still
        // passed on as the position.
        val indexOfHomeFilterListing = uiState.shortListedListings.indexOfFirst { item ->
            item.propertyListingState.id == clickedListing.id
        }
        sendViewListingOnShortlistEvent(clickedListing)
        sendListingSelectGA4Event(
            clickedListing,
            getElementListPosition(indexOfHomeFilterListing),
            event.listingStatusType
                ?: ListingStatusType.FOR_SELL,
        )
        setEffect { ShortlistScreenEffect.NavigateToListingDetailsScreen(event.property.id) }
    }

    /**
     * Does nothing when the id is not in the current shortlist, so no tracking event is sent for
     * unknown listings.
     */
    private fun trackUnShortlist(listingId: String) {
        uiState.shortListedListings.find {
            it.propertyListingState.id == listingId
        }?.let { shortListedListing ->
            val clickedListing = shortListedListing.propertyListingState
            sendShortlistButtonClickEvent(
                EventTrackingType.REMOVE_FROM_SHORTLIST,
                clickedListing,
            )
            val indexOfHomeFilterListing = uiState.shortListedListings.indexOfFirst { item ->
                item.id == shortListedListing.id
            }
            sendShortlistRemoveGA4Event(
                clickedListing,
                getElementListPosition(indexOfHomeFilterListing),
                listingStatusType = shortListedListing.listingType
                    ?: ListingStatusType.FOR_SELL,
            )
            sendRemovedFromShortlistGroupStatEvent(clickedListing)
        }
    }

    /**
     * An empty selection clears the suburb filter instead of applying a zero-suburb filter.
     */
    private fun handleSuburbSelection(selectedSuburbs: List<String>) {
        if (selectedSuburbs.isNotEmpty()) {
            updateSuburbFilters(selectedSuburbs)
        } else {
            resetSuburbSelection()
        }
    }

    private fun updateSuburbFilters(selectedSuburbs: List<String>) {
        viewModelScope.launch {
            // Captured before the pills change, so it reflects whether SUBURB was already among
            // the active filters.
            val isSuburbFilterAlreadySelected = _selectedFilters.value.contains(ShortlistFilterType.SUBURB)
            val updatedFilterPills = uiState.shortlistFilterTags.map { state ->
                if (state.filterType == ShortlistFilterType.SUBURB) {
                    // Singular only for exactly one suburb, e.g. 1 gives "1 Suburb" and 3 gives "3
                    // Suburbs".
                    val suburbText = if (selectedSuburbs.size == 1) "Suburb" else "Suburbs"
                    val selectedNumber =
                        if (selectedSuburbs.isNotEmpty()) {
                            "${selectedSuburbs.size} $suburbText"
                        } else {
                            null
                        }
                    state.copy(
                        selectedNumber = selectedNumber,
                        isSubFilterSelection = isSuburbFilterAlreadySelected,
                    )
                } else {
                    state
                }
            }
            setState {
                copy(
                    shortlistFilterTags = updatedFilterPills,
                    isSuburbSelectionVisible = false,
                    selectedSuburbs = selectedSuburbs,
                )
            }
            // Read from uiState after the setState above.
            val selectedPill = uiState.shortlistFilterTags.firstOrNull {
                it.filterType == ShortlistFilterType.SUBURB
            }
            selectedPill?.let {
                // When SUBURB was already selected, all active filters are re-applied together;
                // otherwise the suburb pill alone is applied.
                if (isSuburbFilterAlreadySelected) {
                    applyCombinedFilters(_selectedFilters.value)
                } else {
                    filterProperties(it)
                }
            }
        }
    }

    private fun cancelLoadMarkersJob() {
        // A null or finished job is left alone.
        if (loadAllMapMarkerJob?.isActive == true) {
            loadAllMapMarkerJob?.cancel()
        }
    }

    private fun onSwipeStateChanged(swipeState: SwipeState, source: SwipeStateChangeSource) {
        // Kept before setState so the tracking event can report the state it changed from.
        val oldSwipeState = uiState.swipeState

        applyShortlistChanges()

        setState {
            copy(
                swipeState = swipeState,
                showPillFilterItems = (swipeState != SwipeState.COLLAPSED || isTabletMode) && !uiState.selectedFilters.contains(ShortlistFilterType.INSPECTIONS),
            )
        }

        val headerTitle =
            if (source == SwipeStateChangeSource.HEADER_SWIPED) "Shortlist Header Swipe" else "Shortlist Header Tap"
        // Only real transitions are tracked; swiping to the current state sends nothing.
        if (oldSwipeState != swipeState) {
            sendChangeShortlistViewEvent(oldSwipeState, headerTitle)
        }
    }

    private fun onViewMapPillClick() {
        val oldSwipeState = uiState.swipeState

        applyShortlistChanges()

        setState {
            copy(
                swipeState = SwipeState.COLLAPSED,
                isDropdownExpanded = false,
                showPillFilterItems = isTabletMode,
                previewCardOpen = false,
            )
        }
        // Sent even if the sheet was already collapsed.
        sendChangeShortlistViewEvent(oldSwipeState, "Map Sticky Button")
    }

    private fun onMapMoved(event: ShortlistScreenEvent.MapMoved) {
        setState {
            copy(
                lastSearchLocation = event.value?.searchLocation ?: uiState.lastSearchLocation,
                currentLocation = event.value?.searchLocation ?: uiState.currentLocation,
                isMapIdle = false,
                previewCardOpen = if (uiState.previewCardOpen) false else uiState.previewCardOpen,
            )
        }

        // Only a null value or a user move drops the centered flag; zoom and around-me moves keep
        // it.
        if (event.value == null || event.value?.mapMoveSource == MapMoveSource.USER) {
            setState {
                copy(
                    isMapCentered = false,
                )
            }
        }
        val interaction = when (event.value?.mapMoveSource) {
            MapMoveSource.ZOOM -> "Zoom"
            MapMoveSource.AROUND_ME -> "Around me map button"
            else -> "User interaction"
        }
        sendMoveShortlistMapEvent(interaction)
    }

    private fun onMapClicked() {
        applyShortlistChanges()
        setState {
            copy(
                isDropdownExpanded = false,
                mapPinPosition = Pair(uiState.selectedMapMarker?.second, null),
                isListingPreviewVisible = true,
                previewCardOpen = false,
            )
        }
    }
}
