package au.com.obtedex.shortlistui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.shortlistui.presentation.service.ShortlistServiceHelper
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterPillState
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEffect
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShortlistViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val shortlistHelper: ShortlistServiceHelper
) : BaseViewModel<ShortlistScreenEvent, ShortlistScreenState, ShortlistScreenEffect>() {

    private var filterMarkersJob: Job? = null

    suspend fun applyCombinedFilters(selectedFilterList: List<ShortlistFilterType>) {
        // Filtering is skipped until the screen has left INITIAL, so no filter runs before any
        // shortlist data has been loaded.
        if (uiState.screenState == ScreenState.INITIAL) return

        // An empty selection resets the views instead of filtering, which also keeps
        // selectedFilterList.last() below from throwing.
        if (selectedFilterList.isEmpty()) {
            delay(200L)
            resetViews()
            return
        }

        val properties = withContext(dispatcherProvider.ioDispatcher) {
            shortlistHelper.applyCombinedFilters(
                uiState.originalList,
                selectedFilterList,
                uiState.shortlistSecondaryFilter,
                uiState.selectedSuburbs,
                uiState.userState,
                uiState.shortlistPartner
            )
        }

        val propertiesWithLabel = withContext(dispatcherProvider.ioDispatcher) {
            shortlistHelper.propertiesWithLabel(selectedFilterList, properties)
        }

        val updatedSuburbs = withContext(dispatcherProvider.ioDispatcher) {
            shortlistHelper.updatedSuburbs(selectedFilterList, propertiesWithLabel)
        }

        val defaultSortOrder = shortlistHelper.mapSortDefaultOrderBasedOnFilters(
            uiState.selectedSort, selectedFilterList
        )

        // With INSPECTIONS selected the list keeps the helper's order and no sort is applied.
        val updatedList = if (uiState.isSortFeatureEnabled && !selectedFilterList.contains(ShortlistFilterType.INSPECTIONS)) {
            shortlistHelper.sortShortlistedListings(defaultSortOrder, propertiesWithLabel)
        } else {
            propertiesWithLabel
        }

        delay(200L)

        setState {
            copy(
                properties = updatedList,
                swipeState =
                    if (properties.propertyList.isEmpty() && uiState.swipeState == SwipeState.COLLAPSED) {
                        SwipeState.HALF_EXPANDED
                    } else if (uiState.swipeState == SwipeState.HALF_EXPANDED) {
                        SwipeState.COLLAPSED
                    } else uiState.swipeState,
                screenState = ScreenState.SUCCESS,
                isNoResultsLayoutVisible = properties.propertyList.isEmpty(),
                shortlistSort = defaultSortOrder,
                updatedSuburbs = updatedSuburbs,
                selectedFilterList = selectedFilterList,
                isLocationEnabled = false,
                listingData = properties.secondaryFilterPills
            )
        }
        filterMarkersById(propertiesWithLabel.map { it.propertyListingState.id })
        sendViewShortlistEvent()
        // Only the most recently added filter is reported.
        sendApplyFilterEvent(selectedFilterList.last().label)
        setHasUsedFilterToTrue()
    }

    private fun filterMarkersById(listIds: List<String>) {
        // Markers are filtered only when the map is visible, either in tablet mode or with the
        // sheet collapsed.
        if (!uiState.isTabletMode && uiState.swipeState != SwipeState.COLLAPSED) return
        // Only the latest id list is applied; an earlier job still waiting is dropped.
        filterMarkersJob?.cancel()
        filterMarkersJob = viewModelScope.launch {
            if (uiState.shortListedListings.isEmpty()) {
                setState {
                    copy(
                        filterMarkers = mutableMapOf(),
                        hideMapMarkers = !uiState.areMarkersReady
                    )
                }
                return@launch
            }
            // short debounce: a newer call cancels this job before the markers are filtered
            delay(32L)
            // The helper gets a new map from toMutableMap, so the original markers are left as
            // they are.
            val filteredMarker = shortlistHelper.filterMarker(listIds, mOriginalMapMarkers.toMutableMap())
            setState {
                copy(
                    filterMarkers = filteredMarker,
                    hideMapMarkers = !uiState.areMarkersReady
                )
            }
        }
    }

    private fun clearListingTypeFilters(): List<ShortlistFilterPillState> {
        val (inspectionPills, others) = uiState.shortlistFilterTags.partition {
            it.filterType == ShortlistFilterType.INSPECTIONS
        }
        val (suburbPills, remainingPills) = others.partition {
            it.filterType == ShortlistFilterType.SUBURB
        }

        // Suburb and remaining pills lose their selected value; inspection pills keep theirs.
        // Every pill ends deselected but applied.
        val clearedSuburbPills = suburbPills.map { it.copy(isSelected = false, isApplied = true, selectedValue = null) }
        val clearedInspectionPills = inspectionPills.map { it.copy(isSelected = false, isApplied = true) }
        val clearedRemainingPills = remainingPills.map { it.copy(isSelected = false, isApplied = true, selectedValue = null) }

        val result = clearedSuburbPills + clearedInspectionPills + clearedRemainingPills

        // The sort is stable, so pills of equal priority keep the suburb, inspection, remaining
        // grouping. A type missing from filterPriorities gives null, which sorts first.
        return result.sortedWith(comparator = Comparator { o1, o2 ->
            compareValues(
                shortlistHelper.filterPriorities[o1.filterType],
                shortlistHelper.filterPriorities[o2.filterType]
            )
        })
    }

}
