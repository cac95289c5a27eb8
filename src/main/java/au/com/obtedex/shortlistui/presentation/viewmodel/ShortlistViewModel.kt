/*
 * Runs the shortlist screen: a list of shortlisted property listings, a map of their markers,
 * filter pills, sort order, a shared-shortlist invite flow and analytics events. The UI sends
 * ShortlistScreenEvent values to handleEvent, which changes ShortlistScreenState through setState,
 * emits ShortlistScreenEffect values for navigation and fires tracking calls on the IO dispatcher.
 * fetchShortlistedListings loads data through ShortlistServiceHelper into originalList, the whole
 * shortlist, and shortListedListings, the filtered and sorted view. mOriginalMapMarkers holds
 * markers for the whole shortlist, and the markers on the map are either a subset of it filtered
 * by listing id or the full map loaded in chunks. Filter toggles are written to _selectedFilters,
 * which is debounced before applyCombinedFilters runs, and the stored jobs let each newer fetch,
 * marker filter or marker load cancel the one before it.
 */
package au.com.obtedex.shortlistui.presentation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.mapmarker.mappins.shortlistmappins.MapMarkerState
import au.com.obtedex.core.ui.mapper.error.ErrorStateToUIState
import au.com.obtedex.core.ui.state.ErrorUIState
import au.com.obtedex.core.ui.state.LoginRequestSource
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.core.ui.state.PropertyDetailsEntryPoint
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.data.error.state.ErrorStatusType
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.ShortlistedListingState
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.featureflag.feature.ShortlistScreenMigrationFeature
import au.com.obtedex.shortlistui.presentation.screens.components.helper.InspectionDateTimeHelper
import au.com.obtedex.shortlistui.presentation.service.ShortlistServiceHelper
import au.com.obtedex.shortlistui.presentation.service.filterPriorities
import au.com.obtedex.shortlistui.presentation.service.ShortlistSurvicateHelper
import au.com.obtedex.shortlistui.presentation.state.MapMoveSource
import au.com.obtedex.shortlistui.presentation.state.SharedShortlistInviteState
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterPillState
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEffect
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenResumeSource
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import au.com.obtedex.shortlistui.presentation.state.ShortlistSortOrder
import au.com.obtedex.shortlistui.tracking.ShortlistTrackingHelper
import au.com.obtedex.tracking.core.event.EventTrackingType
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.survicate.surveys.Survicate
import com.survicate.surveys.traits.UserTrait
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The three type arguments tie handleEvent to ShortlistScreenEvent, the state held and copied by
 * setState to ShortlistScreenState, and one-off navigation through setEffect to
 * ShortlistScreenEffect. shortlistHelper and shortlistMigrationFeature are internal rather than
 * private, so other code in the same module can reach them.
 */
class ShortlistViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val shortlistTrackingHelper: ShortlistTrackingHelper,
    private val gson: Gson,
    internal val shortlistHelper: ShortlistServiceHelper,
    private val shortlistSurvicateHelper: ShortlistSurvicateHelper,
    internal val shortlistMigrationFeature: ShortlistScreenMigrationFeature,
) : BaseViewModel<
    ShortlistScreenEvent,
    ShortlistScreenState,
    ShortlistScreenEffect
    >() {

    // The primary filter types the user has switched on, in the order they were added; this flow,
    // not the copy in the UI state, decides what gets filtered. The state's selectedFilters is
    // only brought in line when applyCombinedFilters or resetViews finishes, or on reset and
    // logout. An empty list means no filter, and applyCombinedFilters then restores the unfiltered
    // list.
    private val _selectedFilters = MutableStateFlow<List<ShortlistFilterType>>(emptyList())
    // Reset to NEWEST_TO_SHORTLIST together with the state's selectedSort in
    // onLoadingDialogDismissed; every sorting path in this class reads uiState.selectedSort or the
    // stored preference instead.
    private val _selectedSort = MutableStateFlow(ShortlistSortOrder.NEWEST_TO_SHORTLIST)

    // Markers for every listing in the full shortlist, keyed by location. They are rebuilt
    // whenever originalList changes (fetch, add or remove, applyShortlistChanges,
    // updateShortlists) and replaced with an empty map by the empty and logged-out views. The
    // markers shown on the map are always taken from this map, either filtered by listing id or
    // copied whole.
    var mOriginalMapMarkers: Map<LatLng, MapMarkerState> = mutableMapOf()

    // The chunked load started by loadOriginalMapMarkers. It is cancelled by a newer load, by
    // CancelMapMarkerLoading, by cancelOngoingJobs and in onCleared.
    private var loadAllMapMarkerJob: Job? = null
    // The pending filterMarkersById job; each call cancels the previous one, so only the latest
    // list of ids reaches the map.
    private var filterMarkersJob: Job? = null

    // The running fetchShortlistedListings job. A new fetch cancels it, so only the latest
    // response writes state.
    private var shortlistJob: Job? = null
    // The loop started by onBulkSelectStatusChanged; a new bulk change cancels it before starting
    // its own.
    private var bulkSelectStatusJob : Job? = null

    init {
        // Started at construction so that every write to _selectedFilters, including the initial
        // empty list, goes through the debounced collector.
        setupFilterDebounce()
    }

    // Every screen starts from the default ShortlistScreenState; real data arrives on the first
    // resume through fetchShortlistedListings.
    override fun createInitialState(): ShortlistScreenState =
        ShortlistScreenState()

    private fun setupFilterDebounce() {
        // debounce(300) waits for 300 ms without a new value, so rapid pill taps collapse into one
        // filtering pass. distinctUntilChanged then drops a list equal to the last one let
        // through. Example: switching INSPECTIONS on and off again within 300 ms leaves the value
        // equal to the last emitted list, so nothing runs.
        val flow = _selectedFilters.debounce(300L).distinctUntilChanged()
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            // collectLatest cancels a still-running applyCombinedFilters when a newer list
            // arrives; its delays and withContext calls are the points where that cancellation
            // takes effect.
            flow.collectLatest { filters -> filterCollector(filters) }
        }
    }

    // Every screen event arrives here. Most branches are plain state changes or effects done at
    // once, while branches that need data or delays hand off to helpers that launch coroutines in
    // viewModelScope.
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
                updateShortlists()
            }

            is ShortlistScreenEvent.MapPinClicked -> onMapPinClicked(event)

            ShortlistScreenEvent.MapClicked -> onMapClicked()

            is ShortlistScreenEvent.MapTypeOptionsExpanded -> {
                // Flips the map type menu open or closed.
                setState { copy(mapTypeOptionsExpanded = !mapTypeOptionsExpanded) }
            }

            is ShortlistScreenEvent.MapTypeChanged -> {
                // Choosing a map type also closes the menu, so the two never need separate events.
                setState { copy(mapTypeOptionsExpanded = false, mapType = event.value) }
            }

            is ShortlistScreenEvent.SwipeStateChanged -> {
                onSwipeStateChanged(event.state, event.source)
            }

            ShortlistScreenEvent.ViewMapPillClick -> {
                onViewMapPillClick()
            }

            ShortlistScreenEvent.GPSLocationRequested -> {
                // Both flags are set together: the location request and the highlighted
                // my-location button. HighlightMyLocationButton can later clear the button on its
                // own.
                setState {
                    copy(
                        requestCurrentLocation = true,
                        myLocationButtonSelected = true,
                    )
                }
            }

            ShortlistScreenEvent.LocationPermissionDismissed -> {
                // Marks the next ScreenResume as coming back from the permission dialog;
                // performResumeScreenEvent then only resets the source to NORMAL instead of
                // fetching the shortlist again.
                setState {
                    copy(
                        screenResumeSource = ShortlistScreenResumeSource.LOCATION_PERMISSION_DIALOG_DISMISSED,
                    )
                }
            }

            is ShortlistScreenEvent.MapMoved -> {
                onMapMoved(event)
            }

            is ShortlistScreenEvent.HighlightMyLocationButton -> {
                setState {
                    copy(
                        myLocationButtonSelected = event.value,
                    )
                }
            }

            is ShortlistScreenEvent.DirectionsButtonClicked -> {
                // The tracking label tells which surface the tap came from: the map preview card
                // when it is open, otherwise the list card.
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
                // A missing booking system or third-party URL becomes an empty string, both for
                // the tracking call and for the navigation effect.
                sendMakeAppointmentEvent(
                    listing = event.listing,
                    bookingSystem = event.thirdPartyRentalFormProvider.system ?: "",
                    interactionCTA = event.interaction,
                )
                setEffect {
                    ShortlistScreenEffect.NavigateToBookOrRequestInspectionViaThirdParty(
                        thirdPartyUrl = event.thirdPartyRentalFormProvider.url ?: "",
                    )
                }
            }

            is ShortlistScreenEvent.OnFilterPillClick -> {
                // Tracking runs first because it reads the pill's isSelected as it was before the
                // click; filterProperties then changes the selection.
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
                // Pending star changes are applied first, so listings unstarred in the card drop
                // out before the card closes.
                applyShortlistChanges()
                // selectedMapMarker is a pair of (previously selected location, currently selected
                // location). Closing the card keeps the last selection in the first slot and
                // leaves the second empty.
                val latLng = (uiState.selectedMapMarker?.second)
                setState {
                    copy(
                        mapTypeOptionsExpanded = false,
                        selectedMapMarker = Pair(latLng, null),
                        previewCardOpen = false,
                    )
                }
            }

            is ShortlistScreenEvent.ShowErrorMessage -> {
                // Sets ERROR and shows the toast; the retry action inside errorState is only run
                // by ErrorToastActionClicked.
                setState {
                    copy(
                        screenState = ScreenState.ERROR,
                        errorMessageState = event.errorState,
                        showErrorToastMessage = true,
                    )
                }
            }

            is ShortlistScreenEvent.HideErrorToastCard -> {
                setState {
                    copy(
                        errorMessageState = null,
                        showErrorToastMessage = false,
                    )
                }
            }

            is ShortlistScreenEvent.ErrorToastActionClicked -> {
                // The event's own errorState is passed twice, once inside the event and once as
                // the argument, so handleErrorMessage reads the same object both ways.
                handleErrorMessage(
                    event = event,
                    errorState = event.errorState,
                )
            }

            is ShortlistScreenEvent.HideStreetView -> {
                // The pair holds (visible, street view data); hiding clears the data as well.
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
                setState {
                    copy(
                        screenResumeSource = ShortlistScreenResumeSource.LOGIN_SCREEN,
                        loginRequestSource = LoginRequestSource.LOGIN_CTA,
                    )
                }
                setEffect {
                    ShortlistScreenEffect.NavigateToLoginScreen(loginSource = "shortlist_tab_logged_out_user")
                }
            }

            is ShortlistScreenEvent.MapPreviewCardSwiped -> {
                sendSwipeMapListingCardEvent(listing = event.property)
            }

            ShortlistScreenEvent.ShowSharedShortlistScreen -> {
                // The tracking label is fixed to the toolbar because this event comes only from
                // there in the shown code.
                sendOpenSharedShortlistEvent("Toolbar")
                // The invite state shown in the sheet is worked out from login, partner and
                // interaction state by the sharedShortlistInviteState getter at the moment the
                // sheet opens.
                setState {
                    copy(
                        isSharedShortListScreenShown = true,
                        sharedShortlistInviteState = this@ShortlistViewModel.sharedShortlistInviteState,
                    )
                }
            }

            ShortlistScreenEvent.MarkUserHasInteractedWithInviteCTAs -> {
                // Only the first interaction changes the flag, so repeated taps cause no state
                // update; the getter then moves from INITIAL_INTERACTION to
                // AFTER_INITIAL_INTERACTION.
                if (uiState.hasInterActedWithInviteScreen == false) {
                    setState {
                        copy(
                            hasInterActedWithInviteScreen = true,
                        )
                    }
                }
            }

            ShortlistScreenEvent.HideSharedShortlistScreen -> {
                // Hiding the sheet also sets the invite state to HIDDEN, so a dialog started by
                // the sheet does not stay up behind it.
                setState {
                    copy(
                        isSharedShortListScreenShown = false,
                        sharedShortlistInviteState = SharedShortlistInviteState.HIDDEN,
                    )
                }
            }

            is ShortlistScreenEvent.ShowSharedShortlistSuccessToastMessage -> {
                showSharedShortlistSuccessMessage(event)
            }

            is ShortlistScreenEvent.ShowSharedShortlistErrorToastMessage -> {
                // The pair is (visible, message); the matching Hide event below resets it to
                // (false, "").
                setState {
                    copy(
                        showSharedShortlistErrorToastMessage = Pair(true, event.message),
                    )
                }
            }

            is ShortlistScreenEvent.ShowSharedShortlistWarningToastMessage -> {
                setState {
                    copy(
                        showSharedShortlistWarningToastMessage = Pair(true, event.message),
                    )
                }
            }

            is ShortlistScreenEvent.SendAnInviteClicked -> {
                setState {
                    // The source LOGIN_SCREEN makes the next resume check the login result. The
                    // login request source SHARED_SHORTLIST later makes shortlistScreenResume and
                    // handleSharedShortlistAfterLogin show the share link flow.
                    copy(
                        screenResumeSource = ShortlistScreenResumeSource.LOGIN_SCREEN,
                        loginRequestSource = LoginRequestSource.SHARED_SHORTLIST,
                    )
                }
                setEffect {
                    ShortlistScreenEffect.NavigateToLoginScreen(loginSource = "new_shortlist_together")
                }
            }

            is ShortlistScreenEvent.ShareInvitationDialogDismissed -> {
                setState {
                    copy(
                        screenResumeSource = ShortlistScreenResumeSource.SHORTLIST_INVITE_DIALOG_DISMISSED,
                    )
                }
            }

            ShortlistScreenEvent.HideSharedShortlistToastMessage -> {
                // Each toast pair is reset to (false, "") rather than only being hidden, so an old
                // message cannot show again.
                setState {
                    copy(
                        showSharedShortlistSuccessToastMessage = Pair(false, ""),
                    )
                }
            }

            ShortlistScreenEvent.HideSharedShortlistErrorToastMessage -> {
                setState {
                    copy(
                        showSharedShortlistErrorToastMessage = Pair(false, ""),
                    )
                }
            }

            ShortlistScreenEvent.HideSharedShortlistWarningToastMessage -> {
                setState {
                    copy(
                        showSharedShortlistWarningToastMessage = Pair(false, ""),
                    )
                }
            }

            ShortlistScreenEvent.ShowSharedShortlistAcceptAnimation -> {
                setState { copy(shouldShowAcceptMergeAnimation = true) }
            }

            ShortlistScreenEvent.HideSharedShortlistAcceptAnimation -> {
                setState { copy(shouldShowAcceptMergeAnimation = false) }
            }

            is ShortlistScreenEvent.FireAgentCardViewedEvent -> {
                sendAgentCardViewedEvent(
                    listing = event.listing,
                    eventSourceDetailsString = event.eventSourceDetailsString,
                )
            }

            is ShortlistScreenEvent.StreetViewViewedEvent -> {
                sendViewStreetViewPreviewEvent(
                    listing = event.listing,
                    eventSourceDetailsString = event.eventSourceDetailsString,
                )
            }

            is ShortlistScreenEvent.DisplayMapMarkers -> {
                // Markers are only drawn once data has loaded and the list is collapsed, which
                // shows the map. displayMapMarkers checks the swipe state again and would also
                // allow tablet mode, but this guard already needs COLLAPSED.
                if (uiState.swipeState == SwipeState.COLLAPSED && uiState.screenState == ScreenState.SUCCESS) {
                    displayMapMarkers()
                }
            }

            is ShortlistScreenEvent.SuburbScreenDismissed -> {
                // Closing the sheet with no suburb chosen also removes the suburb filter, so the
                // pill does not stay on with nothing selected.
                setState { copy(showSuburbList = false) }
                if (uiState.selectedSuburbs.isEmpty()) {
                    resetSuburbSelection()
                }
            }

            is ShortlistScreenEvent.ApplySuburbFilters -> handleSuburbSelection(event.selectedSuburbs)

            is ShortlistScreenEvent.CurrentLocationChanged -> {
                // Keeps the camera centre and zoom reported by the map so the map can be restored
                // from state.
                setState {
                    copy(
                        currentLocation = event.newLocation.location,
                        mapZoomLevel = event.newLocation.zoom,
                    )
                }
            }

            is ShortlistScreenEvent.SortByClicked -> {
                setState {
                    copy(
                        showSortByList = true,
                    )
                }
            }

            is ShortlistScreenEvent.SortBySheetDismissed -> {
                setState {
                    copy(
                        showSortByList = false,
                    )
                }
            }

            is ShortlistScreenEvent.ApplySortOrder -> {
                applySortOrder(event.sortOrder)
            }

            is ShortlistScreenEvent.ShowHideInspectionBottomSheet -> {
                // A null listing closes the inspection sheet and sets the resume source back to
                // NORMAL, so later resumes refresh the screen again.
                if (event.listing == null) {
                    setState {
                        copy(
                            listingToShowInspectionBottomSheetFor = event.listing,
                            inspectionBottomSheetStartIndex = 0,
                            screenResumeSource = ShortlistScreenResumeSource.NORMAL,
                        )
                    }
                } else {
                    // The sheet only lists inspections within the next 10 days
                    val filteredInspections = event.listing.inspections
                        .filter { InspectionDateTimeHelper.isWithinNext10Days(it.openingDateTime) }
                    // The sheet opens at the first inspection on the date of the selected
                    // secondary filter. The resume source
                    // INSPECTION_CALENDAR_PERMISSION_DIALOG_DISMISSED makes
                    // performResumeScreenEvent ignore resumes while the sheet is open, such as
                    // returning from the calendar permission dialog.
                    val initialIndex = InspectionDateTimeHelper.getStartIndexForDate(
                        localDate = uiState.selectedSecondaryFilterDate,
                        inspectionList = filteredInspections,
                    )
                    setState {
                        copy(
                            listingToShowInspectionBottomSheetFor = event.listing.copy(
                                inspections = filteredInspections,
                            ),
                            inspectionBottomSheetStartIndex = initialIndex,
                            screenResumeSource = ShortlistScreenResumeSource.INSPECTION_CALENDAR_PERMISSION_DIALOG_DISMISSED,
                        )
                    }
                }
            }

            // Only stops the chunked full marker load; a pending filterMarkersById job is left
            // running.
            ShortlistScreenEvent.CancelMapMarkerLoading -> cancelLoadMarkersJob()
        }
    }

    // Turns the suburb filter off. Writing the new list to _selectedFilters sends it through the
    // debounce, which filters the listings again, while this method only fixes the pills and
    // suburb state.
    private fun resetSuburbSelection() {
        // The list is copied, so the flow receives a new value; remove only drops the first
        // SUBURB, and toggling never adds it twice.
        val currentFilters = _selectedFilters.value.toMutableList()
        if (currentFilters.contains(ShortlistFilterType.SUBURB)) {
            currentFilters.remove(ShortlistFilterType.SUBURB)
        }
        _selectedFilters.value = currentFilters

        // With no suburb pill (the empty or signed-out view clears them) the pills are left as they are
        val currentTag = uiState.shortlistFilterTags.firstOrNull { it.filterType == ShortlistFilterType.SUBURB }
        currentTag?.let { pill ->
            val index = uiState.shortlistFilterTags.indexOf(pill)
            // The pill taken from the copied list is the same suburb pill found above; the helper
            // gets it as the pill being changed.
            val updatedPill = uiState.shortlistFilterTags.toMutableList()[index]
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
                            // Clears the suburb count label such as "2 Suburbs", leaving every
                            // other pill as the helper returned it.
                            if (it.filterType == ShortlistFilterType.SUBURB) {
                                it.copy(
                                    selectedNumber = null,
                                )
                            } else {
                                it
                            }
                        },
                    showSuburbList = false,
                    selectedSuburbs = emptyList(),
                )
            }
        }
    }

    // Sends the view-listing and select events, then opens the listing's details. The position is
    // reported 1-based only when the list is expanded (see getElementListPosition), otherwise as
    // an empty string. A missing status type is sent as FOR_SELL.
    private fun ShortlistViewModel.onShortlistedItemClicked(
        event: ShortlistScreenEvent.ShortlistedItemClicked,
    ) {
        val clickedListing = event.property
        val indexOfHomeFilterListing = uiState.shortListedListings.indexOfFirst { item ->
            item.propertyListingState.id == clickedListing.id
        }
        sendViewListingOnShortlistEvent(clickedListing)
        sendListingSelectGA4Event(
            clickedListing,
            getElementListPosition(indexOfHomeFilterListing).orEmpty(),
            event.listingStatusType
                ?: ListingStatusType.FOR_SELL,
        )
        setEffect { ShortlistScreenEffect.NavigateToListingDetailsScreen(event.property.id) }
    }

    // Sends the removal tracking events for a listing being unstarred. It looks the listing up in
    // the current shortListedListings, so if the listing is not there no event is sent.
    private fun trackUnShortlist(listingId: String) {
        uiState.shortListedListings.find {
            it.propertyListingState.id == listingId
        }?.let { shortListedListing ->
            val clickedListing = shortListedListing.propertyListingState
            sendShortlistButtonClickEvent(
                EventTrackingType.REMOVE_FROM_SHORTLIST,
                clickedListing,
            )
            // The position is found by the entry's own id, while the lookup above matched on the
            // listing's id.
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

    // An empty selection from the suburb sheet means the same as clearing the suburb filter.
    private fun handleSuburbSelection(selectedSuburbs: List<String>) {
        if (selectedSuburbs.isNotEmpty()) {
            updateSuburbFilters(selectedSuburbs)
        } else {
            resetSuburbSelection()
        }
    }

    // Applies the suburbs chosen in the sheet. If SUBURB is already in _selectedFilters, the list
    // of filter types does not change, so distinctUntilChanged would drop it; in that case
    // applyCombinedFilters is called directly to filter by the new suburbs. Otherwise
    // filterProperties switches SUBURB on and the debounced collector does the filtering.
    private fun updateSuburbFilters(selectedSuburbs: List<String>) {
        viewModelScope.launch {
            val isSuburbFilterAlreadySelected = _selectedFilters.value.contains(ShortlistFilterType.SUBURB)
            val updatedFilterPills = uiState.shortlistFilterTags.map { state ->
                if (state.filterType == ShortlistFilterType.SUBURB) {
                    // Label example: one suburb gives "1 Suburb", three give "3 Suburbs".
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
            // selectedSuburbs must be in state before filtering, since applyCombinedFilters and
            // the helper read uiState.selectedSuburbs.
            setState {
                copy(
                    shortlistFilterTags = updatedFilterPills,
                    showSuburbList = false,
                    selectedSuburbs = selectedSuburbs,
                )
            }
            // Read back from the state just written. Without a suburb pill, nothing is filtered
            // even though the suburbs were stored.
            val selectedPill = uiState.shortlistFilterTags.firstOrNull {
                it.filterType == ShortlistFilterType.SUBURB
            }
            selectedPill?.let {
                if (isSuburbFilterAlreadySelected) {
                    applyCombinedFilters(_selectedFilters.value)
                } else {
                    filterProperties(it)
                }
            }
        }
    }

    private fun cancelLoadMarkersJob() {
        // Only a running job is cancelled; a finished or missing job is left as it is.
        if (loadAllMapMarkerJob?.isActive == true) {
            loadAllMapMarkerJob?.cancel()
        }
    }

    private fun onSwipeStateChanged(swipeState: SwipeState, source: SwipeStateChangeSource) {
        // The old state is captured before the change, so the view-change event can report where
        // the sheet came from.
        val oldSwipeState = uiState.swipeState

        // Pending star changes are applied before the sheet moves, so unstarred listings are gone
        // from whichever view shows next.
        applyShortlistChanges()

        setState {
            copy(
                swipeState = swipeState,
            )
        }

        val headerTitle =
            if (source == SwipeStateChangeSource.HEADER_SWIPED) "Shortlist Header Swipe" else "Shortlist Header Tap"
        // Dragging or tapping to the same state sends no event.
        if (oldSwipeState != swipeState) {
            sendChangeShortlistViewEvent(oldSwipeState, headerTitle)
        }
    }

    // Collapses the sheet to show the map and closes the map type menu and preview card. The
    // view-change event is sent even when the sheet was already collapsed.
    private fun onViewMapPillClick() {
        val oldSwipeState = uiState.swipeState

        applyShortlistChanges()

        setState {
            copy(
                swipeState = SwipeState.COLLAPSED,
                mapTypeOptionsExpanded = false,
                previewCardOpen = false,
            )
        }
        sendChangeShortlistViewEvent(oldSwipeState, "Map Sticky Button")
    }

    // A null value keeps the last search location and current location. The preview card ends up
    // closed whatever its prior value, so any map move hides it.
    private fun onMapMoved(event: ShortlistScreenEvent.MapMoved) {
        setState {
            copy(
                lastSearchLocation = event.value?.searchLocation ?: uiState.lastSearchLocation,
                currentLocation = event.value?.searchLocation ?: uiState.currentLocation,
                previewCardOpen = if (uiState.previewCardOpen) false else uiState.previewCardOpen,
            )
        }

        if (event.value == null || event.value?.mapMoveSource == MapMoveSource.USER) {
            setState {
                copy(
                )
            }
        }
        // Tracking label: ZOOM and AROUND_ME have their own labels, and a null value or any other
        // source counts as "User interaction".
        val interaction = when (event.value?.mapMoveSource) {
            MapMoveSource.ZOOM -> "Zoom"
            MapMoveSource.AROUND_ME -> "Around me map button"
            else -> "User interaction"
        }
        sendMoveShortlistMapEvent(interaction)
    }

    // A tap on empty map closes the menu and preview card and moves the current pin selection into
    // the "previous" slot of selectedMapMarker.
    private fun onMapClicked() {
        applyShortlistChanges()
        setState {
            copy(
                mapTypeOptionsExpanded = false,
                selectedMapMarker = Pair(uiState.selectedMapMarker?.second, null),
                previewCardOpen = false,
            )
        }
    }


    private fun onMapPinClicked(event: ShortlistScreenEvent.MapPinClicked) {
        // Shortlist any properties that have been selected/deselected
        applyShortlistChanges()

        // The listings grouped under the tapped pin; one location can hold several listings.
        val listing = uiState.mapMarkers[event.geoLocation]?.listings
        val selectedMapMarker = Pair(uiState.selectedMapMarker?.second, event.geoLocation)

        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // The preview card stays closed only on a tablet with the list expanded and a single
            // listing under the pin, where that listing is already visible in the list. Example: a
            // phone with a collapsed sheet always opens the card.
            val scrollTo = !(uiState.isTabletMode && uiState.swipeState == SwipeState.EXPANDED && listing?.size == 1)
            listing?.first()?.propertyListingState?.let { propertyListingState ->
                sendClickShortlistMapPinEvent(
                    propertyListingState
                )
            }
            // On a tablet the list scrolls to the pin's listing; with several listings each write
            // replaces the last, so the last listing's index is the one kept.
            listing?.forEach { item ->
                if (uiState.isTabletMode) {
                    setState { copy(scrollToItemIndex = uiState.shortListedListings.indexOf(item)) }
                }
            }
            setState {
                copy(
                    selectedMapMarker = selectedMapMarker,
                    previewCardOpen = scrollTo
                )
            }
        }
    }

    // A suburb pill only toggles the suburb sheet and marks the pill expanded; the filter itself
    // changes when the sheet's selection is applied. Any other pill is toggled through
    // filterProperties.
    fun handleFilterPillClick(shortlistFilterPill: ShortlistFilterPillState) {
        if (shortlistFilterPill.filterType == ShortlistFilterType.SUBURB) {
            setState {
                val newShowSuburbList = !uiState.showSuburbList
                copy(
                    showSuburbList = newShowSuburbList,
                    shortlistFilterTags = uiState.shortlistFilterTags.map {
                        if (it.filterType == ShortlistFilterType.SUBURB) it.copy(isExpanded = true) else it
                    }
                )
            }
        } else {
            filterProperties(shortlistFilterPill)
        }
    }

    private fun applyShortlistChanges() {
        // Nothing to apply while every listing in both lists is still shortlisted
        val unshortlisted =
            uiState.shortListedListings.filter { it.propertyListingState.shortlisted }
        if (uiState.originalList.all { it.propertyListingState.shortlisted }
            && uiState.shortListedListings.all { it.propertyListingState.shortlisted }) return

        // Keyed by listing id so the latest state of each visible listing can replace its entry in
        // originalList.
        val unshortlistedById = unshortlisted.associateBy { it.propertyListingState.id }

        // Update original list with shortlisted properties
        val originalList = uiState.originalList.map { listing ->
            unshortlistedById[listing.propertyListingState.id]?.let {
                listing.copy(propertyListingState = it.propertyListingState)
            } ?: listing
        }

        // The new full shortlist is the merged original list minus every listing whose flag is now
        // false.
        val originalShortlistedListings = originalList.filter { it.propertyListingState.shortlisted }

        // Create map markers with filtered added/removed properties
        mOriginalMapMarkers = shortlistHelper.createMapMarkers(originalShortlistedListings)
        // While an inspections or suburb filter is on, the suburb list is kept so the choices do
        // not shrink during filtering; otherwise it is rebuilt from the listings still shown.
        val suburbAllocated =
            if (_selectedFilters.value.contains(ShortlistFilterType.INSPECTIONS)
                || _selectedFilters.value.contains(ShortlistFilterType.SUBURB)
            ) {
                uiState.suburbs
            } else {
                shortlistHelper.getSuburbList(
                    unshortlisted,
                    shortlistMigrationFeature.isShortlistAdvancedFiltersEnabled()
                )
            }
        setState {
            val showPreviewCard =
                if (uiState.previewCardOpen) false else uiState.previewCardOpen
            // showEmptyState reflects the filtered view and showEmptyView the whole shortlist.
            // Example: with a filter on, unstarring its last match makes showEmptyState true while
            // showEmptyView stays false if other listings remain.
            copy(
                showEmptyState = unshortlisted.isEmpty(),
                shortListedListings = unshortlisted,
                suburbs = suburbAllocated,
                originalList = originalShortlistedListings,
                previewCardOpen = showPreviewCard,
                showEmptyView = originalShortlistedListings.isEmpty()
            )
        }
        // The map is narrowed to the listings still shown, using the markers just rebuilt.
        filterMarkersById(unshortlisted.map { it.propertyListingState.id })
    }

    // Adds the pill's filter type to _selectedFilters, or removes it if present; new types go at
    // the end. Example: [INSPECTIONS] plus SUBURB gives [INSPECTIONS, SUBURB]. The listings are
    // filtered later by the debounced collector. Until then the screen shows REFRESHING, with the
    // pills already updated and marker jobs cancelled so old markers are not applied.
    private fun filterProperties(selectedPill: ShortlistFilterPillState) {
        cancelOngoingJobs()
        val currentFilters = _selectedFilters.value
        val newFilters = if (currentFilters.contains(selectedPill.filterType)) {
            currentFilters - selectedPill.filterType
        } else {
            currentFilters + selectedPill.filterType
        }
        _selectedFilters.value = newFilters
        val shortListedTagFilterState = shortlistHelper.updateFilterPills(
            selectedPill,
            uiState.shortlistFilterTags,
            newFilters
        )
        setState {
            copy(
                screenState = ScreenState.REFRESHING,
                showSuburbList = false,
                shortlistFilterTags = shortListedTagFilterState.filterPills,
                previewCardOpen = false)
        }
    }

    // Switches every filter off. The empty list in _selectedFilters lets the debounced collector
    // call applyCombinedFilters with no filters, which restores the unfiltered list through
    // resetViews. The pills are cleared here at once.
    private fun onResetClick() {
        cancelOngoingJobs()
        val shortListedTagFilterState = clearListingTypeFilters()
        _selectedFilters.value = emptyList()
        setState {
            copy(
                screenState = ScreenState.REFRESHING,
                selectedFilters = emptyList(),
                shortlistFilterTags = shortListedTagFilterState,
                selectedSuburbs = emptyList()
            )
        }
        sendApplyFilterEvent("Clear")
    }


    // Emits the effect that starts lead generation.
    fun onGetNFZStatusSuccess() {
        setEffect { ShortlistScreenEffect.TriggerLeadGeneration }

    }

    // Asks the UI to open the web view for the given listing id.
    fun openNFZWebView(listingId: String){
        setEffect { ShortlistScreenEffect.ShowNfzWebView(listingId) }

    }

    // Stars or unstars every listing in the full shortlist at once. A new call cancels a loop
    // still in progress. Listings already in the wanted state and NFZ listings are skipped, and
    // each remaining one goes through handleShortlist, which sends its own request and reports its
    // own errors.
    private fun onBulkSelectStatusChanged(status: Boolean, shortlisted: Boolean) {
        if (shortlisted) {
            sendApplicationAddedBulkShortlistedFromPromptEvent()
        } else {
            sendApplicationRemovedBulkShortlistedFromPromptEvent()
        }

        if (bulkSelectStatusJob?.isActive == true) {
            bulkSelectStatusJob?.cancel()
        }

        setState {
            copy(
            )
        }

        bulkSelectStatusJob = viewModelScope.launch {
            uiState.originalList.forEach { listing ->
                if (listing.propertyListingState.shortlisted != shortlisted && !listing.propertyListingState.isNFZ) {
                    handleShortlist(listing.propertyListingState.id, removeFromShortlist = !shortlisted)
                }
            }
        }
    }


    // Restores the unfiltered view: the whole shortlist sorted by the default order for no
    // filters, suburbs rebuilt from it, and secondary and primary filters cleared. A half-expanded
    // sheet becomes fully expanded, and previewCardOpen ends false in every case. Marker jobs are
    // cancelled first, and after 300 ms displayMapMarkers draws the markers for the restored list.
    private suspend fun resetViews() {
        cancelOngoingJobs()
        // Update selected pin and marker details
        val selectedGeoLocation = uiState.selectedMapMarker?.second
        // The current pin moves to the "previous" slot of selectedMapMarker and nothing stays
        // selected.
        val notSelectedGeoLocation = null
        val suburbsAllocated = shortlistHelper.getSuburbList(
            uiState.originalList,
            shortlistMigrationFeature.isShortlistAdvancedFiltersEnabled()
        )
        val selectedSort =
            shortlistHelper.mapSortDefaultOrderBasedOnFilters(uiState.selectedSort, emptyList())
        val sortedList = shortlistHelper.sortShortlistedListings(
            selectedSort,
            uiState.originalList
        )
        setState {
            val showPreviewCard =
                if (uiState.swipeState != SwipeState.EXPANDED && !uiState.previewCardOpen) uiState.previewCardOpen else false
            val tempSwipeState =
                if (uiState.swipeState != SwipeState.HALF_EXPANDED) {
                    uiState.swipeState
                } else {
                    SwipeState.EXPANDED
                }
            copy(
                screenState = ScreenState.SUCCESS,
                selectedMapMarker = Pair(selectedGeoLocation, notSelectedGeoLocation),
                selectedSort = selectedSort,
                swipeState = tempSwipeState,
                previewCardOpen = showPreviewCard,
                shortlistSecondaryFilter = emptyList(),
                suburbs = suburbsAllocated,
                showEmptyState = false,
                selectedFilters = emptyList(),
                shortListedListings = sortedList
            )
        }
        delay(300L)
        displayMapMarkers()
    }

    private fun onScrollToTopComplete() {
        setState {
            copy()
        }
    }

    // isFromHeader only decides whether the saved-search event is sent; the refetch runs either
    // way.
    fun onConfirmSearchSaved(isFromHeader: Boolean) {
        if (isFromHeader) {
            sendSearchSavedEvent()
        }
        loadOnboardingSlidesIfRequired()
        // The data load runs on the IO dispatcher. The state is set straight away without
        // waiting for it.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            fetchShortlistedListings()
        }
        setState { copy() }
    }

    // Clearing _selectedFilters also passes an empty list through the debounce, and the emptied
    // pills stay empty until the next fetch rebuilds them.
    fun onLoadingDialogDismissed(isFromHeader: Boolean) {
        if (isFromHeader) {
            sendDismissSearchLoadingEvent()
        }
        // The flow and the state are both reset to the default order so they stay in agreement.
        _selectedSort.value = ShortlistSortOrder.NEWEST_TO_SHORTLIST
        _selectedFilters.value = emptyList()

        setState {
            copy(
                selectedSort = ShortlistSortOrder.NEWEST_TO_SHORTLIST,
                shortlistFilterTags = emptyList())
        }
    }

    // The shortlist screen has no onboarding slides of its own (the search screen shows them), so
    // after a saved search there is nothing for it to load.
    private fun loadOnboardingSlidesIfRequired() = Unit


    /**
     * Apply the given [sortOrder] to the current list and dispatch the sort order change event.
     */
    private fun applySortOrder(sortOrder: ShortlistSortOrder) {
        // The new order and REFRESHING are set at once so the sheet shows the choice. After 300 ms
        // the label is stored as the user's preference and the list is sorted. The list sorted is
        // the one on screen, so an active filter keeps its subset; the event is sent last so it
        // reads the new order.
        viewModelScope.launch {
            setState {
                copy(
                    screenState = ScreenState.REFRESHING,
                    selectedSort = sortOrder,
                )
            }
            delay(300L)
            shortlistHelper.setUserSortOrderPreference(sortOrder.label)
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
        // Example: a phone with the list expanded or half expanded shows no map, so nothing is
        // loaded.
        if (!uiState.isTabletMode && uiState.swipeState != SwipeState.COLLAPSED) {
            return
        }
        // With filters on, only the markers of the listings shown are drawn; with none, the full
        // marker map is loaded.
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
        loadAllMapMarkerJob?.cancel()
        loadAllMapMarkerJob = viewModelScope.launch {
            // An empty list or empty marker map clears the map and marks the markers ready,
            // without the chunked load.
            if (uiState.shortListedListings.isEmpty() || mOriginalMapMarkers.isEmpty()) {
                withContext(dispatcherProvider.mainDispatcher) {
                    showEmptyMapMarkers()
                }
                return@launch
            }
            // The equality check below runs only after this 500 ms wait, against whatever markers
            // are on the map by then.
            delay(500L)

            val markerRequests = mOriginalMapMarkers
            val aggregatedMarkers = mutableMapOf<LatLng, MapMarkerState>()

            if (uiState.mapMarkers == markerRequests) {
                return@launch
            }

            // Each chunk adds to the same map and publishes a copy of all markers so far. Example:
            // 120 markers give three publishes of 50, 100 and 120, with 50 ms waits after the
            // second and third. applyAllMapMarkers then sets the full map and marks the markers
            // ready.
            markerRequests.entries
                .chunked(50)
                .forEachIndexed { index, chunk ->
                    chunk.forEach { (location, markerState) ->
                        aggregatedMarkers[location] = markerState
                    }
                    withContext(dispatcherProvider.mainDispatcher) {
                        applyMapMarkersChunk(aggregatedMarkers)
                    }
                    if (index != 0) {
                        delay(50L)
                    }
                }
            withContext(dispatcherProvider.mainDispatcher) {
                applyAllMapMarkers()
            }
        }
    }

    // Filters the full shortlist by the given filter types, the current secondary filter, the
    // chosen suburbs and the user and partner. It runs the helper calls on the IO dispatcher, then
    // publishes the list, sort, suburbs, sheet position and markers. It is called by the debounced
    // collector and directly by updateSuburbFilters. Nothing happens while the screen is still
    // INITIAL. An empty list waits 200 ms and then restores everything through resetViews.
    suspend fun applyCombinedFilters(selectedFilterList: List<ShortlistFilterType>) {
        if (uiState.screenState == ScreenState.INITIAL) return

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
            applyCombinedFiltersPropertiesWithLabel(selectedFilterList, properties)
        }

        val updatedSuburbs = withContext(dispatcherProvider.ioDispatcher) {
            applyCombinedFiltersUpdatedSuburbs(selectedFilterList, propertiesWithLabel)
        }

        // The helper picks the sort order that fits these filters, starting from the one selected;
        // the result is also stored as selectedSort.
        val defaultSortOrder = shortlistHelper.mapSortDefaultOrderBasedOnFilters(
            uiState.selectedSort, selectedFilterList
        )

        // Sorting is skipped when the sort feature is off or INSPECTIONS is selected; the
        // inspection list keeps the order the helpers gave it.
        val updatedList = if (uiState.isSortFeatureEnabled && !selectedFilterList.contains(ShortlistFilterType.INSPECTIONS)) {
            shortlistHelper.sortShortlistedListings(defaultSortOrder, propertiesWithLabel)
        } else {
            propertiesWithLabel
        }

        delay(200L)

        setState {
            copy(
                shortListedListings = updatedList,
                swipeState =
                    if (properties.propertyList.isEmpty() && uiState.swipeState == SwipeState.COLLAPSED) {
                        SwipeState.HALF_EXPANDED
                    } else if (uiState.swipeState == SwipeState.HALF_EXPANDED) {
                        SwipeState.COLLAPSED
                    } else uiState.swipeState,
                screenState = ScreenState.SUCCESS,
                selectedSort = defaultSortOrder,
                suburbs = updatedSuburbs,
                selectedFilters = selectedFilterList,
                shortlistSecondaryFilter = properties.secondaryFilterPills)
        }
        filterMarkersById(propertiesWithLabel.map { it.propertyListingState.id })
        sendViewShortlistEvent()
        // The last entry is the filter added most recently; last() cannot fail here because an
        // empty list returned earlier.
        sendApplyFilterEvent(selectedFilterList.last().label)
        // Records that a filter was used, which checkSurvicate needs before it triggers the
        // survey.
        setHasUsedFilterToTrue()
    }

    private fun filterMarkersById(listIds: List<String>) {
        // Nothing is filtered while the map is hidden, that is on a phone with the list not
        // collapsed; markers are refreshed by displayMapMarkers when it shows again.
        if (!uiState.isTabletMode && uiState.swipeState != SwipeState.COLLAPSED) return
        filterMarkersJob?.cancel()
        filterMarkersJob = viewModelScope.launch {
            // The emptiness check reads the state when the job runs, not the ids passed in, so an
            // empty list clears the map even if ids were given.
            if (uiState.shortListedListings.isEmpty()) {
                setState {
                    copy(
                        mapMarkers = mutableMapOf())
                }
                return@launch
            }
            // short debounce: a newer call cancels this job before the markers are filtered
            delay(32L)
            // The helper gets a copy of the original markers, so filtering cannot change
            // mOriginalMapMarkers.
            val filteredMarker = shortlistHelper.filterMarker(listIds, mOriginalMapMarkers.toMutableMap())
            setState {
                copy(
                    mapMarkers = filteredMarker.toMutableMap())
            }
        }
    }

    // Clears the selection on every pill and marks each as applied, for onResetClick. The
    // inspection pills keep their selectedValue while suburb and other pills lose it. The pills
    // are then put back in order by filterPriorities. A type with no priority gives null, which
    // compareValues places before any number, so such pills come first.
    private fun clearListingTypeFilters(): List<ShortlistFilterPillState> {
        val (inspectionPills, others) = uiState.shortlistFilterTags.partition {
            it.filterType == ShortlistFilterType.INSPECTIONS
        }
        val (suburbPills, remainingPills) = others.partition {
            it.filterType == ShortlistFilterType.SUBURB
        }

        val clearedSuburbPills = suburbPills.map { it.copy(isSelected = false, isApplied = true, selectedValue = null) }
        val clearedInspectionPills = inspectionPills.map { it.copy(isSelected = false, isApplied = true) }
        val clearedRemainingPills = remainingPills.map { it.copy(isSelected = false, isApplied = true, selectedValue = null) }

        val result = clearedSuburbPills + clearedInspectionPills + clearedRemainingPills

        return result.sortedWith(comparator = Comparator { o1, o2 ->
            compareValues(
                shortlistHelper.filterPriorities[o1.filterType],
                shortlistHelper.filterPriorities[o2.filterType]
            )
        })
    }

    // Chooses what a resume does from the stored resume source. Coming back from the location or
    // invite dialog only resets the source to NORMAL, so no refetch happens.
    // INSPECTION_CALENDAR_PERMISSION_DIALOG_DISMISSED returns without resetting, so resumes are
    // ignored until the inspection sheet is closed with a null listing. After the login screen, an
    // account that is missing or not logged in shows the logged-out view.
    fun performResumeScreenEvent(
        event: ShortlistScreenEvent.ScreenResume,
    ) {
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
                // An account whose isLoggedIn is null is not caught here; it falls through to
                // shortlistScreenResume, which shows the logged-out view itself.
                if ((event.userAccount?.isLoggedIn?.not() == true) || event.userAccount == null) {
                    showLoggedOutView()
                } else {
                    shortlistScreenResume(event = event)
                }
                setState {
                    copy(screenResumeSource = ShortlistScreenResumeSource.NORMAL)
                }
            }

            ShortlistScreenResumeSource.INSPECTION_CALENDAR_PERMISSION_DIALOG_DISMISSED -> return
            else -> {
                shortlistScreenResume(event = event)
                setState {
                    copy(screenResumeSource = ShortlistScreenResumeSource.NORMAL)
                }
            }
        }
    }

    // Sends the street view click event with an empty source string when none is given, then shows
    // the street view with its data.
    private fun showStreetView(
        event: ShortlistScreenEvent.ShowStreetView,
    ) {
        sendClickStreetViewEvent(
            listing = event.streetViewState.propertyListingState,
            eventSourceDetailsString = event.streetViewState.eventSourceDetailsString.orEmpty(),
        )
        setState {
            copy(
                showStreetView = Pair(
                    true,
                    event.streetViewState,
                ),
            )
        }
    }

    // Runs the error toast's action by error type. An invalid session runs the stored function and
    // then opens login. An API error only hides the toast. Both invite errors run the function and
    // hide the toast. Any other type hides it through setEvent.
    private fun ShortlistViewModel.handleErrorMessage(
        event: ShortlistScreenEvent.ErrorToastActionClicked,
        errorState: ErrorUIState?,
    ) {
        when (event.errorState?.errorState?.errorStatus) {
            ErrorStatusType.USER_SESSION_INVALID -> {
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

    // Applies a secondary (timeline) pill. The listings are filtered again from the full shortlist
    // with the current primary filters, suburbs and user data. Under the inspections filter their
    // labels are reset by inspection priority, and otherwise they are sorted by the selected order
    // when sorting is on. The pin selection is cleared, and the map is narrowed to the filtered
    // ids, for which the sort order does not matter.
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

            val selectedMarkerForInfoWindow: Pair<LatLng?, LatLng?> =
                Pair(uiState.selectedMapMarker?.second, null)

            val finalPropertyList =
                if (uiState.isSortFeatureEnabled && !uiState.selectedFilters.contains(
                        ShortlistFilterType.INSPECTIONS,
                    )
                ) {
                    shortlistHelper.sortShortlistedListings(
                        sortOrder = uiState.selectedSort,
                        shortListedListings = updatedResponse,
                    )
                } else {
                    updatedResponse
                }
            setState {
                copy(
                    shortListedListings = finalPropertyList,
                    selectedMapMarker = selectedMarkerForInfoWindow,
                    shortlistSecondaryFilter = filteredList.secondaryFilterPills,
                )
            }
            filterMarkersById(updatedResponse.map { it.propertyListingState.id })
        }
    }

    /**
     * Replaces listings in the original list with their updated states, matched by listing id.
     */
    private fun updateOriginalListWithUpdatedStates(
        updatedListings: List<ShortlistedListingState>,
    ): List<ShortlistedListingState> {
        // Entries are matched by listing id. The result keeps the length and order of
        // originalList, and ids found only in updatedListings are ignored.
        val updatedStatesMap = updatedListings.associateBy { it.propertyListingState.id }
        return uiState.originalList.map { originalState ->
            updatedStatesMap[originalState.propertyListingState.id]?.let { liveState ->
                originalState.copy(
                    propertyListingState = liveState.propertyListingState,
                )
            } ?: originalState
        }
    }

    private fun showSharedShortlistSuccessMessage(event: ShortlistScreenEvent.ShowSharedShortlistSuccessToastMessage) {
        // Only this exact message triggers partner removal: the partner is cleared, the invite
        // flow restarts at INITIAL_INTERACTION, partner filters are dropped and the shortlist is
        // fetched again. Any other message only shows the toast.
        if (event.message == "Your shortlist partner has been removed") {
            viewModelScope.launch {
                setState {
                    copy(
                        shortlistPartner = null,
                        showSharedShortlistSuccessToastMessage =
                        Pair(
                            true,
                            event.message,
                        ),
                        sharedShortlistInviteState = SharedShortlistInviteState.INITIAL_INTERACTION,
                    )
                }
                removePartnerFilters()
                fetchShortlistedListings()
            }
        } else {
            setState {
                copy(
                    showSharedShortlistSuccessToastMessage = Pair(
                        true,
                        event.message,
                    ),
                )
            }
        }
    }

    // removeFromShortlist comes from the event, so the same handler stars and unstars. The listing
    // stays in the list with its flag flipped until applyShortlistChanges drops it.
    private fun onStarIconClicked(event: ShortlistScreenEvent.ShortlistStarIconClicked) {
        handleShortlist(event.listing.id, event.removeFromShortlist)
        sendShortlistButtonClickEvent(
            eventType = EventTrackingType.CLICK_SHORTLIST_BUTTON,
            listing = event.listing,
        )
    }

    // Full resume for a logged-in user. The feature flags are read again on each resume, and the
    // screen shows REFRESHING if data was fetched before, otherwise LOADING. Then the shortlist is
    // fetched with the shared-shortlist handling as its callback. A missing or logged-out account
    // shows the logged-out view and stops.
    private fun shortlistScreenResume(
        event: ShortlistScreenEvent.ScreenResume,
    ) {
        if (event.userAccount?.isLoggedIn != true) {
            showLoggedOutView()
            return
        }
        val isShortlistDepthModelEnabled = shortlistMigrationFeature.isShortlistDepthModelEnabled()
        val isShortlistUIActionButtonsEnabled = shortlistMigrationFeature.isShortlistUIActionButtonsEnabled()
        val isShortListSortingEnabled = shortlistMigrationFeature.isShortlistSortingEnabled()
        val addInspectionToCalendarFeatureEnabled = shortlistMigrationFeature.isAddInspectionToCalendarFeatureEnabled()
        setState {
            copy(
                userAccount = event.userAccount,
                screenState = if (uiState.hasFetchedShortlists) ScreenState.REFRESHING else ScreenState.LOADING,
                showLoggedOutView = false,
                shouldShowDepthModelsOnShortlistListings = isShortlistDepthModelEnabled,
                shouldShowEnquireAndDirectionsPanel = isShortlistUIActionButtonsEnabled,
                isAddInspectionToCalendarFeatureEnabled = addInspectionToCalendarFeatureEnabled,
                isSortFeatureEnabled = isShortListSortingEnabled,
            )
        }
        // After a login started from the shared shortlist, the invite UI is hidden until
        // handleSharedShortlistAfterLogin sets it. loginRequestSource is left as it is, because
        // that method checks it.
        if (uiState.loginRequestSource == LoginRequestSource.SHARED_SHORTLIST) {
            setState { copy(sharedShortlistInviteState = SharedShortlistInviteState.HIDDEN) }
        }
        // A login started from the login CTA needs no follow-up, so its source is cleared.
        if (uiState.loginRequestSource == LoginRequestSource.LOGIN_CTA) {
            setState { copy(loginRequestSource = null) }
        }
        // Runs the survey check on each logged-in resume; the first run only stores the
        // first-opened time.
        checkSurvicate()
        // The fetch runs on the IO dispatcher, off the main thread; the shared-shortlist handling
        // is passed as a lambda, so fetchShortlistedListings decides when it runs.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            fetchShortlistedListings {
                handleSharedShortlistAfterLogin()
            }
        }
    }

    // After the property details close, asks the helper which of the shown listings are still
    // shortlisted and refreshes the list only if the set of ids differs from the full shortlist.
    // Example: originalList ids {1, 2, 3} against returned {1, 2} counts as a change; {2, 1}
    // against {1, 2} does not.
    private fun updateShortlists() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val shortlistedListingResponse =
                shortlistHelper.getAllShortlistedListingIds(uiState.shortListedListings)
            val shortlistedIds = shortlistedListingResponse?.shortlistedIds?.toMutableList() ?: mutableListOf()

            // An error puts the screen in ERROR with a mapped message and stops, without a toast
            // retry.
            shortlistedListingResponse?.errorState?.let { errorState ->
                setState {
                    it.copy(
                        screenState = ScreenState.ERROR,
                        errorMessageState = ErrorStateToUIState.map(errorState),
                    )
                }
                return@launch
            }

            // No ids at all means the shortlist is empty, so the empty view replaces everything.
            if (shortlistedIds.isEmpty()) {
                showEmptyView()
                return@launch
            }

            val isShortlistedListingChanged =
                uiState.originalList.map { it.propertyListingState.id }.toSet() !=
                    shortlistedIds.toSet()

            if (!isShortlistedListingChanged) {
                Timber.d("Shortlist Log -- Shortlisted listings have not changed, skip updating")
                return@launch
            }

            var resultList: MutableList<ShortlistedListingState>
            var shouldRescheduleTracking = false

            val allShortlistedListings =
                shortlistedListingResponse?.propertyList
                    ?.filter { it.propertyListingState.shortlisted }
                    ?.toMutableList() ?: mutableListOf()
            // Fewer shortlisted listings than are shown means one was removed elsewhere, so the
            // preview card is closed below in case it showed that listing.
            if (allShortlistedListings.size < uiState.shortListedListings.size) {
                shouldRescheduleTracking = true
            }
            resultList = shortlistedListingResponse?.propertyList?.toMutableList() ?: mutableListOf()

            val updatedListingStates = updateOriginalListWithUpdatedStates(resultList)
            val updatedShortlistedListing =
                updatedListingStates.filter {
                    it.propertyListingState.shortlisted
                }
            // Markers are rebuilt from the merged full shortlist without the listings whose flag
            // is false, matching the originalList written below.
            mOriginalMapMarkers = shortlistHelper.createMapMarkers(updatedShortlistedListing)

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

    // Sends the add or remove request on the IO dispatcher. On success the flag is flipped in the
    // shown list, the full shortlist and markers are updated from it, and the map is narrowed. On
    // failure an error toast is shown whose retry calls this method again with the same arguments.
    // listingId must be a decimal integer string, since toInt() throws NumberFormatException
    // otherwise.
    private fun handleShortlist(
        listingId: String,
        removeFromShortlist: Boolean,
    ) {
        if (removeFromShortlist) {
            viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                val shortlistedListingResponse = shortlistHelper.removeFromShortlist(listingId.toInt())
                if (shortlistedListingResponse.success) {
                    Timber.d("Shortlist removed successfully")
                    val updatedListings = updateShortlistedStatus(listingId, false)
                    val updatedListingStates = updateOriginalListWithUpdatedStates(updatedListings)
                    mOriginalMapMarkers = shortlistHelper.createMapMarkers(updatedListingStates)
                    setState { it.copy(shortListedListings = updatedListings, originalList = updatedListingStates) }
                    filterMarkersById(updatedListings.map { it.propertyListingState.id })
                } else {
                    shortlistedListingResponse.errorState?.let {
                        setEvent(
                            ShortlistScreenEvent.ShowErrorMessage(
                                ErrorStateToUIState.map(it) { handleShortlist(listingId, true) },
                            ),
                        )
                    }
                }
            }

            // Removal tracking runs right after the request is launched and does not wait for its
            // result.
            trackUnShortlist(listingId)
        } else {
            viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                val shortlistedListingResponse = shortlistHelper.addToShortlist(listingId.toInt())
                if (shortlistedListingResponse.success) {
                    Timber.d("Shortlist added successfully")
                    val updatedListings = updateShortlistedStatus(listingId, true)
                    val updatedListingStates = updateOriginalListWithUpdatedStates(updatedListings)
                    mOriginalMapMarkers = shortlistHelper.createMapMarkers(updatedListingStates)
                    setState { it.copy(shortListedListings = updatedListings, originalList = updatedListingStates) }
                    filterMarkersById(updatedListings.map { it.propertyListingState.id })
                } else {
                    shortlistedListingResponse.errorState?.let {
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

    // Returns a copy of the shown list with only the matching listing's shortlisted flag changed;
    // no entry is added or removed, so unstarred listings stay visible.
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

    // Loads the user's shortlist and rebuilds pills, suburbs, sort and markers from it. The
    // optional callback runs after the state is written, and the view tracking events follow, but
    // neither happens when the response carries an error. A newer call cancels an older one.
    private fun fetchShortlistedListings(afterFetchedDataCallBack: (() -> Unit)? = null) {
        shortlistJob?.cancel()
        shortlistJob = viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val response = shortlistHelper.getUserShortlists(uiState.mapMarkers.toMutableMap())
            val shortlistTags = shortlistHelper.getShortlistTags(
                response?.propertyList,
                shortlistMigrationFeature.isShortlistAdvancedFiltersEnabled(),
                response?.user,
                response?.shortlistPartner
            )
            // The state's pill list is copied and refilled, so filterTags ends up equal to the
            // freshly built tags.
            val filterTags = uiState.shortlistFilterTags.toMutableList()
            filterTags.clear()
            filterTags.addAll(shortlistTags)
            val suburbList = shortlistHelper.getSuburbList(
                response?.propertyList,
                shortlistMigrationFeature.isShortlistAdvancedFiltersEnabled()
            )
            // The stored preference is mapped for an empty filter list on first load; later
            // refreshes sort with the stored preference as it is.
            val sortOrder = shortlistHelper.getUserSortOrderPreference()
            val defaultSortOrder = shortlistHelper.mapSortDefaultOrderBasedOnFilters(sortOrder, emptyList())

            // The markers are replaced before the error check, so an error or null response also
            // changes mOriginalMapMarkers; a null response gives an empty map.
            mOriginalMapMarkers = response?.originalMapMarkers ?: LinkedHashMap()

            val errorMessage = response?.errorState
            if (errorMessage != null) {
                // The toast's retry starts a new fetch without the callback.
                handleEvent(
                    ShortlistScreenEvent.ShowErrorMessage(
                        ErrorStateToUIState.map(errorMessage) { fetchShortlistedListings() }
                    )
                )
                return@launch
            }

            // First load. With listings, they are shown sorted, and on a tablet the map loads at
            // once. An empty shortlist with a partner keeps the partner data and shows the empty
            // state. Anything else, including a null response, shows the empty view.
            if (!uiState.hasFetchedShortlists) {
                // First load: show the listings, the partner-only state or the empty view
                if (response != null && !response.propertyList.isNullOrEmpty()) {
                    val sortedListings = shortlistHelper.sortShortlistedListings(defaultSortOrder, response.propertyList)
                    setState {
                        copy(
                            screenState = ScreenState.SUCCESS,
                            hasFetchedShortlists = true,
                            shortListedListings = sortedListings,
                            originalList = response.propertyList,
                            userState = response.user,
                            shortlistPartner = response.shortlistPartner,
                            sharedShortlistId = response.sharedShortlistId,
                            shortlistFilterTags = filterTags.toList(),
                            selectedSort = defaultSortOrder,
                            suburbs = suburbList,
                            allFiltersSelected = true,
                            shortlistSecondaryFilter = emptyList(),
                            showEmptyState = false)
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
                            showEmptyState = true
                        )
                    }
                } else {
                    showEmptyView()
                }
            } else {
                // Later loads filter the response with the active primary filters, so a refresh
                // keeps the user's filter.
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

                // An empty shortlist clears the screen through showEmptyView and still stores the
                // user and partner data.
                if (response != null && response.propertyList?.isEmpty() == true) {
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
                    val responseIds = response?.propertyList?.map { it.propertyListingState.id }?.toSet()

                    // Same shortlisted listings as already shown: only mark the screen as loaded
                    if (originalIds == responseIds) {
                        setState { copy(screenState = ScreenState.SUCCESS) }
                    } else {
                        // The selected secondary pill is reapplied, or the first pill if none is
                        // selected.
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

                        if (uiState.selectedFilters.contains(ShortlistFilterType.INSPECTIONS)) {
                            propertyList = shortlistHelper.updatePropertyLabelsPerInspectionLevelPriority(
                                propertyList,
                                uiState.shortlistSecondaryFilter
                            ).propertyList
                        }

                        // With filters on and the same number of pills, the current pills are kept
                        // so their selection survives; otherwise the freshly built pills replace
                        // them.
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
                                shortListedListings = listingsToShow,
                                originalList = response?.propertyList ?: emptyList(),
                                userState = response?.user,
                                shortlistPartner = response?.shortlistPartner,
                                sharedShortlistId = response?.sharedShortlistId,
                                shortlistFilterTags = filterTagsToShow,
                                suburbs = suburbList,
                                allFiltersSelected = filterTagsToShow.none { it.isSelected },
                                shortlistSecondaryFilter = filteredResponse?.secondaryFilterPills ?: emptyList(),
                                showEmptyState = response?.propertyList?.isEmpty() == true
                            )
                        }

                        filterMarkersById(propertyList.map { it.propertyListingState.id })
                    }
                }
            }

            afterFetchedDataCallBack?.invoke()

            sendViewShortlistEvent()
            sendScreenViewGA4Event()
        }
    }

    // Works out the invite state in this order: a logged-out or missing account, then both the
    // user and the partner having ids (accepted invite), then whether the user has interacted with
    // the invite screen. Example: a logged-in user with a partner is INVITATION_ACCEPTED whatever
    // the interaction flag.
    private val sharedShortlistInviteState: SharedShortlistInviteState
        get() = when {
            uiState.userAccount?.isLoggedIn == false -> SharedShortlistInviteState.LOGGED_OUT
            uiState.userAccount == null -> SharedShortlistInviteState.LOGGED_OUT
            uiState.userState?.userId != null && uiState.shortlistPartner?.userId != null ->
                SharedShortlistInviteState.INVITATION_ACCEPTED

            !uiState.hasInterActedWithInviteScreen -> SharedShortlistInviteState.INITIAL_INTERACTION
            uiState.hasInterActedWithInviteScreen ->
                SharedShortlistInviteState.AFTER_INITIAL_INTERACTION

            else -> SharedShortlistInviteState.INITIAL_INTERACTION
        }

    // Clears every list, marker and pill and sets showEmptyView, which marks the whole shortlist
    // as empty rather than only the filtered view. The write runs in a coroutine on the IO
    // dispatcher, so it lands after the caller returns.
    private fun showEmptyView() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            mOriginalMapMarkers = LinkedHashMap()
            setState {
                it.copy(
                    originalList = emptyList(),
                    shortListedListings = emptyList(),
                    showEmptyView = true,
                    screenState = ScreenState.SUCCESS,
                    mapMarkers = LinkedHashMap(),
                    shortlistFilterTags = emptyList(),
                )
            }
        }
    }

    // Clears the shortlist, markers, pills and filters, hides the invite UI and shows the
    // logged-out view in place of the empty view. Clearing _selectedFilters also passes an empty
    // list through the debounce.
    internal fun showLoggedOutView() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            mOriginalMapMarkers = LinkedHashMap()
            _selectedFilters.value = emptyList()
            setState {
                it.copy(
                    originalList = emptyList(),
                    shortListedListings = emptyList(),
                    showEmptyView = false,
                    screenState = ScreenState.SUCCESS,
                    selectedFilters = emptyList(),
                    mapMarkers = LinkedHashMap(),
                    shortlistFilterTags = emptyList(),
                    sharedShortlistInviteState = SharedShortlistInviteState.HIDDEN,
                    showLoggedOutView = true,
                )
            }
        }
    }

    private fun getElementListPosition(index: Int): String? {
        // Example: index 0 in an expanded list gives "1"; in any other swipe state no position is
        // reported.
        return if (uiState.swipeState == SwipeState.EXPANDED) (index + 1).toString() else null
    }

    // The first time, when no time is stored (0 or less), the current time is stored as the
    // first-opened time and nothing else happens. Later, the survey event fires only if at least a
    // week has passed since then and the user has applied a filter. Any exception from the survey
    // library is logged and swallowed.
    private fun checkSurvicate() {
        viewModelScope.launch {
            val firstOpenedTimeStamp = shortlistSurvicateHelper.getFirstOpenedTimeStamp()
            if (firstOpenedTimeStamp <= 0L) {
                shortlistSurvicateHelper.setFirstOpenedTimeStamp(
                    System.currentTimeMillis(),
                )
                return@launch
            }
            val hasUsedFilter = shortlistSurvicateHelper.getHasUsedFilter()
            // 7 days × 24 h × 60 min × 60 s × 1000 ms = 604,800,000 ms.
            val oneWeekTimeInMillis = 1000L * 60 * 60 * 24 * 7
            if (System.currentTimeMillis() - firstOpenedTimeStamp >= oneWeekTimeInMillis &&
                hasUsedFilter
            ) {
                try {
                    val userTraits = ArrayList<UserTrait>()
                    userTraits.add(
                        UserTrait(
                            "Platform",
                            "Android",
                        ),
                    )
                    Survicate.setUserTraits(userTraits)
                    Survicate.invokeEvent("NewShortlistScreen")
                } catch (ex: java.lang.Exception) {
                    Timber.e(("Error while New Shortlist Screen survey: $ex"))
                }
            }
        }
    }

    private fun setHasUsedFilterToTrue() {
        viewModelScope.launch {
            shortlistSurvicateHelper.setHasUsedFilter(true)
        }
    }

    // Like every tracking sender below, it launches on the IO dispatcher and reads uiState when
    // the coroutine runs, so the event reflects the state at that moment, not at the call.
    private fun sendScreenViewGA4Event() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendShortlistScreenViewEvent(uiState.swipeState)
        }
    }

    private fun sendShortlistRemoveGA4Event(
        listing: PropertyListingState,
        elementListPosition: String?,
        listingStatusType: ListingStatusType? = null,
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendShortlistRemoveEvent(
                state = uiState,
                listing = listing,
                elementListPosition = elementListPosition.orEmpty(),
                listingStatusType = listingStatusType,
            )
        }
    }

    // Runs as the fetch callback after login. It only acts when the login was started from the
    // shared shortlist. An accepted invite is shown as accepted; otherwise the share link dialog
    // is shown for ANIMATION_DELAY_TO_HIDE_SHARED_LIST_DIALOG_MS and then hidden.
    internal fun handleSharedShortlistAfterLogin() {
        viewModelScope.launch {
            if (uiState.loginRequestSource != LoginRequestSource.SHARED_SHORTLIST) return@launch

            if (sharedShortlistInviteState == SharedShortlistInviteState.INVITATION_ACCEPTED) {
                setState {
                    copy(
                        sharedShortlistInviteState = SharedShortlistInviteState.INVITATION_ACCEPTED
                    )
                }
            } else {
                // Show the share link dialog briefly, then hide it again
                setState {
                    copy(
                        sharedShortlistInviteState = SharedShortlistInviteState.SHARE_LINK_DIALOG
                    )
                }
                delay(ANIMATION_DELAY_TO_HIDE_SHARED_LIST_DIALOG_MS)
                setState { copy(sharedShortlistInviteState = SharedShortlistInviteState.HIDDEN) }
            }
        }
    }

    // Drops both partner filter types after the partner is removed. The early return skips writing
    // the flow when neither is present, and a write sends the reduced list through the debounce.
    private fun removePartnerFilters() {
        if (!_selectedFilters.value.contains(ShortlistFilterType.ADDED_BY_YOU) &&
            !_selectedFilters.value.contains(ShortlistFilterType.ADDED_BY_PARTNER)) return

        _selectedFilters.value =
            _selectedFilters.value - ShortlistFilterType.ADDED_BY_YOU - ShortlistFilterType.ADDED_BY_PARTNER
    }

    private fun sendListingSelectGA4Event(
        listing: PropertyListingState,
        elementListPosition: String,
        listingStatusType:ListingStatusType
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendListingSelectEvent(
                state = uiState,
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
                state = uiState,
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
            shortlistTrackingHelper.sendMapPinClickedEvent(state = uiState, listing)
        }
    }

    private fun sendViewListingOnShortlistEvent(listing: PropertyListingState) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendViewListingOnShortlistEvent(
                state = uiState,
                listing,
            )
        }
    }

    private fun handleFilterPillClickTracking(state: ShortlistFilterPillState) {
        // Labels are compared rather than types. The pill's state is read before the click is
        // applied, so an unselected inspections pill means it is being switched on, and only that
        // sends the planner event.
        val isInspectionsPillSelected = state.filterType.label == ShortlistFilterType.INSPECTIONS.label
            && !state.isSelected
        if (isInspectionsPillSelected) sendViewedInspectionPlannerEvent()
    }

    private fun handleInspectionsListingImpressionTracking(listingId: String) {
        val screenState = uiState.screenState
        val filterPresent = _selectedFilters.value.contains(ShortlistFilterType.INSPECTIONS)
        // Only the part before the first underscore is kept, so "123_2" and "123_5" both count as
        // listing "123".
        val listingIdRaw = listingId.substringBefore("_")
        // An impression is sent at most once per listing id, while the screen is loaded and the
        // inspections filter is on. The id is added straight into the state's set, without
        // setState, so later checks see it.
        if (screenState == ScreenState.SUCCESS &&
            filterPresent &&
            !uiState.trackingScrollViewedInspectionListings.contains(listingIdRaw)) {
            (uiState.trackingScrollViewedInspectionListings as MutableSet<String>).add(listingIdRaw)
            sendInspectionListingImpressionEvent(listingIdRaw)
        }
    }

    /** Applies a filter selection once the debounce has let it through. */
    private suspend fun filterCollector(filters: List<ShortlistFilterType>) {
        applyCombinedFilters(filters)
    }

    /** Clears the map's markers when there are none to show. */
    private fun showEmptyMapMarkers() {
        setState { copy(mapMarkers = mutableMapOf(), areMarkersReady = true) }
    }

    /** Shows the markers gathered so far while the original markers load in chunks. */
    private fun applyMapMarkersChunk(markers: Map<LatLng, MapMarkerState>) {
        setState { copy(mapMarkers = markers.toMutableMap()) }
    }

    /** Shows every original marker once the chunked load has finished. */
    private fun applyAllMapMarkers() {
        setState { copy(mapMarkers = mOriginalMapMarkers.toMutableMap(), areMarkersReady = true) }
    }

    private companion object {
        /**
         * How long handleSharedShortlistAfterLogin shows the share link dialog before hiding it.
         */
        const val ANIMATION_DELAY_TO_HIDE_SHARED_LIST_DIALOG_MS: Long = 100
    }

    // region EXTERNAL EVENT SENDER
    private fun sendInspectionListingImpressionEvent(listingId: String?) {
        viewModelScope.launch(dispatcherProvider.getIoDispatcher()) {
            shortlistTrackingHelper.sendInspectionListingImpressionEvent(
                uiState,
                listingId.orEmpty()
            )
        }
    }

    private fun sendApplyFilterEvent(interactionCTA: String) {
        viewModelScope.launch(dispatcherProvider.getIoDispatcher()) {
            shortlistTrackingHelper.sendApplyFilterEvent(uiState, interactionCTA)
        }
    }

    private fun sendApplicationAddedBulkShortlistedFromPromptEvent() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendBulkShortlistedFromPromptEvent(uiState, shortlisted = true)
        }
    }

    private fun sendApplicationRemovedBulkShortlistedFromPromptEvent() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendBulkShortlistedFromPromptEvent(uiState, shortlisted = false)
        }
    }

    private fun sendSearchSavedEvent() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendSearchSavedEvent(uiState)
        }
    }

    private fun sendDismissSearchLoadingEvent() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            shortlistTrackingHelper.sendDismissSearchLoadingEvent(uiState)
        }
    }

    private fun sendChangeSortEvent() {
        viewModelScope.launch(dispatcherProvider.getIoDispatcher()) {
            shortlistTrackingHelper.sendChangeSortOrderEvent(uiState, "Sort")
        }
    }

    private fun sendShortlistButtonClickEvent(
        eventType: EventTrackingType,
        listing: PropertyListingState
    ) {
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
     * Nothing is sent for a null listing.
     */
    private fun sendSwipeMapListingCardEvent(listing: PropertyListingState?) {
        viewModelScope.launch(dispatcherProvider.getIoDispatcher()) {
            shortlistTrackingHelper.sendSwipeMapListingCardEvent(uiState, listing ?: return@launch)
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

    private fun sendOpenSharedShortlistEvent(interAction: String) {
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

    // Only the two marker jobs are stopped; a fetch or bulk shortlist change in progress keeps
    // running.
    private fun cancelOngoingJobs() {
        filterMarkersJob?.cancel()
        loadAllMapMarkerJob?.cancel()
    }

    override fun onCleared() {
        // viewModelScope is cancelled by the lifecycle library when the ViewModel is cleared; the
        // explicit cancels and the emptied filter list come after that call.
        super.onCleared()
        shortlistJob?.cancel()
        filterMarkersJob?.cancel()
        loadAllMapMarkerJob?.cancel()
        _selectedFilters.value = emptyList()
    }
}
