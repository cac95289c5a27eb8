package au.com.obtedex.shortlistui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEffect
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import au.com.obtedex.shortlistui.tracking.ShortlistTrackingHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ShortlistViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val shortlistTrackingHelper: ShortlistTrackingHelper
) : BaseViewModel<ShortlistScreenEvent, ShortlistScreenState, ShortlistScreenEffect>() {

    private val _selectedFilters = MutableStateFlow<List<ShortlistFilterType>>(emptyList())
    /**
     * Null until a job is assigned; every cancel below uses ?. so a null job is skipped.
     */
    private var shortlistJob: Job? = null
    private var filterMarkersJob: Job? = null
    private var loadAllMapMarkerJob: Job? = null

    private fun sendOpenSharedShortlistEvent(interAction: String) {
        // Tracking runs off the main thread on viewModelScope, so an event still pending when the
        // ViewModel is cleared is cancelled. uiState is read when the coroutine runs, not when
        // this function is called.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendOpenSharedShortlist(uiState, interAction)
        }
    }

    private fun sendViewedInspectionPlannerEvent() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendViewedInspectionTabEvent(uiState)
        }
    }

    private fun sendAgentCardViewedEvent(
        listing: PropertyListingState,
        eventSourceDetailsString: String
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendViewAgentCardEvent(
                uiState,
                listing,
                eventSourceDetailsString
            )
        }
    }

    private fun sendViewStreetViewPreviewEvent(
        listing: PropertyListingState,
        eventSourceDetailsString: String
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendViewStreetViewPreviewEvent(
                uiState,
                listing,
                eventSourceDetailsString
            )
        }
    }

    private fun sendClickStreetViewEvent(
        listing: PropertyListingState,
        eventSourceDetailsString: String
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendClickStreetViewEvent(
                uiState,
                listing,
                eventSourceDetailsString
            )
        }
    }

    private fun sendMakeAppointmentEvent(
        listing: PropertyListingState,
        interactionCTA: String,
        bookingSystem: String
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendMakeAppointmentEvent(
                uiState,
                listing,
                interactionCTA,
                bookingSystem
            )
        }
    }

    private fun sendClickDirectionsEvent(listing: PropertyListingState, interactionCTA: String) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendClickDirectionsEvent(uiState, listing, interactionCTA)
        }
    }

    /**
     * Cancels only the two map-marker jobs and leaves shortlistJob running.
     */
    private fun cancelOngoingJobs() {
        filterMarkersJob?.cancel()
        loadAllMapMarkerJob?.cancel()
    }

    /**
     * Unlike cancelOngoingJobs, this also cancels shortlistJob. Cancelling a job that has already
     * finished has no effect.
     */
    override fun onCleared() {
        super.onCleared()
        shortlistJob?.cancel()
        filterMarkersJob?.cancel()
        loadAllMapMarkerJob?.cancel()
        // Resets the selection to an empty list, so no filters remain selected once the ViewModel
        // is cleared.
        _selectedFilters.value = emptyList()
    }
}
