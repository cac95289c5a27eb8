package au.com.obtedex.shortlistui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.state.ErrorUIState
import au.com.obtedex.data.error.state.ErrorStatusType
import au.com.obtedex.data.search.state.ShortlistedListingState
import au.com.obtedex.shortlistui.presentation.service.ShortlistServiceHelper
import au.com.obtedex.shortlistui.presentation.state.SharedShortlistInviteState
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEffect
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenResumeSource
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import au.com.obtedex.tracking.core.event.EventTrackingType
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch

class ShortlistViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val shortlistHelper: ShortlistServiceHelper,
) : BaseViewModel<ShortlistScreenEvent, ShortlistScreenState, ShortlistScreenEffect>(
    ShortlistScreenState.INITIAL,
) {

    fun performResumeScreenEvent(
        event: ShortlistScreenEvent.ScreenResume,
    ) {
        // The resume source records where the screen is returning from; dialog dismissals only
        // reset it to NORMAL, so closing a dialog does not refetch the shortlist.
        when (uiState.screenResumeSource) {
            ShortlistScreenResumeSource.NORMAL -> shortlistScreenResume(event = event)
            ShortlistScreenResumeSource.LOCATION_PERMISSION_DIALOG_DISMISSED -> setState {
                copy(
                    screenResumeSource = ShortlistScreenResumeSource.NORMAL,
                )
            }

            ShortlistScreenResumeSource.SHORTLIST_INVITE_DIALOG_DISMISSED -> setState {
                copy(screenResumeSource = ShortlistScreenResumeSource.NORMAL)
            }

            ShortlistScreenResumeSource.LOGIN_SCREEN -> {
                // A null account is treated the same as a signed-out one.
                if ((event.userAccount?.isLoggedIn?.not() == true) || event.userAccount == null) {
                    showLoggedOutView()
                } else {
                    shortlistScreenResume(event = event)
                }
                // Reset after handling so the next resume takes the NORMAL path.
                setState {
                    copy(screenResumeSource = ShortlistScreenResumeSource.NORMAL)
                }
            }

            // Returns without resetting the source, so every later resume is ignored until
            // something else changes it.
            ShortlistScreenResumeSource.INSPECTION_CALENDAR_PERMISSION_DIALOG_DISMISSED -> return
            else -> {
                shortlistScreenResume(event = event)
                setState {
                    copy(screenResumeSource = ShortlistScreenResumeSource.NORMAL)
                }
            }
        }
    }

    private fun showStreetView(
        event: ShortlistScreenEvent.ShowStreetView,
    ) {
        sendClickStreetViewEvent(
            listing = event.streetViewState.propertyListingState,
            eventSourceDetailsString = event.streetViewState.eventSourceDetailsString.orEmpty(),
        )
        // The first element of the pair marks street view as shown.
        setState {
            copy(
                streetViewState = Pair(
                    true,
                    event.streetViewState,
                ),
            )
        }
    }

    private fun ShortlistViewModel.handleErrorMessage(
        event: ShortlistScreenEvent.ErrorToastActionClicked,
        errorState: ErrorUIState?,
    ) {
        when (event.errorState?.errorState?.errorStatus) {
            ErrorStatusType.USER_SESSION_INVALID -> {
                // The error's own callback runs before the login screen is opened.
                errorState?.function?.invoke()
                setEffect { ShortlistScreenEffect.NavigateToLoginScreen("shortlist_tab_logged_out_user") }
            }

            ErrorStatusType.API_RESPONSE_ERROR -> {
                handleEvent(ShortlistScreenEvent.HideErrorToastCard)
            }

            ErrorStatusType.MULTIPLE_SHORTLIST_INVITE -> {
                errorState?.function?.invoke()
                handleEvent(ShortlistScreenEvent.HideErrorToastCard)
            }

            ErrorStatusType.EXPIRED_SHORTLIST_INVITE -> {
                errorState?.function?.invoke()
                handleEvent(ShortlistScreenEvent.HideErrorToastCard)
            }

            else -> setEvent(ShortlistScreenEvent.HideErrorToastCard)
        }
    }

    private fun onTimelinePillClicked(event: ShortlistScreenEvent.SecondaryFilterClick) {
        viewModelScope.launch {
            val filteredList = shortlistHelper.getSecondaryFilter(
                shortlistedListing = uiState.originalList,
                selectedPrimaryFilter = uiState.selectedFilters,
                previousSelectedSecondaryFilter = uiState.shortlistSecondaryFilter,
                currentSelectedSecondaryFilter = event.subFilterClickPill,
                selectedSuburbs = uiState.selectedSuburbs,
                followers = uiState.userState,
                user = uiState.shortlistPartner,
            )

            // With the inspections filter on, labels are recomputed by inspection priority and
            // sorting is skipped below, so that ordering is kept.
            val updatedResponse = if (uiState.selectedFilters.contains(ShortlistFilterType.INSPECTIONS)) {
                shortlistHelper
                    .updatePropertyLabelsPerInspectionLevelPriority(
                        currentList = filteredList.propertyList,
                        viewAllFilter = filteredList.secondaryFilterPills,
                    )
                    .propertyList
            } else {
                filteredList.propertyList
            }

            // Keeps the selected marker's position but clears its second value, matching the
            // hidden info window.
            val selectedMarkerForInfoWindow: Pair<LatLng?, String?> =
                Pair(uiState.selectedMapMarker?.second, null)

            val finalPropertyList =
                if (uiState.isSortFeatureEnabled && !uiState.selectedFilters.contains(
                        ShortlistFilterType.INSPECTIONS,
                    )
                ) {
                    shortlistHelper.sortShortlistedListings(
                        sortType = uiState.selectedSort,
                        currentList = updatedResponse,
                    )
                } else {
                    updatedResponse
                }
            setState {
                copy(
                    propertyList = finalPropertyList,
                    isEmptyList = filteredList.propertyList.isEmpty(),
                    shouldDrawRequest = false,
                    selectedMapMarker = selectedMarkerForInfoWindow,
                    isInfoWindowVisible = false,
                    secondaryFilterPills = filteredList.secondaryFilterPills,
                )
            }
            // Markers are matched by id, so it does not matter that this list is unsorted.
            filterMarkersById(updatedResponse.map { it.propertyListingState.id })
        }
    }

    /**
     * Replaces listings in the original list with their updated states, matched by listing id.
     */
    private fun updateOriginalListWithUpdatedStates(
        updatedListings: List<ShortlistedListingState>,
    ): List<ShortlistedListingState> {
        // If an id appears more than once, the last listing wins.
        val updatedStatesMap = updatedListings.associateBy { it.propertyListingState.id }
        // Order and length follow the original list. Listings with no update are kept unchanged,
        // and for matches only propertyListingState is replaced.
        return uiState.originalList.map { originalState ->
            updatedStatesMap[originalState.propertyListingState.id]?.let { liveState ->
                originalState.copy(
                    propertyListingState = liveState.propertyListingState,
                )
            } ?: originalState
        }
    }

    private fun showSharedShortlistSuccessMessage(event: ShortlistScreenEvent.ShowSharedShortlistSuccessToastMessage) {
        // Only this exact message triggers the partner-removal path; any other text just shows the
        // toast.
        if (event.message == "Your shortlist partner has been removed") {
            viewModelScope.launch {
                // Partner and invite state are cleared before the partner filters are dropped and
                // the list is refetched, so neither step sees the old partner.
                setState {
                    copy(
                        shortlistPartner = null,
                        sharedShortlistsuccessMessage =
                        Pair(
                            true,
                            event.message,
                        ),
                        receivedShortlistInviteState = SharedShortlistInviteState.INITIAL_INTERACTION,
                    )
                }
                removePartnerFilters()
                fetchShortlistedListings()
            }
        } else {
            setState {
                copy(
                    sharedShortlistsuccessMessage = Pair(
                        true,
                        event.message,
                    ),
                )
            }
        }
    }

    private fun onStarIconClicked(event: ShortlistScreenEvent.ShortlistStarIconClicked) {
        // The shortlist change is requested before the click is tracked.
        handleShortlist(event.listing.id, event.removeFromShortlist)
        sendShortlistButtonClickEvent(
            eventType = EventTrackingType.CLICK_SHORTLIST_BUTTON,
            listing = event.listing,
        )
    }

    private fun shortlistScreenResume(
        event: ShortlistScreenEvent.ScreenResume,
    ) {
        setState {
            copy(
                userAccount = event.userAccount,
                shortlistScreenState = if (uiState.hasFetchedShortlists) ScreenState.REFRESHING else ScreenState.LOADING,
            )
        }
        checkSurvicate()
        // The fetch runs on the IO dispatcher, off the main thread.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            fetchShortlistedListings()
        }
    }

}
