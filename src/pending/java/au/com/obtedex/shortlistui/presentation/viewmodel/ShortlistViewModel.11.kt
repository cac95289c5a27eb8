package au.com.obtedex.shortlistui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.state.LoginRequestSource
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.shortlistui.presentation.state.SharedShortlistInviteState
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterPillState
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEffect
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import au.com.obtedex.shortlistui.tracking.ShortlistTrackingHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ShortlistViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val shortlistTrackingHelper: ShortlistTrackingHelper,
    private val _selectedFilters: MutableStateFlow<List<ShortlistFilterType>>,
) : BaseViewModel<ShortlistScreenEvent, ShortlistScreenState, ShortlistScreenEffect>() {

    internal fun handleSharedShortlistAfterLogin() {
        viewModelScope.launch {
            // Login from any other source leaves the invite state untouched.
            if (uiState.loginRequestSource != LoginRequestSource.SHARED_SHORTLIST) return@launch

            if (getSharedShortlistInviteState() == SharedShortlistInviteState.INVITATION_ACCEPTED) {
                setState {
                    copy(
                        shortlistProcessingInviteId = null,
                        sharedShortListInviteState = SharedShortlistInviteState.INVITATION_ACCEPTED
                    )
                }
            } else {
                // Show the share link dialog briefly, then hide it again
                setState {
                    copy(
                        shortlistProcessingInviteId = null,
                        sharedShortListInviteState = SharedShortlistInviteState.SHARE_LINK_DIALOG
                    )
                }
                // Cancelled with viewModelScope, so if the ViewModel is cleared during the 100 ms
                // wait, HIDDEN is never set.
                delay(ANIMATION_DELAY_TO_HIDE_SHARED_LIST_DIALOG_MS)
                setState { copy(sharedShortListInviteState = SharedShortlistInviteState.HIDDEN) }
            }
        }
    }

    private fun removePartnerFilters() {
        // With neither partner filter present, the list is left as is.
        if (!_selectedFilters.value.contains(ShortlistFilterType.ADDED_BY_YOU) &&
            !_selectedFilters.value.contains(ShortlistFilterType.ADDED_BY_PARTNER)) return

        // List minus drops only the first occurrence of each filter; other filters keep their
        // order.
        _selectedFilters.value =
            _selectedFilters.value - ShortlistFilterType.ADDED_BY_YOU - ShortlistFilterType.ADDED_BY_PARTNER
    }

    private fun sendListingSelectGA4Event(
        listing: PropertyListingState,
        elementListPosition: String,
        listingStatusType:ListingStatusType
    ) {
        // uiState is read when this coroutine runs, not at call time, so the event carries
        // whatever state is current then.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendListingSelectEvent(
                viewModelUiState = uiState,
                listing = listing,
                elementListPosition = elementListPosition,
                listingStatusType = listingStatusType
            )
        }
    }

    private fun sendViewShortlistEvent() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendViewShortlistEvent(uiState)
        }
    }

    private fun sendInteractWithPhotoCarouselEvent(
        listing: PropertyListingState,
        eventSourceDetailsString: String
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendInteractWithPhotoCarouselEvent(
                viewModelUiState = uiState,
                listing = listing,
                eventSourceDetailsString = eventSourceDetailsString
            )
        }
    }

    private fun sendViewPhotoEvent(eventData: PhotoViewedEventData) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendViewPhotoEvent(uiState, eventData)
        }
    }

    private fun sendClickShortlistMapPinEvent(listing: PropertyListingState) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendMapPinClickedEvent(viewModelUiState = uiState, listing)
        }
    }

    private fun sendViewListingOnShortlistEvent(listing: PropertyListingState) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendViewListingOnShortlistEvent(
                viewModelUiState = uiState,
                listing,
            )
        }
    }

    private fun handleFilterPillClickTracking(state: ShortlistFilterPillState) {
        // This matches by label, not filter identity, and fires only when the clicked pill's state
        // is unselected.
        val isInspectionsPillSelected = state.filterType.label == ShortlistFilterType.INSPECTIONS.label
            && !state.isSelected
        if (isInspectionsPillSelected) sendViewedInspectionPlannerEvent()
    }

    private fun handleInspectionsListingImpressionTracking(listingId: String) {
        val screenState = uiState.screenState
        val filterPresent = _selectedFilters.value.contains(ShortlistFilterType.INSPECTIONS)
        // The raw ID is the text before the first "_", e.g. "123_4" gives "123"; an ID without "_"
        // is used whole.
        val listingIdRaw = listingId.substringBefore("_")
        // An impression is sent at most once per raw ID, and only while the screen has loaded and
        // the inspections filter is selected.
        if (screenState == ScreenState.SUCCESS &&
            filterPresent &&
            !uiState.trackingScrollViewedInspectionListings.contains(listingIdRaw)) {
            // This adds to the existing set without setState, so no new state is emitted.
            uiState.trackingScrollViewedInspectionListings.add(listingIdRaw)
            sendInspectionListingImpressionEvent(listingIdRaw)
        }
    }

    private companion object {
        const val ANIMATION_DELAY_TO_HIDE_SHARED_LIST_DIALOG_MS: Long = 100
    }
}
