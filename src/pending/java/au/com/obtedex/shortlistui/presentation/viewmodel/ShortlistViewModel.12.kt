package au.com.obtedex.shortlistui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEffect
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import au.com.obtedex.shortlistui.tracking.ShortlistTrackingHelper
import au.com.obtedex.tracking.core.event.EventTrackingType
import kotlinx.coroutines.launch

/**
 * Reports shortlist tracking events; each sender launches its own coroutine and returns at once,
 * so callers get no result back.
 */
class ShortlistViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val shortlistTrackingHelper: ShortlistTrackingHelper,
) : BaseViewModel<ShortlistScreenEvent, ShortlistScreenState, ShortlistScreenEffect>() {

    // region EXTERNAL EVENT SENDER
    private fun sendInspectionListingImpressionEvent(listingId: String?) {
        // uiState is read inside the launched block, so the event carries the state as it is when
        // this coroutine runs, not when the method was called.
        viewModelScope.launch(dispatcherProvider.getIoDispatcher()) {
            shortlistTrackingHelper.sendInspectionListingImpressionEvent(
                uiState,
                listingId
            )
        }
    }

    private fun sendApplyFilterEvent(interactionCTA: String) {
        viewModelScope.launch(dispatcherProvider.getIoDispatcher()) {
            shortlistTrackingHelper.sendApplyFilterEvent(uiState, interactionCTA)
        }
    }

    private fun sendChangeSortEvent() {
        viewModelScope.launch(dispatcherProvider.getIoDispatcher()) {
            // The interaction label is always "Sort" for a sort-order change.
            shortlistTrackingHelper.sendChangeSortOrderEvent(uiState, "Sort")
        }
    }

    private fun sendShortlistButtonClickEvent(
        eventType: EventTrackingType,
        listing: PropertyListingState
    ) {
        // Work runs in viewModelScope, so a send still pending when the ViewModel is cleared is
        // cancelled.
        viewModelScope.launch(dispatcherProvider.getIoDispatcher()) {
            shortlistTrackingHelper.sendShortlistButtonClickEvent(
                eventType,
                uiState,
                listing
            )
        }
    }

    private fun sendChangeShortlistViewEvent(
        oldSwipeState: SwipeState,
        ctaPosition: String
    ) {
        viewModelScope.launch(dispatcherProvider.getIoDispatcher()) {
            shortlistTrackingHelper.sendChangeShortlistViewEvent(
                uiState,
                oldSwipeState,
                ctaPosition
            )
        }
    }

    private fun sendMoveShortlistMapEvent(interaction: String) {
        viewModelScope.launch(dispatcherProvider.getIoDispatcher()) {
            shortlistTrackingHelper.sendMoveShortlistMapEvent(uiState, interaction)
        }
    }

    /**
     * A null listing is passed to the helper unchanged; nothing here checks it.
     */
    private fun sendSwipeMapListingCardEvent(listing: PropertyListingState?) {
        viewModelScope.launch(dispatcherProvider.getIoDispatcher()) {
            shortlistTrackingHelper.sendSwipeMapListingCardEvent(uiState, listing)
        }
    }

    private fun sendRemovedFromShortlistGroupStatEvent(listing: PropertyListingState?) {
        viewModelScope.launch(dispatcherProvider.getIoDispatcher()) {
            shortlistTrackingHelper.sendRemovedFromShortlistEvent(uiState, listing)
        }
    }

    private fun sendGetDirectionsToInspectionGroupStatEvent(listing: PropertyListingState?) {
        viewModelScope.launch(dispatcherProvider.getIoDispatcher()) {
            shortlistTrackingHelper.sendGetDirectionsToInspectionEvent(uiState, listing)
        }
    }
    // endregion
}
