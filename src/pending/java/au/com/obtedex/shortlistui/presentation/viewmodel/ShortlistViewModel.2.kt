package au.com.obtedex.shortlistui.presentation.viewmodel

import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.state.LoginRequestSource
import au.com.obtedex.core.ui.state.PropertyDetailsEntryPoint
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.shortlistui.presentation.screens.components.helper.InspectionDateTimeHelper
import au.com.obtedex.shortlistui.presentation.state.SharedShortlistInviteState
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEffect
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenResumeSource
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState

/**
 * Routes each ShortlistScreenEvent to a state update via setState/copy, a one-off navigation
 * effect via setEffect, or a helper. Events not matched here have no branch, so every event type
 * needs one.
 */
class ShortlistViewModel : BaseViewModel<ShortlistScreenEvent,
        ShortlistScreenState,
        ShortlistScreenEffect
        >() {

    override fun handleEvent(event: ShortlistScreenEvent) {
        when (event) {
            is ShortlistScreenEvent.TabletMode -> {
                setState {
                    copy(
                        isTabletMode = event.isTabletMode,
                    )
                }
            }

            is ShortlistScreenEvent.ScreenResume -> {
                performResumeScreenEvent(event)
            }

            is ShortlistScreenEvent.PropertyDetailsDismissed -> {
                // Shortlists are reloaded after property details close, since they may have
                // changed there.
                updateShortlists()
            }

            is ShortlistScreenEvent.MapPinClicked -> onMapPinClicked(event)

            ShortlistScreenEvent.MapClicked -> onMapClicked()

            is ShortlistScreenEvent.MapTypeOptionsExpanded -> {
                // Toggles the expanded state; each event flips it once.
                setState { copy(mapTypeOptionsExpanded = !mapTypeOptionsExpanded) }
            }

            is ShortlistScreenEvent.MapTypeChanged -> {
                // Picking a map type also collapses the options menu.
                setState { copy(mapTypeOptionsExpanded = false, mapType = event.value) }
            }

            is ShortlistScreenEvent.SwipeStateChanged -> {
                onSwipeStateChanged(event.state, event.source)
            }

            ShortlistScreenEvent.ViewMapPillClick -> {
                onViewMapPillClick()
            }

            // The permission request and the button highlight are set in one update, so they
            // change together.
            ShortlistScreenEvent.GPSLocationRequested -> {
                setState {
                    copy(
                        requestAccessFineLocationPermission = true,
                        isMyLocationButtonHighlighted = true,
                    )
                }
            }

            // Only the resume source changes. The permission request flag is left as it was.
            ShortlistScreenEvent.LocationPermissionDismissed -> {
                setState {
                    copy(
                        shouldResumeScreenSource = ShortlistScreenResumeSource.LOCATION_PERMISSION_DIALOG_DISMISSED,
                    )
                }
            }

            is ShortlistScreenEvent.MapMoved -> {
                onMapMoved(event)
            }

            is ShortlistScreenEvent.HighlightMyLocationButton -> {
                setState {
                    copy(
                        isMyLocationButtonHighlighted = event.value,
                    )
                }
            }

            is ShortlistScreenEvent.DirectionsButtonClicked -> {
                // The analytics source is decided from previewCardOpen at click time: "Map Popup"
                // when the preview card is open, otherwise "Shortlist Card".
                val source = if (uiState.previewCardOpen) "Map Popup" else "Shortlist Card"
                sendClickDirectionsEvent(event.listing, source)
                sendGetDirectionsToInspectionGroupStatEvent(event.listing)
                setEffect { ShortlistScreenEffect.NavigateToShowDirections(event.address) }
            }

            is ShortlistScreenEvent.AgentCardCallButtonClicked -> {
                setEffect {
                    ShortlistScreenEffect.NavigateToListingDetailsFromCallCTA(
                        propertyId = event.propertyId,
                    )
                }
            }

            is ShortlistScreenEvent.ShortlistedItemClicked -> onShortlistedItemClicked(event)

            is ShortlistScreenEvent.AgentCardEnquiryButtonClicked -> setEffect {
                ShortlistScreenEffect.NavigateToListingDetailsFromEnquiry(
                    event.propertyId,
                    PropertyDetailsEntryPoint.AGENT_CARD_ENQUIRY_CTA_CLICKED,
                )
            }

            is ShortlistScreenEvent.EnquireCTAClicked -> setEffect {
                ShortlistScreenEffect.NavigateToListingDetailsFromEnquiry(
                    event.propertyId,
                    PropertyDetailsEntryPoint.SHORTLIST_ENQUIRE_CTA,
                )
            }

            is ShortlistScreenEvent.RequestInspectionFromListingDetailsClicked -> {
                setEffect {
                    ShortlistScreenEffect.NavigateToListingDetailsFromRequestInspection(
                        propertyId = event.propertyId,
                        enquiryType = event.enquiryType,
                    )
                }
            }

            is ShortlistScreenEvent.BookOrRequestInspectionViaThirdPartyClicked -> {
                // The tracking event is sent before the navigation effect. A null system or url
                // becomes an empty string rather than being passed on as null.
                sendMakeAppointmentEvent(
                    listingState = event.listing,
                    system = event.thirdPartyRentalFormProvider.system ?: "",
                    interaction = event.interaction,
                )
                setEffect {
                    ShortlistScreenEffect.NavigateToBookOrRequestInspectionViaThirdParty(
                        thirdPartyUrl = event.thirdPartyRentalFormProvider.url ?: "",
                    )
                }
            }

            is ShortlistScreenEvent.OnFilterPillClick -> {
                // Tracking is called before the click is applied, so the two calls must stay in
                // this order.
                handleFilterPillClickTracking(event.shortlistFilterPill)
                handleFilterPillClick(event.shortlistFilterPill)
            }

            is ShortlistScreenEvent.OnResetClick -> {
                onResetClick()
            }

            is ShortlistScreenEvent.TrackingScrollViewedListings -> {
                handleInspectionsListingImpressionTracking(event.id)
            }

            is ShortlistScreenEvent.DismissPreviewCard -> {
                // Pending shortlist changes are applied before the preview card's state is
                // cleared.
                applyShortlistChanges()
                // Read before setState below, because the copy replaces the selection. This is
                // null when no marker is selected.
                val latLng = (uiState.selectedMapMarker?.second)
                // previousSelectedMapMarker keeps only the position; its second element is always
                // null here.
                setState {
                    copy(
                        mapTypeOptionsExpanded = false,
                        previousSelectedMapMarker = Pair(latLng, null),
                        dismissPreviewCard = true,
                        previewCardOpen = false,
                    )
                }
            }

            is ShortlistScreenEvent.ShowErrorMessage -> {
                // Entering the error state also sets shouldResumeScreen. HideErrorToastCard clears
                // it again.
                setState {
                    copy(
                        screenState = ScreenState.ERROR,
                        errorToastMessageState = event.errorState,
                        shouldResumeScreen = true,
                    )
                }
            }

            is ShortlistScreenEvent.HideErrorToastCard -> {
                // Clears the toast and the resume flag together, undoing what ShowErrorMessage
                // set.
                setState {
                    copy(
                        errorToastMessageState = null,
                        shouldResumeScreen = false,
                    )
                }
            }

            is ShortlistScreenEvent.ErrorToastActionClicked -> {
                handleErrorMessage(
                    event = event,
                    errorState = event.errorState,
                )
            }

            is ShortlistScreenEvent.HideStreetView -> {
                // Pair(false, null) hides street view and drops whatever data it was showing.
                setState {
                    copy(
                        showStreetView = Pair(false, null),
                    )
                }
            }

            is ShortlistScreenEvent.ShowStreetView -> {
                showStreetView(event)
            }

            is ShortlistScreenEvent.SecondaryFilterClick -> {
                onTimelinePillClicked(event)
            }

            is ShortlistScreenEvent.ShortlistListingPhotoCarouselSwiped -> {
                sendInteractWithPhotoCarouselEvent(event.listing, event.eventSourceDetailsString)
            }

            is ShortlistScreenEvent.FirePhotoViewedEvent -> {
                sendViewPhotoEvent(event.eventData)
            }

            is ShortlistScreenEvent.ShortlistStarIconClicked -> {
                onStarIconClicked(event)
            }

            is ShortlistScreenEvent.StartShortlistingClicked -> {
                setEffect { ShortlistScreenEffect.NavigateToTypeAheadScreen }
            }

            is ShortlistScreenEvent.LoginCTAClicked -> {
                // The resume source and login origin are stored before the navigation effect is
                // sent. Login from SendAnInviteClicked also uses LOGIN_SCREEN, so loginRequestFrom
                // is what tells the two entry points apart.
                setState {
                    copy(
                        shouldResumeScreenSource = ShortlistScreenResumeSource.LOGIN_SCREEN,
                        loginRequestFrom = LoginRequestSource.LOGIN_CTA,
                    )
                }
                setEffect {
                    ShortlistScreenEffect.NavigateToLoginScreen(loginSource = "shortlist_tab_logged_out_user")
                }
            }

            is ShortlistScreenEvent.MapPreviewCardSwiped -> {
                sendSwipeMapListingCardEvent(property = event.property)
            }

            ShortlistScreenEvent.ShowSharedShortlistScreen -> {
                sendOpenSharedShortlistEvent("Toolbar")
                // The invite state is recomputed every time the screen opens, not kept from an
                // earlier opening.
                setState {
                    copy(
                        showSharedShortlistScreen = true,
                        sharedShortlistInviteState = getSharedShortlistInviteState(),
                    )
                }
            }

            ShortlistScreenEvent.MarkUserHasInteractedWithInviteCTAs -> {
                // Only a value of exactly false is flipped to true. Null and true are left alone,
                // and no state is emitted when it is already true.
                if (uiState.hasInterActedWithInviteScreen == false) {
                    setState {
                        copy(
                            hasInterActedWithInviteScreen = true,
                        )
                    }
                }
            }

            // Hiding the screen always resets the invite state to HIDDEN, so a later opening
            // starts from the recomputed value.
            ShortlistScreenEvent.HideSharedShortlistScreen -> {
                setState {
                    copy(
                        showSharedShortlistScreen = false,
                        sharedShortlistInviteState = SharedShortlistInviteState.HIDDEN,
                    )
                }
            }

            is ShortlistScreenEvent.ShowSharedShortlistSuccessToastMessage -> {
                showSharedShortlistSuccessMessage(event)
            }

            is ShortlistScreenEvent.ShowSharedShortlistErrorToastMessage -> {
                setState {
                    copy(
                        toastSharedShortlistErrorMessageState = Pair(true, event.message),
                    )
                }
            }

            is ShortlistScreenEvent.ShowSharedShortlistWarningToastMessage -> {
                setState {
                    copy(
                        toastSharedShortlistWarningMessageState = Pair(true, event.message),
                    )
                }
            }

            is ShortlistScreenEvent.SendAnInviteClicked -> {
                // Same resume source as LoginCTAClicked, but with a different loginRequestFrom and
                // login source string.
                setState {
                    copy(
                        shouldResumeScreenSource = ShortlistScreenResumeSource.LOGIN_SCREEN,
                        loginRequestFrom = LoginRequestSource.SHARED_SHORTLIST,
                    )
                }
                setEffect {
                    ShortlistScreenEffect.NavigateToLoginScreen(loginSource = "new_shortlist_together")
                }
            }

            is ShortlistScreenEvent.ShareInvitationDialogDismissed -> {
                setState {
                    copy(
                        shouldResumeScreenSource = ShortlistScreenResumeSource.SHORTLIST_INVITE_DIALOG_DISMISSED,
                    )
                }
            }

            // The toast pairs hold (visible, message). Hiding sets them to (false, "") so no
            // earlier message is carried over.
            ShortlistScreenEvent.HideSharedShortlistToastMessage -> {
                setState {
                    copy(
                        toastSharedShortlistSuccessMessageState = Pair(false, ""),
                    )
                }
            }

            ShortlistScreenEvent.HideSharedShortlistErrorToastMessage -> {
                setState {
                    copy(
                        toastSharedShortlistErrorMessageState = Pair(false, ""),
                    )
                }
            }

            ShortlistScreenEvent.HideSharedShortlistWarningToastMessage -> {
                setState {
                    copy(
                        toastSharedShortlistWarningMessageState = Pair(false, ""),
                    )
                }
            }

            ShortlistScreenEvent.ShowSharedShortlistAcceptAnimation -> {
                setState { copy(shouldShowAcceptShortlistAnimation = true) }
            }

            ShortlistScreenEvent.HideSharedShortlistAcceptAnimation -> {
                setState { copy(shouldShowAcceptShortlistAnimation = false) }
            }

            is ShortlistScreenEvent.FireAgentCardViewedEvent -> {
                sendAgentCardViewedEvent(
                    listingState = event.listing,
                    eventSourceDetailsString = event.eventSourceDetailsString,
                )
            }

            is ShortlistScreenEvent.StreetViewViewedEvent -> {
                sendViewStreetViewPreviewEvent(
                    listingState = event.listing,
                    eventSourceDetails = event.eventSourceDetailsString,
                )
            }

            is ShortlistScreenEvent.DisplayMapMarkers -> {
                // Markers are drawn only when the sheet is collapsed and the screen has loaded
                // successfully. In any other state this event does nothing.
                if (uiState.swipeState == SwipeState.COLLAPSED && uiState.screenState == ScreenState.SUCCESS) {
                    displayMapMarkers()
                }
            }

            is ShortlistScreenEvent.SuburbScreenDismissed -> {
                // The suburb sheet is hidden first. If no suburbs remain selected when it closes,
                // the selection is reset.
                setState { copy(showSuburbScreen = false) }
                if (uiState.selectedSuburbs.isEmpty()) {
                    resetSuburbSelection()
                }
            }

            is ShortlistScreenEvent.ApplySuburbFilters -> handleSuburbSelection(event.selectedSuburbs)

            is ShortlistScreenEvent.CurrentLocationChanged -> {
                // Moving the start location also resets dismissPreviewCard to false, so a card
                // dismissed earlier does not stay flagged as dismissed.
                setState {
                    copy(
                        mapStartLatLng = event.newLocation.location,
                        mapStartZoom = event.newLocation.zoom,
                        dismissPreviewCard = false,
                    )
                }
            }

            is ShortlistScreenEvent.SortByClicked -> {
                setState {
                    copy(
                        showSortByScreen = true,
                    )
                }
            }

            is ShortlistScreenEvent.SortBySheetDismissed -> {
                setState {
                    copy(
                        showSortByScreen = false,
                    )
                }
            }

            is ShortlistScreenEvent.ApplySortOrder -> {
                applySortOrder(event.sortOrder)
            }

            is ShortlistScreenEvent.ShowHideInspectionBottomSheet -> {
                // A null listing closes the inspection sheet. The start page goes back to 0 and
                // the resume source to NORMAL.
                if (event.listing == null) {
                    setState {
                        copy(
                            selectedListingForInspection = event.listing,
                            initialInspectionPage = 0,
                            shouldResumeScreenSource = ShortlistScreenResumeSource.NORMAL,
                        )
                    }
                } else {
                    // The sheet only lists inspections within the next 10 days
                    val filteredInspections = event.listing.inspections
                        .filter { InspectionDateTimeHelper.isWithinNext10Days(it.openingDateTime) }
                    // The start index is computed against the filtered list, so it points into the
                    // inspections the sheet actually shows and not the listing's full list.
                    val initialIndex = InspectionDateTimeHelper.getStartIndexForDate(
                        selectedCharacter = uiState.selectedSecondaryFilterDate,
                        inspectionList = filteredInspections,
                    )
                    // The listing is stored as a copy holding only the filtered inspections. The
                    // resume source records that returning to the screen follows the calendar
                    // permission dialog.
                    setState {
                        copy(
                            selectedListingForInspection = event.listing.copy(
                                inspections = filteredInspections,
                            ),
                            initialInspectionPage = initialIndex,
                            shouldResumeScreenSource = ShortlistScreenResumeSource.INSPECTION_CALENDAR_PERMISSION_DIALOG_DISMISSED,
                        )
                    }
                }
            }

            ShortlistScreenEvent.CancelMapMarkerLoading -> cancelLoadMarkersJob()
        }
    }

}
