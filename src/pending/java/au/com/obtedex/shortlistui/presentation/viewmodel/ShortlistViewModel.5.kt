package au.com.obtedex.shortlistui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.mapmarker.mappins.shortlistmappins.MapMarkerState
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.shortlistui.presentation.service.ShortlistServiceHelper
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEffect
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import au.com.obtedex.shortlistui.presentation.state.ShortlistSortOrder
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShortlistViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val shortlistHelper: ShortlistServiceHelper,
) : BaseViewModel<ShortlistScreenEvent, ShortlistScreenState, ShortlistScreenEffect>() {

    /**
     * StateFlow holding the currently applied filters.
     */
    private val _selectedFilters = MutableStateFlow<List<ShortlistFilterType>>(emptyList())

    /**
     * Job to track loading of map markers.
     * It is cancelled before a new load of the original map markers starts.
     */
    private var loadAllMapMarkerJob: Job? = null

    /**
     * Apply the given [sortOrder] to the current list and dispatch the sort order change event.
     */
    private fun applySortOrder(sortOrder: ShortlistSortOrder) {
        viewModelScope.launch {
            setState {
                copy(
                    isSkeletonLoading = false,
                    screenState = ScreenState.REFRESHING,
                    sortOrder = sortOrder,
                )
            }
            delay(300L)
            shortlistHelper.setUserSortOrderPreference(sortOrder.label)
            // The list is read from uiState after the delay, so it reflects any changes made
            // during the wait.
            val sortedList = shortlistHelper.sortShortlistedListings(
                sortOrder = sortOrder,
                shortListedListings = uiState.shortListedListings
            )
            setState {
                copy(
                    screenState = ScreenState.SUCCESS,
                    shortListedListings = sortedList,
                )
            }
            // Send sort order change event
            sendChangeSortEvent()
        }
    }

    /**
     * Display the map markers when the map is visible (tablet mode or collapsed list).
     * With filters applied, the markers are filtered by the ids of the listed listings,
     * otherwise the original map markers are loaded.
     */
    private fun displayMapMarkers() {
        // Markers are only shown in tablet mode or with the list collapsed.
        if (!uiState.isTabletMode && uiState.swipeState != SwipeState.COLLAPSED) {
            return
        }
        if (_selectedFilters.value.isNotEmpty()) {
            val shortListedListingIds = uiState.shortListedListings.map { it.propertyListingState.id }
            filterMarkersById(shortListedListingIds)
        } else {
            loadOriginalMapMarkers()
        }
    }

    /**
     * Load the original map markers in chunks of 50, with a delay of 50 ms after each chunk
     * but the first. Nothing is loaded if they equal the current map markers.
     */
    private fun loadOriginalMapMarkers() {
        // Only one load runs at a time, so chunks from two loads never interleave.
        loadAllMapMarkerJob?.cancel()
        loadAllMapMarkerJob = viewModelScope.launch {
            // An empty shortlist or no original markers clears the map instead of loading.
            if (uiState.shortListedListings.isEmpty() || getMOriginalMapMarkers().isEmpty()) {
                withContext(dispatcherProvider.mainDispatcher) {
                    showEmptyMapMarkers()
                }
                return@launch
            }
            // A new call within these 500 ms cancels this job, so rapid calls result in only the
            // last one loading.
            delay(500L)

            val markerRequests = getMOriginalMapMarkers()
            val aggregatedMarkers = mutableMapOf<LatLng, MapMarkerState>()

            // Map equality: when the shown markers already match the originals, nothing is
            // reapplied.
            if (uiState.mapMarkers == markerRequests) {
                return@launch
            }

            markerRequests.entries
                .chunked(50)
                .forEachIndexed { index, chunk ->
                    chunk.forEach { (location, markerState) ->
                        aggregatedMarkers[location] = markerState
                    }
                    withContext(dispatcherProvider.mainDispatcher) {
                        // Receives every marker gathered so far, not just this chunk, so the map
                        // grows to 50, 100, then 120 markers.
                        applyMapMarkersChunk(aggregatedMarkers)
                    }
                    if (index != 0) {
                        // The pause follows every chunk but the first, so the first two chunks are
                        // applied back to back. With 120 markers the chunks are 50, 50 and 20,
                        // with 50 ms pauses after the second and third.
                        delay(50L)
                    }
                }
            withContext(dispatcherProvider.mainDispatcher) {
                applyAllMapMarkers()
            }
        }
    }
}
