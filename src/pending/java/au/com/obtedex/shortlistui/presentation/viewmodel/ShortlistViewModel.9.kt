package au.com.obtedex.shortlistui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.mapper.error.ErrorStateToUIState
import au.com.obtedex.featureflag.feature.ShortlistScreenMigrationFeature
import au.com.obtedex.shortlistui.presentation.service.ShortlistServiceHelper
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEffect
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ShortlistViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val shortlistHelper: ShortlistServiceHelper,
    private val shortlistMigrationFeature: ShortlistScreenMigrationFeature
) :
    BaseViewModel<ShortlistScreenEvent, ShortlistScreenState, ShortlistScreenEffect>() {

    private var shortlistJob: Job? = null
    private val _selectedFilters = MutableStateFlow<List<ShortlistFilterType>>(emptyList())

    private fun fetchShortlistedListings(afterFetchedDataCallBack: (() -> Unit)? = null) {
        // Cancelling the previous fetch first means only the latest call goes on to write state,
        // so an older, slower response cannot overwrite a newer one.
        shortlistJob?.cancel()
        shortlistJob = viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // The markers are passed as a mutable copy, so any change the helper makes never
            // reaches uiState.mapMarkers directly.
            val response = shortlistHelper.getUserShortlists(uiState.mapMarkers.toMutableMap())
            val shortlistTags = shortlistHelper.getShortlistTags(
                response?.propertyList,
                shortlistMigrationFeature.isShortlistAdvancedFiltersEnabled(),
                response?.user,
                response?.shortlistPartner
            )
            // After the clear and addAll this holds only the fresh tags. Working on a copy leaves
            // uiState.shortlistFilterTags unchanged, so the size comparison further down still
            // sees the old tags.
            val filterTags = uiState.shortlistFilterTags.toMutableList()
            filterTags.clear()
            filterTags.addAll(shortlistTags)
            val suburbList = shortlistHelper.getSuburbList(
                response?.propertyList,
                shortlistMigrationFeature.isShortlistAdvancedFiltersEnabled()
            )
            val sortOrder = shortlistHelper.getUserSortOrderPreference()
            // This order is worked out with no filters and is used only on first load. Later loads
            // sort by the stored preference as it is.
            val defaultSortOrder = shortlistHelper.mapSortDefaultOrderBasedOnFilters(sortOrder, emptyList())

            // The original markers are stored before the error check, so they are replaced even
            // when the fetch fails. A null response stores an empty map.
            setMOriginalMapMarkers(response?.originalMapMarkers ?: LinkedHashMap())

            val errorMessage = response?.errorMessage
            if (errorMessage != null) {
                // Retry calls fetch again without the callback. The return below also skips the
                // callback and both analytics events.
                handleEvent(
                    ShortlistScreenEvent.ShowErrorMessage(
                        ErrorStateToUIState.map(errorMessage) { fetchShortlistedListings() }
                    )
                )
                return@launch
            }

            if (!uiState.hasFetchedShortlists) {
                // First load: show the listings, the partner-only state or the empty view
                if (response != null && !response.propertyList.isNullOrEmpty()) {
                    val sortedListings = shortlistHelper.sortShortlistedListings(defaultSortOrder, response.propertyList)
                    setState {
                        copy(
                            screenState = ScreenState.SUCCESS,
                            hasFetchedShortlists = true,
                            shortlistedListings = sortedListings,
                            originalList = response.propertyList,
                            userState = response.user,
                            shortlistPartner = response.shortlistPartner,
                            sharedShortlistId = response.sharedShortlistId,
                            shortlistFilterTags = filterTags.toList(),
                            sortOrder = defaultSortOrder,
                            suburbList = suburbList,
                            isAllFilterSelected = true,
                            shortlistSecondaryFilter = emptyList(),
                            isEmptyShortlist = false,
                            isFilterResultEmpty = false
                        )
                    }
                    if (uiState.isTabletMode) {
                        loadOriginalMapMarkers()
                    }
                } else if (response != null && response.propertyList?.isEmpty() == true &&
                    response.shortlistPartner != null
                ) {
                    setState {
                        copy(
                            screenState = ScreenState.SUCCESS,
                            hasFetchedShortlists = true,
                            userState = response.user,
                            shortlistPartner = response.shortlistPartner,
                            sharedShortlistId = response.sharedShortlistId,
                            isEmptyShortlist = true
                        )
                    }
                } else {
                    showEmptyView()
                }
            } else {
                // With no selected filters the unfiltered response is used as it is.
                val filteredResponse = if (_selectedFilters.value.isNotEmpty()) {
                    shortlistHelper.applyCombinedFilters(
                        response?.propertyList ?: emptyList(),
                        _selectedFilters.value,
                        uiState.shortlistSecondaryFilter,
                        uiState.selectedSuburbs,
                        uiState.userState,
                        uiState.shortlistPartner
                    )
                } else {
                    response
                }

                if (response != null && response.propertyList?.isEmpty() == true) {
                    // State is set after the empty view so this response's user, partner and
                    // shared id are kept.
                    showEmptyView()
                    setState {
                        copy(
                            screenState = ScreenState.SUCCESS,
                            userState = response.user,
                            shortlistPartner = response.shortlistPartner,
                            sharedShortlistId = response.sharedShortlistId
                        )
                    }
                } else {
                    val originalIds = uiState.originalList.map { it.propertyListingState.id }.toSet()
                    // This is null when the response or its list is null, so it never equals
                    // originalIds and that case goes on to rebuild the list.
                    val responseIds = response?.propertyList?.map { it.propertyListingState.id }?.toSet()

                    // Same shortlisted listings as already shown: only mark the screen as loaded
                    if (originalIds == responseIds) {
                        setState { copy(screenState = ScreenState.SUCCESS) }
                    } else {
                        // The selected pill is used, or the first one when none is selected.
                        // first() cannot throw here because the list was checked as non-empty.
                        var propertyList = if (uiState.shortlistSecondaryFilter.isNotEmpty()) {
                            shortlistHelper.getSecondaryFilter(
                                filteredResponse?.propertyList ?: emptyList(),
                                uiState.selectedFilters,
                                uiState.shortlistSecondaryFilter,
                                uiState.shortlistSecondaryFilter.firstOrNull { it.isSelected }
                                    ?: uiState.shortlistSecondaryFilter.first(),
                                uiState.selectedSuburbs,
                                uiState.userState,
                                uiState.shortlistPartner
                            ).propertyList
                        } else {
                            filteredResponse?.propertyList ?: emptyList()
                        }

                        // The inspections filter relabels listings by inspection priority, and
                        // sorting is skipped below so that order is kept.
                        if (uiState.selectedFilters.contains(ShortlistFilterType.INSPECTIONS)) {
                            propertyList = shortlistHelper.updatePropertyLabelsPerInspectionLevelPriority(
                                propertyList,
                                uiState.shortlistSecondaryFilter
                            ).propertyList
                        }

                        // The current tags are kept when a filter is active and the tag count has
                        // not changed, so their selection survives. Otherwise the fresh tags
                        // replace them.
                        val filterTagsToShow =
                            if (uiState.selectedFilters.isNotEmpty() && filterTags.size == uiState.shortlistFilterTags.size) {
                                uiState.shortlistFilterTags
                            } else {
                                filterTags
                            }
                        val listingsToShow =
                            if (uiState.isSortFeatureEnabled &&
                                !uiState.selectedFilters.contains(ShortlistFilterType.INSPECTIONS)
                            ) {
                                shortlistHelper.sortShortlistedListings(sortOrder, propertyList)
                            } else {
                                propertyList
                            }

                        setState {
                            copy(
                                screenState = ScreenState.SUCCESS,
                                shortlistedListings = listingsToShow,
                                originalList = response?.propertyList ?: emptyList(),
                                userState = response?.user,
                                shortlistPartner = response?.shortlistPartner,
                                sharedShortlistId = response?.sharedShortlistId,
                                shortlistFilterTags = filterTagsToShow,
                                suburbList = suburbList,
                                isAllFilterSelected = filterTagsToShow.none { it.isSelected },
                                shortlistSecondaryFilter = filteredResponse?.secondaryFilterPills ?: emptyList(),
                                isEmptyShortlist = response?.propertyList?.isEmpty() == true
                            )
                        }

                        // Markers are limited to the ids of the filtered listings. Sorting changes
                        // only their order, not the ids.
                        filterMarkersById(propertyList.map { it.propertyListingState.id })
                    }
                }
            }

            // This runs only when no error occurred, and after state has been updated.
            afterFetchedDataCallBack?.invoke()

            // Analytics are sent after every fetch that did not fail, including the first load.
            sendViewShortlistEvent()
            sendScreenViewGA4Event()
        }
    }
}
