package au.com.obtedex.shortlistui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.mapper.error.ErrorStateToUIState
import au.com.obtedex.data.search.state.ShortlistedListingState
import au.com.obtedex.shortlistui.presentation.service.ShortlistServiceHelper
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEffect
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import kotlinx.coroutines.launch
import timber.log.Timber

// ShortlistViewModel handles shortlist updates and their effect on the UI state and map markers.
// The class also declares these members, used here:
// fun setMOriginalMapMarkers(mOriginalMapMarkers: Map<LatLng, MapMarkerState>)
// private fun trackUnShortlist(listingId: String)
// private fun filterMarkersById(listIds: List<String>)
// private fun updateOriginalListWithUpdatedStates(updatedListings: List<ShortlistedListingState>): List<ShortlistedListingState>
// private fun showEmptyView()
class ShortlistViewModel
    constructor(
        private val shortlistHelper: ShortlistServiceHelper,
        private val dispatcherProvider: DispatcherProvider,
    ) : BaseViewModel<ShortlistScreenEvent, ShortlistScreenState, ShortlistScreenEffect>() {

        private fun updateShortlists() {
            viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                val shortlistedListingResponse =
                    shortlistHelper.getAllShortlistedListingIds(uiState.shortListedListings)
                val shortlistedIds = shortlistedListingResponse?.shortlistedIds?.toMutableList() ?: mutableListOf()

                // A reported error wins over any ids in the same response and leaves the existing
                // lists untouched.
                shortlistedListingResponse?.errorMessage?.let { errorState ->
                    setState {
                        it.copy(
                            screenState = ScreenState.ERROR,
                            isNetworkError = true,
                            errorState = ErrorStateToUIState.map(errorState),
                        )
                    }
                    return@launch
                }

                // A null response also lands here, because the ids then default to an empty list.
                if (shortlistedIds.isEmpty()) {
                    showEmptyView()
                    return@launch
                }

                // Compared as sets, so order and duplicates are ignored: ids [1, 2] against [2, 1]
                // count as unchanged and nothing is updated.
                val isShortlistedListingChanged =
                    uiState.originalList.map { it.propertyListingState.id }.toSet() !=
                        shortlistedIds.toSet()

                if (!isShortlistedListingChanged) {
                    Timber.d("Shortlist Log -- Shortlisted listings have not changed, skip updating")
                    return@launch
                }

                var resultList: MutableList<ShortlistedListingState>
                var shouldRescheduleTracking = false

                // Only listings whose own flag is still true go into the shortlist and the
                // empty-state decision.
                val allShortlistedListings =
                    shortlistedListingResponse?.propertyList
                        ?.filter { it.propertyListingState.shortlisted }
                        ?.toMutableList() ?: mutableListOf()
                // Fewer shortlisted listings than the state held means at least one was removed,
                // so the preview card is closed below.
                if (allShortlistedListings.size < uiState.shortListedListings.size) {
                    shouldRescheduleTracking = true
                }
                // The full response list, unshortlisted listings included, is what gets merged
                // into the original list; the flag filter is applied afterwards.
                resultList = shortlistedListingResponse?.propertyList?.toMutableList() ?: mutableListOf()

                val updatedListingStates = updateOriginalListWithUpdatedStates(resultList)
                val updatedShortlistedListing =
                    updatedListingStates.filter {
                        it.propertyListingState.shortlisted
                    }
                // Markers are rebuilt only from listings still flagged as shortlisted.
                setMOriginalMapMarkers(shortlistHelper.createMapMarkers(updatedShortlistedListing))

                setState {
                    it.copy(
                        screenState = ScreenState.SUCCESS,
                        showEmptyState = allShortlistedListings.isEmpty(),
                        shortListedListings = allShortlistedListings,
                        originalList = updatedShortlistedListing,
                        previewCardOpen = if (shouldRescheduleTracking) false else uiState.previewCardOpen,
                    )
                }

                filterMarkersById(allShortlistedListings.map { it.propertyListingState.id })
            }
        }

        private fun handleShortlist(
            listingId: String,
            removeFromShortlist: Boolean,
        ) {
            if (removeFromShortlist) {
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    // A non-numeric id throws NumberFormatException inside this coroutine.
                    val shortlistedListingResponse = shortlistHelper.removeFromShortlist(listingId.toInt())
                    if (shortlistedListingResponse.success) {
                        Timber.d("Shortlist removed successfully")
                        val updatedListings = updateShortlistedStatus(listingId, false)
                        val updatedListingStates = updateOriginalListWithUpdatedStates(updatedListings)
                        setMOriginalMapMarkers(shortlistHelper.createMapMarkers(updatedListingStates))
                        setState { it.copy(shortListedListings = updatedListings, originalList = updatedListingStates) }
                        filterMarkersById(updatedListings.map { it.propertyListingState.id })
                    } else {
                        shortlistedListingResponse.errorMessage?.let {
                            // Retrying repeats the same removal for the same id; a failure without
                            // an error message shows nothing.
                            setEvent(
                                ShortlistScreenEvent.ShowErrorMessage(
                                    ErrorStateToUIState.map(it) { handleShortlist(listingId, true) },
                                ),
                            )
                        }
                    }
                }

                // Tracking runs as soon as the removal is launched, so it is recorded whether or
                // not the removal succeeds.
                trackUnShortlist(listingId)
            } else {
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    val shortlistedListingResponse = shortlistHelper.addToShortlist(listingId.toInt())
                    if (shortlistedListingResponse.success) {
                        Timber.d("Shortlist added successfully")
                        val updatedListings = updateShortlistedStatus(listingId, true)
                        val updatedListingStates = updateOriginalListWithUpdatedStates(updatedListings)
                        setMOriginalMapMarkers(shortlistHelper.createMapMarkers(updatedListingStates))
                        setState { it.copy(shortListedListings = updatedListings, originalList = updatedListingStates) }
                        filterMarkersById(updatedListings.map { it.propertyListingState.id })
                    } else {
                        shortlistedListingResponse.errorMessage?.let {
                            setEvent(
                                ShortlistScreenEvent.ShowErrorMessage(
                                    ErrorStateToUIState.map(it) { handleShortlist(listingId, false) },
                                ),
                            )
                        }
                    }
                }
            }
        }

        // Only the flag of the matching listing changes and the listing stays in the list, so an
        // unshortlisted entry is kept with shortlisted set to false. An unknown id returns an
        // unchanged copy, and every duplicate of a matching id is updated. The current state is
        // read when this runs, after the network call.
        private fun updateShortlistedStatus(
            listingId: String,
            shortlisted: Boolean,
        ): MutableList<ShortlistedListingState> {
            return uiState.shortListedListings.map { shortlistedListing ->
                if (shortlistedListing.propertyListingState.id == listingId) {
                    shortlistedListing.copy(
                        propertyListingState =
                            shortlistedListing.propertyListingState.copy(
                                shortlisted = shortlisted,
                            ),
                    )
                } else {
                    shortlistedListing
                }
            }.toMutableList()
        }
    }
