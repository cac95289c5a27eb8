/*
 * Runs the new-listings screen for one saved or recent search. handleEvent takes each
 * NewListingsScreenEvent and either replaces parts of NewListingsScreenState through setState or
 * launches a coroutine that calls use cases and writes their results back into state.
 * loadScreenData builds the screen: it fetches listings, shortlisted ids and locally stored viewed
 * ids, then merges them into one state copy. Shortlist toggles, viewed-listing persistence and
 * property alert creation or removal all read the current uiState, so they depend on values that
 * earlier events stored, such as userAccount, searchId and the search held in
 * searchListingsByIdentifiableSearchState. Tracking calls are launched on the IO dispatcher
 * without being awaited, and each reads uiState at the moment it runs.
 */
package au.com.obtedex.newproperties.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.helper.AnimationStateManager
import au.com.obtedex.core.ui.mapper.error.ErrorStateToUIState
import au.com.obtedex.core.ui.state.ListingType
import au.com.obtedex.core.ui.state.LoginRequestSource
import au.com.obtedex.data.alert.type.PropertyAlertFrequencyType
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.feature.NewPropertiesFeature
import au.com.obtedex.data.feature.ReinventSearchFeature
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.recentsearch.state.SavedSearchPreferencesState
import au.com.obtedex.data.recentsearch.type.PreferenceStateType
import au.com.obtedex.data.search.state.ProjectListingState
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.data.search.type.SourceType
import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.newproperties.helper.AlertDriverHelper
import au.com.obtedex.newproperties.state.NewListingsScreenEvent
import au.com.obtedex.newproperties.state.NewListingsScreenState
import au.com.obtedex.newproperties.util.NewListingsTrackingHelper
import au.com.obtedex.propertyalerts.service.SavedSearchService
import au.com.obtedex.searchclient.businesslogic.entities.PropertyAlertType
import au.com.obtedex.searchclient.businesslogic.state.newlistings.SearchListingsByIdentifiableSearchState
import au.com.obtedex.searchclient.businesslogic.state.savedsearch.DeleteSavedSearchState
import au.com.obtedex.searchclient.businesslogic.usecases.GetListingsBySavedOrRecentSearchUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchesUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetViewedListingsUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.SaveViewedListingsUseCase
import au.com.obtedex.searchclient.data.model.LocalViewedListings
import au.com.obtedex.searchclient.data.model.ViewedProperty
import au.com.obtedex.searchclient.data.model.ViewedStatus
import au.com.obtedex.searchui.presentation.viewmodel.PropertyAlertHelper
import au.com.obtedex.searchui.tracking.TrackingEventHelper
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteShortlistedListingsUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetShortlistedListingsUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SaveShortlistedListingsUseCase
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.userclient.businesslogic.usecases.newproperty.SetHasUserSeenNewPropertyAlertDriverUseCase
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Holds the screen's state behind BaseViewModel, which takes NewListingsScreenEvent as input and
 * NewListingsScreenState as state; every dependency below is reached only from handleEvent and the
 * private helpers it calls.
 */
class NewListingsViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val newListingsUseCase: GetListingsBySavedOrRecentSearchUseCase,
    private val getShortlistedListingsUseCase: GetShortlistedListingsUseCase,
    private val saveShortlistedListingsUseCase: SaveShortlistedListingsUseCase,
    private val deleteShortlistedListingsUseCase: DeleteShortlistedListingsUseCase,
    private val reinventSearchFeature: ReinventSearchFeature,
    private val newListingsTrackingHelper: NewListingsTrackingHelper,
    private val trackingEventHelper: TrackingEventHelper,
    private val newPropertiesFeature: NewPropertiesFeature,
    private val getSavedSearches: GetSavedSearchesUseCase,
    private val savedSearchService: SavedSearchService,
    private val getViewedListingsUseCase: GetViewedListingsUseCase,
    private val saveViewedListingsUseCase: SaveViewedListingsUseCase,
    private val setHasUserSeenNewPropertyAlertDriverUseCase: SetHasUserSeenNewPropertyAlertDriverUseCase,
    private val propertyAlertHelper: PropertyAlertHelper,
    private val animationStateManager: AnimationStateManager,
) : BaseViewModel<NewListingsScreenEvent, NewListingsScreenState, Any>() {
    /**
     * The screen starts from the default state; nothing is fetched until an InitScreen event
     * arrives with a search id.
     */
    override fun createInitialState(): NewListingsScreenState {
        return NewListingsScreenState()
    }

    /**
     * Each event is handled here; network and persistence work is launched in viewModelScope, so
     * this method returns before that work finishes, while pure state changes take effect at once.
     */
    override fun handleEvent(event: NewListingsScreenEvent) {
        when (event) {
            is NewListingsScreenEvent.InitScreen -> viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                // A search counts as saved when the event either carries a lastRunDate or sets
                // isSavedSearch. A non-null source must be the name of a SourceType constant,
                // because valueOf is used to turn it back into that name; a null source falls back
                // to "New Properties".
                loadScreenData(
                    membershipDriversEnabled = newPropertiesFeature.isMembershipDriverEnabled(),
                    searchId = event.searchId,
                    isSavedSearch = event.lastRunDate != null || event.isSavedSearch,
                    lastRunDate = event.lastRunDate,
                    source =
                        event.source?.let { sourceStr ->
                            SourceType.valueOf(sourceStr).name
                        } ?: "New Properties",
                    areNotificationsEnabled = event.areNotificationsEnabled,
                )
            }

            is NewListingsScreenEvent.ScreenRefreshed ->
                viewModelScope.launch {
                    // REFRESHING is set before the reload so the UI can show progress;
                    // loadScreenData then replaces it with SUCCESS or ERROR.
                    setState {
                        it.copy(screenState = ScreenState.REFRESHING)
                    }
                    // Refresh reuses the parameters the last load stored in state, so it expects
                    // an earlier InitScreen load to have stored a non-null searchId. Unlike
                    // InitScreen, this coroutine runs on viewModelScope's default dispatcher.
                    loadScreenData(
                        uiState.membershipDriversEnabled,
                        searchId = uiState.searchId!!,
                        isSavedSearch = uiState.isSavedSearch,
                        lastRunDate = uiState.lastRunDate,
                        source = uiState.source ?: "New Properties",
                        areNotificationsEnabled = uiState.areNotificationsEnabled,
                    )
                }

            is NewListingsScreenEvent.OnScreenResume -> {
                // Shortlist syncing happens only for a logged-in user. The pending tap is applied
                // first, so the server refresh that follows already includes it.
                if (uiState.userAccount?.isLoggedIn == true) {
                    // Both calls suspend in order inside one coroutine, so
                    // getAllShortlistedListingIds sees the shortlistedListingIds that
                    // processShortlistingWhileLoggedOut may have just changed.
                    viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                        processShortlistingWhileLoggedOut()
                        getAllShortlistedListingIds()
                        // A login requested from the membership driver reopens the driver action
                        // once the user returns logged in; the source is cleared so later resumes do not.
                        if (uiState.loginRequestSource == LoginRequestSource.DRIVE_MEMBERSHIP) {
                            setState {
                                it.copy(launchScreenAction = true, loginRequestSource = null)
                            }
                        }
                    }
                }
                // This runs on every resume, logged in or not, and straight away rather than after
                // the launched coroutine, so the login screen closes even while the shortlist
                // refresh is still running.
                setState {
                    it.copy(
                        showLoginScreen = false,
                    )
                }
            }

            is NewListingsScreenEvent.UserAccountChanged -> {
                // The new account is stored before the resume event is dispatched, because the
                // resume branch reads uiState.userAccount to decide whether to sync shortlists.
                setState {
                    it.copy(
                        userAccount = event.userAccount,
                    )
                }
                // Re-dispatching reuses the resume path, so a fresh login applies any pending
                // shortlist tap and reloads the shortlist flags.
                setEvent(NewListingsScreenEvent.OnScreenResume)
            }

            is NewListingsScreenEvent.HandleShortListClick -> {
                // The click is tracked for every tap, whether or not the user ends up
                // shortlisting.
                sendShortlistClickedTrackingEvent(event.id)
                // The login screen opens only when isLoggedIn is explicitly false. With a null
                // userAccount the comparison is null == false, which is false, so the else branch
                // tries the shortlist call.
                if (uiState.userAccount?.isLoggedIn == false) {
                    // The tapped id is kept so that processShortlistingWhileLoggedOut can apply it
                    // once the user comes back logged in.
                    setState {
                        it.copy(
                            showLoginScreen = true,
                            shortlistedIdForLogin = event.id,
                        )
                    }
                } else {
                    viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                        // The listing id must parse as an Int. handleShortlistUpdate toggles: an
                        // id already in shortlistedListingIds is deleted, any other id is saved.
                        handleShortlistUpdate(event.id.toInt())
                    }
                    // Track save animation after shortlisting an item with time-based checks
                    if (event.isShortList) {
                        viewModelScope.launch {
                            // The inactivity check runs before notifyShortlistActionOccurred, so
                            // it judges the time since the previous shortlist action, with 7L
                            // passed as the threshold; in the other order the check would always
                            // see this action as the latest.
                            if (animationStateManager.shouldShowShortlistAnimationForInactivity(7L)) {
                                event.onAnimationApproved.invoke()
                            }
                            // Always update the last action timestamp
                            animationStateManager.notifyShortlistActionOccurred()
                        }
                    }
                }
            }

            is NewListingsScreenEvent.OnViewListings ->
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    // Tracking is launched separately and is not awaited; the viewed-listing
                    // update below runs in this coroutine.
                    sendTrackingForListingClick(event.listing)
                    // Project listings pass their id as projectId and everything else as
                    // propertyId. Both end up as the same listingId key, because
                    // addViewedPropertyIdToLocalPersistence takes projectId ?: propertyId.
                    if (event.listing is ProjectListingState) {
                        event.listing.id.let { projectId -> addViewedPropertyIdToLocalPersistence(projectId = projectId) }
                    } else {
                        event.listing.id.let { listingId -> addViewedPropertyIdToLocalPersistence(propertyId = listingId) }
                    }
                }

            is NewListingsScreenEvent.PropertyListingPhotoCarouselSwiped -> {
                // Only tracking; carousel swipes do not change state.
                sendInteractWithPhotoCarouselEvent(event.listing, event.eventSourceDetailsString)
            }

            is NewListingsScreenEvent.FirePhotoViewedEvent -> {
                // Project listings report the gallery mode "Photo" and every other listing type
                // reports "Carousel"; the agent card and street view branches use the same mapping
                // inline.
                val viewType =
                    if (event.listingType == ListingType.PROJECT_LISTING) {
                        "Photo"
                    } else {
                        "Carousel"
                    }
                // mediaType and eventSourceDetailsString pass through unchanged and may be null.
                sendViewPhotoEvent(
                    listing = event.listing,
                    galleryMode = viewType,
                    mediaType = event.mediaType,
                    eventSourceDetailsString = event.eventSourceDetailsString,
                )
            }

            is NewListingsScreenEvent.FireAgentCardViewedEvent -> {
                // Agent-card views are tracked only and leave state unchanged.
                sendViewAgentCardEvent(
                    listing = event.listing,
                    galleryMode = if (event.listingType == ListingType.PROJECT_LISTING) "Photo" else "Carousel",
                    eventSourceDetailsString = event.eventSourceDetailsString,
                )
            }

            is NewListingsScreenEvent.StreetViewPreviewViewedEvent -> {
                // A street-view preview that merely becomes visible is tracked here; opening it
                // fully is handled by OnShowStreetView.
                sendStreetViewViewEvent(
                    listing = event.listing,
                    galleryMode = if (event.listingType == ListingType.PROJECT_LISTING) "Photo" else "Carousel",
                    eventSourceDetailsString = event.eventSourceDetailsString,
                )
            }

            is NewListingsScreenEvent.NotificationBellClickEvent ->
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    // A checked bell creates a saved search from the current recent search; an
                    // unchecked bell deletes the one whose id is in uiState.searchId.
                    handleNotificationBellClick(event)
                }

            is NewListingsScreenEvent.HandlePropertyAlertScreen ->
                event.let { nonNullEvent ->
                    when (nonNullEvent.data.savedSearchResultEntity?.propertyAlertType) {
                        // NO_ACTION: the three visibility flags follow data.showScreen, and
                        // refreshData is copied so the UI knows whether fresh data is on its way.
                        PropertyAlertType.NO_ACTION ->
                            setState {
                                it.copy(
                                    showPropertyAlertScreen = nonNullEvent.data.showScreen,
                                    launchScreenAction = nonNullEvent.data.showScreen,
                                    showDriverScreen = nonNullEvent.data.showScreen,
                                    showRefreshedData = nonNullEvent.data.refreshData,
                                )
                            }

                        // ERROR: expects savedSearchResultEntity to be non-null with an ErrorState
                        // errorResponse. The error message is raised with data.action as its
                        // retry, then the sheet, the action and the driver are closed.
                        PropertyAlertType.ERROR -> {
                            setEvent(
                                NewListingsScreenEvent.ShowErrorMessage(
                                    nonNullEvent.data.savedSearchResultEntity!!.errorResponse as ErrorState,
                                    functionToRetry = nonNullEvent.data.action,
                                ),
                            )
                            // ShowErrorMessage has already set showError and errorState; this copy
                            // keeps showError and only closes the sheet flags.
                            setState {
                                it.copy(
                                    showPropertyAlertScreen = false,
                                    launchScreenAction = false,
                                    showError = true,
                                    showDriverScreen = false,
                                )
                            }
                        }

                        // DELETED: the held recent search is rewritten as unsaved. Its searchId
                        // becomes the returned id or "", the criteria take the returned id as
                        // savedSearchId, preferences are emptied, and isSavedSearch is cleared on
                        // both the search and its criteria. A null
                        // searchListingsByIdentifiableSearchState stays null through the ?.copy
                        // chain.
                        PropertyAlertType.DELETED ->
                            setState {
                                it.copy(
                                    showPropertyAlertScreen = nonNullEvent.data.showScreen,
                                    launchScreenAction = nonNullEvent.data.showScreen,
                                    showDriverScreen = nonNullEvent.data.showScreen,
                                    searchListingsByIdentifiableSearchState =
                                        it.searchListingsByIdentifiableSearchState?.copy(
                                            recentSearch =
                                                it.searchListingsByIdentifiableSearchState?.recentSearch?.copy(
                                                    searchId =
                                                        nonNullEvent.data.savedSearchResultEntity?.searchId ?: "",
                                                    searchCriteria =
                                                        it.searchListingsByIdentifiableSearchState?.recentSearch?.searchCriteria?.copy(
                                                            savedSearchId =
                                                                nonNullEvent.data.savedSearchResultEntity?.searchId,
                                                            isSavedSearch = false,
                                                        ),
                                                    preferences = emptyList(),
                                                    isSavedSearch = false,
                                                ),
                                        ),
                                )
                            }

                        // CREATED: hasSavedSearch is true only when the returned id is not blank;
                        // an id of "" or "  " gives false. The recent search takes the returned id
                        // so a later updateSavedSearch can find it.
                        PropertyAlertType.CREATED ->
                            setState {
                                // A missing entity or id becomes "", which counts as blank.
                                val savedId =
                                    nonNullEvent.data.savedSearchResultEntity
                                        ?.searchId ?: ""
                                it.copy(
                                    showPropertyAlertScreen = nonNullEvent.data.showScreen,
                                    launchScreenAction = nonNullEvent.data.showScreen,
                                    showDriverScreen = nonNullEvent.data.showScreen,
                                    hasSavedSearch = !savedId.isBlank(),
                                    searchListingsByIdentifiableSearchState =
                                        it.searchListingsByIdentifiableSearchState?.copy(
                                            recentSearch =
                                                it.searchListingsByIdentifiableSearchState?.recentSearch?.copy(
                                                    searchId =
                                                        nonNullEvent.data.savedSearchResultEntity?.searchId ?: "",
                                                ),
                                        ),
                                )
                            }

                        // UPDATED is handled exactly as CREATED: the flags follow showScreen and
                        // the recent search takes the returned id.
                        PropertyAlertType.UPDATED ->
                            setState {
                                val savedId =
                                    nonNullEvent.data.savedSearchResultEntity
                                        ?.searchId ?: ""
                                it.copy(
                                    showPropertyAlertScreen = nonNullEvent.data.showScreen,
                                    launchScreenAction = nonNullEvent.data.showScreen,
                                    showDriverScreen = nonNullEvent.data.showScreen,
                                    hasSavedSearch = !savedId.isBlank(),
                                    searchListingsByIdentifiableSearchState =
                                        it.searchListingsByIdentifiableSearchState?.copy(
                                            recentSearch =
                                                it.searchListingsByIdentifiableSearchState?.recentSearch?.copy(
                                                    searchId =
                                                        nonNullEvent.data.savedSearchResultEntity?.searchId ?: "",
                                                ),
                                        ),
                                )
                            }

                        // NOT_LOGGED_IN: opens login and records DRIVE_MEMBERSHIP as the login
                        // source, so the OnScreenResume branch reopens the driver action once the
                        // user returns logged in.
                        PropertyAlertType.NOT_LOGGED_IN ->
                            setState {
                                it.copy(
                                    launchScreenAction = nonNullEvent.data.showScreen,
                                    showPropertyAlertScreen = nonNullEvent.data.showScreen,
                                    showDriverScreen = nonNullEvent.data.showScreen,
                                    showLoginScreen = true,
                                    showRefreshedData = nonNullEvent.data.refreshData,
                                    loginRequestSource = LoginRequestSource.DRIVE_MEMBERSHIP,
                                )
                            }

                        else ->
                            setState {
                                // Covers a null propertyAlertType, which includes a null
                                // savedSearchResultEntity, and any other type. The sheet
                                // visibility follows showScreen, but the action and the driver are
                                // closed.
                                it.copy(
                                    showPropertyAlertScreen = nonNullEvent.data.showScreen,
                                    launchScreenAction = false,
                                    showDriverScreen = false,
                                )
                            }
                    }
                    // Runs after the when, for every alert type including ERROR. It reloads saved
                    // searches so frequency, isSavedSearch and canBeConverted match the server.
                    if (nonNullEvent.data.refreshData) {
                        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                            updateSavedSearch()
                        }
                    }
                }

            is NewListingsScreenEvent.ShowErrorMessage ->
                setState {
                    // The retry function travels with the error into the UI state, so a retry
                    // button can re-run the failed action; it is null when none was given.
                    it.copy(
                        showError = true,
                        errorState =
                            ErrorStateToUIState.map(
                                event.errorState,
                                event.functionToRetry,
                            ),
                    )
                }

            is NewListingsScreenEvent.BottomSheetDismissed -> {
                // Whether the driver was showing is checked before the flags are cleared; in the
                // other order the driver would never be marked as seen.
                viewModelScope.launch {
                    if (uiState.showDriverScreen) {
                        setHasUserSeenNewPropertyAlertDriverUseCase.invoke()
                    }
                    setState {
                        it.copy(
                            showPropertyAlertScreen = false,
                            launchScreenAction = false,
                            showDriverScreen = false,
                        )
                    }
                }
            }

            is NewListingsScreenEvent.OnShowStreetView -> {
                // Same Photo/Carousel mapping as the photo event: project listings give "Photo"
                // and all others "Carousel".
                val viewType =
                    if (event.listingType == ListingType.PROJECT_LISTING) {
                        "Photo"
                    } else {
                        "Carousel"
                    }
                // A null eventSourceDetailsString is sent as "".
                sendClickStreetViewEvent(
                    listing = event.streetViewState.propertyListingState,
                    galleryMode = viewType,
                    eventSourceDetailsString = event.streetViewState.eventSourceDetailsString ?: "",
                )
                // The pair's first value says whether street view is open and the second holds the
                // content to show; hiding resets both.
                setState {
                    it.copy(streetViewState = Pair(first = true, second = event.streetViewState))
                }
            }

            is NewListingsScreenEvent.OnHideStreetView -> {
                // Clearing the content as well means a later show always brings its own
                // streetViewState.
                setState {
                    it.copy(streetViewState = Pair(first = false, second = null))
                }
            }
        }
    }

    /**
     * Records one listing as viewed or previewed. It updates or adds an entry, sorts newest first,
     * keeps one entry per id, caps the list at 300, saves it, then refreshes the viewed flags on
     * the current listings. Callers pass one of projectId or propertyId. isPreview defaults to
     * false, and the OnViewListings branch never sets it.
     */
    private suspend fun addViewedPropertyIdToLocalPersistence(
        projectId: String? = null,
        propertyId: String? = null,
        isPreview: Boolean = false,
    ) {
        // A var because it is replaced below with the merged list.
        var viewedListings = uiState.viewedListings
        // The extension property builds a new list from the stored id-to-time map, and every entry
        // comes back with VIEWED status.
        val viewedPropertiesList = uiState.viewedListings.viewedPropertiesList.toMutableList()
        // When both ids are given the project id is used as the key for the match below.
        val listingId = projectId ?: propertyId

        // An existing entry is updated in place, and its timestamp moves to now so the sort below
        // puts it first.
        if (viewedPropertiesList.any { it.listingId == listingId }) {
            val listing = viewedPropertiesList.first { it.listingId == listingId }
            val currentStatus = listing.viewStatus
            // timeStamp and viewStatus are mutable on ViewedProperty, so this changes the object
            // held in the list without replacing it.
            listing.timeStamp = System.currentTimeMillis()
            // A preview never downgrades a viewed entry. PREVIEWED plus a preview stays PREVIEWED,
            // VIEWED plus a preview stays VIEWED, and any call without isPreview sets VIEWED.
            listing.viewStatus =
                when {
                    isPreview && currentStatus != ViewedStatus.VIEWED -> ViewedStatus.PREVIEWED
                    else -> ViewedStatus.VIEWED
                }
        } else {
            // New entries are timestamped now. If both ids were passed, both lets run and two
            // entries are added.
            projectId?.let {
                viewedPropertiesList.add(
                    ViewedProperty(
                        it,
                        System.currentTimeMillis(),
                        if (!isPreview) ViewedStatus.VIEWED else ViewedStatus.PREVIEWED,
                    ),
                )
            }
            propertyId?.let {
                viewedPropertiesList.add(
                    ViewedProperty(
                        it,
                        System.currentTimeMillis(),
                        if (!isPreview) ViewedStatus.VIEWED else ViewedStatus.PREVIEWED,
                    ),
                )
            }
        }

        // sortedByDescending puts the newest first, and distinctBy keeps the first entry per id,
        // which is the newest. take(300) then drops the oldest: with 301 distinct ids, the least
        // recent one is dropped. withViewedProperties keeps only VIEWED entries.
        viewedListings =
            viewedListings.withViewedProperties(
                viewedPropertiesList
                    .sortedByDescending {
                        it.timeStamp
                    }.distinctBy {
                        it.listingId
                    }.take(300),
            )

        // The merged list is persisted before state changes, so the next load reads the same data
        // from getViewedListingsUseCase.
        saveViewedListingsUseCase.invoke(viewedListings)

        // The ids come from the merged list, so they include the listing that was just recorded.
        val updatedViewedIds =
            viewedListings.viewedPropertiesList
                .filter { it.viewStatus == ViewedStatus.VIEWED }
                .map { it.listingId }

        // markListingsViewedStatus changes each listing object in place and returns Unit, so the
        // map yields the same objects. Because an empty previewed list is passed, every previewed
        // flag becomes false.
        setState { state ->
            state.copy(
                viewedListings = viewedListings,
                listings =
                    uiState.listings.map { searchListing ->
                        markListingsViewedStatus(searchListing, updatedViewedIds, emptyList())
                        searchListing
                    },
            )
        }
    }

    /**
     * Returns the frequency of the first HOME_ALERTS preference. It returns null when preferences
     * is null, empty, or has no HOME_ALERTS entry.
     */
    private fun getSearchFrequency(preferences: List<SavedSearchPreferencesState>?): PropertyAlertFrequencyType? =
        preferences
            ?.firstOrNull { preference ->
                preference.preferenceType == PreferenceStateType.HOME_ALERTS
            }?.frequency

    /**
     * Reloads saved searches and looks for the one whose searchId matches the held recent search.
     * A match replaces the recent search; with no match the old one is kept, the frequency becomes
     * null and isSavedSearch becomes false.
     */
    private suspend fun updateSavedSearch() {
        // The use case is invoked with a null argument, and its full saved-search list is searched
        // locally.
        when (val savedSearchData = getSavedSearches.invoke(null)) {
            is ResultWrapper.Success -> {
                val identifiableSearch = savedSearchData.data?.savedSearches?.find {
                    it.searchId == uiState.searchListingsByIdentifiableSearchState?.recentSearch?.searchId
                }
                // The fallback reads uiState, not the lambda's state, so it uses the recent search
                // as it was when the lookup started.
                setState {
                    it.copy(
                        searchListingsByIdentifiableSearchState =
                            it.searchListingsByIdentifiableSearchState?.copy(
                                recentSearch =
                                    identifiableSearch
                                        ?: uiState.searchListingsByIdentifiableSearchState?.recentSearch,
                            ),
                        savedSearchFrequency = getSearchFrequency(identifiableSearch?.preferences),
                        isSavedSearch = identifiableSearch?.isSavedSearch ?: false,
                    )
                }
                // canBeConverted is true only when a match with a non-empty searchId was found; no
                // match gives false.
                setState {
                    it.copy(
                        canBeConverted = !identifiableSearch?.searchId.isNullOrEmpty(),
                    )
                }
            }

            is ResultWrapper.Error -> {
                val error = savedSearchData.exception
                // Only server errors reach the user, as an error message whose payload must be an
                // ErrorState; other failures end here without any state change.
                if (error is NetworkException.Server) {
                    val errorState = error.error as ErrorState
                    setEvent(NewListingsScreenEvent.ShowErrorMessage(errorState))
                }
            }
        }
    }

    /**
     * Loads everything the screen shows into one state copy. A failed listings fetch does not stop
     * the rest: listings become empty, the shortlist lookup is skipped, and the state records
     * ERROR along with the exception.
     */
    private suspend fun loadScreenData(
        membershipDriversEnabled: Boolean,
        searchId: String?,
        isSavedSearch: Boolean,
        lastRunDate: String? = null,
        source: String?,
        areNotificationsEnabled: Boolean,
    ) {
        // Stays null on success; the setState below derives screenState from it.
        var networkException: NetworkException? = null
        val newListings =
            when (val response =
                getNewListings(
                    searchId = searchId,
                    isSavedSearch = isSavedSearch,
                    lastRunDate = lastRunDate,
                )) {
                is ResultWrapper.Success -> {
                    // Success data may itself be null, which the following steps treat like an
                    // empty result.
                    response.data
                }

                is ResultWrapper.Error -> {
                    if (networkException == null) {
                        networkException = response.exception
                    }
                    null
                }
            }

        // Used only to decide and build the shortlist lookup; the displayed listings are built
        // separately below.
        val newListingStates: List<SearchListingState> = newListings?.listings ?: emptyList()
        // The lookup is skipped unless the user is logged in and there is at least one listing; a
        // null account counts as logged out.
        val shortlistedListingIds =
            if (uiState.userAccount?.isLoggedIn != true || newListingStates.isEmpty()) {
                emptyList()
            } else {
                // Only top-level ids that are not empty are sent, converted to Int, so project
                // child ids are not checked here (getAllShortlistedListingIds does include them).
                // An empty id is skipped instead of being parsed.
                val ids = newListingStates.mapNotNull { it.id.takeIf { it1 -> it1.isNotEmpty() }?.toInt() }
                // A failed lookup is logged and treated as nothing shortlisted, so the screen
                // still loads.
                when (val shortlistedListingIdResponse = getShortlistedListingsUseCase(ids)) {
                    is ResultWrapper.Success -> {
                        Timber.d("Shortlisted listing ids returned: ${shortlistedListingIdResponse.data?.size}")
                        shortlistedListingIdResponse.data ?: emptyList()
                    }
                    is ResultWrapper.Error -> {
                        Timber.d("getShortlistedListingIds exception: ${shortlistedListingIdResponse.exception}")
                        emptyList()
                    }
                }
            }

        // Reads the device's stored viewed listings, invoked with a null argument.
        val viewedListings = getViewedListingsUseCase.invoke(null)

        // Viewed and previewed ids are split so markListingsViewedStatus can set both flags on
        // each listing.
        val updatedViewedIds =
            viewedListings.viewedPropertiesList
                .filter { it.viewStatus == ViewedStatus.VIEWED }
                .map { it.listingId }
        val updatedPreviewedIds =
            viewedListings.viewedPropertiesList
                .filter { it.viewStatus == ViewedStatus.PREVIEWED }
                .map { it.listingId }

        // The listing objects are marked in place and then returned, so the list holds the same
        // objects as newListings.
        val listings =
            newListings?.listings?.map { listing ->
                markListingsViewedStatus(listing, updatedViewedIds, updatedPreviewedIds)
                listing
            } ?: emptyList()

        // When the search has no listing status, SOLD is passed to AlertDriverHelper. The driver
        // flag is read again here rather than taken from the membershipDriversEnabled parameter.
        val showAlertDriver =
            AlertDriverHelper.shouldShowAlertDriver(
                loggedIn = uiState.userAccount?.isLoggedIn == true,
                listingStatusType = newListings?.recentSearch?.searchCriteria?.listingStatus ?: ListingStatusType.SOLD,
                driverEnabled = newPropertiesFeature.isMembershipDriverEnabled(),
            )

        // Its result drives showDriverScreen; a search that is not saved is passed as a recent
        // search.
        val pasAlertSeen =
            propertyAlertHelper.showDriverAfterRecentSearchViewedFourTimes(
                loggedIn = uiState.userAccount?.isLoggedIn == true,
                isRecentSearch = !isSavedSearch,
                searchId = searchId,
                areNotificationsEnabled = areNotificationsEnabled,
            )

        // One setState writes the whole load, so observers never see listings without their
        // shortlist and viewed flags. screenState is ERROR exactly when an exception was recorded,
        // and screenName is chosen by isSavedSearch.
        setState {
            it.copy(
                viewedListings = viewedListings,
                screenState = if (networkException == null) ScreenState.SUCCESS else ScreenState.ERROR,
                networkException = networkException,
                shortlistedListingIds = shortlistedListingIds,
                listings = updateShortListings(listings, shortlistedListingIds),
                searchListingsByIdentifiableSearchState = newListings,
                savedSearchFrequency = getSearchFrequency(newListings?.recentSearch?.preferences),
                isSavedSearch = isSavedSearch,
                searchId = searchId,
                source = source,
                searchName = "New Properties",
                lastRunDate = lastRunDate,
                trackingMetaData = newListings?.trackingMetaData,
                hasLoaded = true,
                showPropertyAlertScreen = showAlertDriver,
                membershipDriversEnabled = membershipDriversEnabled,
                localFeatureFlags = trackingEventHelper.getFeatureFlags(),
                showDriverScreen = pasAlertSeen,
                screenName =
                    if (!isSavedSearch) {
                        "New Properties Alert Driver - Create Alert"
                    } else {
                        "New Properties Alert Driver - Convert to Immediate"
                    },
                areNotificationsEnabled = areNotificationsEnabled,
            )
        }
    }

    /**
     * A null searchId is sent as "" through orEmpty, and the request type is SAVED_SEARCH or
     * RECENT_SEARCH depending on isSavedSearch. On success the view event is tracked before the
     * data is returned.
     */
    private suspend fun getNewListings(
        searchId: String?,
        isSavedSearch: Boolean,
        lastRunDate: String?,
    ): ResultWrapper<SearchListingsByIdentifiableSearchState> {
        val useCaseRequest =
            GetListingsBySavedOrRecentSearchUseCase.SavedOrRecentSearchUseCaseRequest(
                searchId = searchId.orEmpty(),
                savedSearchType = if (isSavedSearch) SavedSearchType.SAVED_SEARCH else SavedSearchType.RECENT_SEARCH,
                lastRunDate = lastRunDate,
            )
        // Errors are returned unchanged, so loadScreenData sees the original exception.
        when (val response = newListingsUseCase.invoke(useCaseRequest)) {
            is ResultWrapper.Success -> {
                // The tracking coroutine is launched and not awaited; it reads uiState when it
                // runs, not a copy taken here.
                trackViewPropertiesEvents(newListings = response.data)
                return ResultWrapper.Success(response.data)
            }

            is ResultWrapper.Error -> {
                return response
            }
        }
    }

    /**
     * Refreshes shortlist flags for the listings already on screen, including the child listings
     * of projects. With no listings it returns early and makes no request.
     */
    private suspend fun getAllShortlistedListingIds() {
        if (uiState.listings.isEmpty()) {
            Timber.d("There are no listings to shortlist")
            return
        }
        // Property listings add their own id and projects add their children's ids, while other
        // listing types add nothing. Empty ids are dropped, and every other id must parse as an
        // Int.
        val unFilteredListingIds: List<Int> =
            uiState.listings
                .map {
                    when (it) {
                        is PropertyListingState -> {
                            listOfNotNull(it.id.takeIf { it1 -> it1.isNotEmpty() }?.toInt())
                        }

                        is ProjectListingState -> {
                            it.childListings.mapNotNull { it.id.takeIf { it1 -> it1.isNotEmpty() }?.toInt() }
                        }

                        else -> {
                            emptyList()
                        }
                    }
                }.flatten()
        // The result holds the ids that are shortlisted among those sent.
        val shortlistedListingIds = getShortlistedListingsUseCase.invoke(unFilteredListingIds)
        when (shortlistedListingIds) {
            is ResultWrapper.Success -> {
                Timber.d("Shortlisted listing ids returned: ${shortlistedListingIds.data?.size}")

                // The result marks listings as shortlisted and replaces shortlistedListingIds in
                // state.
                shortlistedListingIds.data?.let { listingIds ->
                    setState {
                        // updateShortListings only sets flags to true, so a listing already
                        // flagged on screen keeps its flag even when it is missing from this
                        // result.
                        it.copy(
                            shortlistedListingIds = listingIds,
                            listings = updateShortListings(uiState.listings, listingIds),
                        )
                    }
                }
            }

            is ResultWrapper.Error -> {
                // A failure leaves the current shortlist state unchanged.
                Timber.d("getShortlistedListingIds exception: ${shortlistedListingIds.exception}")
            }
        }
    }

    /**
     * Toggles one listing by checking the in-memory shortlistedListingIds. State and tracking
     * change only after the server call succeeds; any failure is logged and leaves state as it
     * was.
     */
    private suspend fun handleShortlistUpdate(shortlistedId: Int) {
        if (uiState.shortlistedListingIds.contains(shortlistedId)) {
            when (val deleteShortlistResponse = deleteShortlistedListingsUseCase.invoke(listOf(shortlistedId))) {
                is ResultWrapper.Success -> {
                    // Only an explicit false counts as a failed delete. A null data value takes
                    // the else branch and removes the id.
                    if (deleteShortlistResponse.data == false) {
                        Timber.d("deleteShortlist data %s", deleteShortlistResponse.data)
                    } else {
                        // remove takes the value on a MutableList<Int>, so the first occurrence of
                        // the id is removed, not the item at that index.
                        val newShortlistedIds = uiState.shortlistedListingIds.toMutableList()
                        newShortlistedIds.remove(shortlistedId)
                        // updateScreenState returns a new list in which only the matching listing
                        // or child changes.
                        setState {
                            it.copy(
                                shortlistedListingIds = newShortlistedIds,
                                listings = updateScreenState(uiState.listings, shortlistedId, false),
                            )
                        }
                        // Tracking is sent after the state change and is told the listing was
                        // removed.
                        sendShortListTrackingEvent(false, shortlistedId.toString())
                    }
                }

                is ResultWrapper.Error -> {
                    Timber.d("deleteShortlist error %s", deleteShortlistResponse.exception.localizedMessage)
                }
            }
        } else {
            when (val saveShortlistResponse = saveShortlistedListingsUseCase.invoke(listOf(shortlistedId))) {
                is ResultWrapper.Success -> {
                    // Any success counts as saved; data is not checked here, unlike the delete
                    // path.
                    val newShortlistedIds = uiState.shortlistedListingIds.toMutableList()
                    newShortlistedIds.add(shortlistedId)
                    setState {
                        it.copy(
                            shortlistedListingIds = newShortlistedIds,
                            listings = updateScreenState(uiState.listings, shortlistedId, true),
                        )
                    }
                    // Tracking is sent after the state change and is told the listing was added.
                    sendShortListTrackingEvent(true, shortlistedId.toString())
                }

                is ResultWrapper.Error -> {
                    Timber.d("saveShortlistResponse.exception %s ", saveShortlistResponse.exception.error)
                }
            }
        }
    }

    /**
     * Returns a new list with shortlisted set to true for every listing or project child whose id
     * is in shortlistedId. It never clears a flag, and every id it checks must parse as an Int.
     * Properties are copied; projects are copied too, but their child objects are changed in
     * place.
     */
    private fun updateShortListings(
        currentListings: List<SearchListingState>,
        shortlistedId: List<Int>,
    ): List<SearchListingState> {
        // map { it } makes a shallow copy, so the caller's list is not changed when items are
        // swapped below.
        val newCurrentPropertyListings = currentListings.map { it }.toMutableList()
        for (index in newCurrentPropertyListings.indices) {
            val listing = newCurrentPropertyListings[index]
            // Listing types other than projects and properties are left as they are.
            when (listing) {
                is ProjectListingState -> {
                    newCurrentPropertyListings[index] =
                        listing.copy(
                            childListings =
                                listing.childListings.map { child ->
                                    if (shortlistedId.contains(child.id.toInt())) child.shortlisted = true
                                    child
                                },
                        )
                }

                is PropertyListingState -> {
                    if (shortlistedId.contains(listing.id.toInt())) {
                        newCurrentPropertyListings[index] = listing.copy(shortlisted = true)
                    }
                }
            }
        }
        return newCurrentPropertyListings
    }

    /**
     * Sets shortlisted to the given value for the one listing or project child whose id equals
     * shortlistedId as a string. Because it compares strings, 42 matches "42" but not "042".
     */
    private fun updateScreenState(
        currentListings: List<SearchListingState>,
        shortlistedId: Int,
        shortlist: Boolean,
    ): List<SearchListingState> {
        val newCurrentPropertyListings = currentListings.map { it }.toMutableList()
        for (index in newCurrentPropertyListings.indices) {
            val item = newCurrentPropertyListings[index]
            when (item) {
                is ProjectListingState -> {
                    // The project is copied, but the child objects keep their identity because
                    // shortlisted is changed on them directly.
                    newCurrentPropertyListings[index] =
                        item.copy(
                            childListings =
                                item.childListings.map { child ->
                                    if (child.id == shortlistedId.toString()) child.shortlisted = shortlist
                                    child
                                },
                        )
                }

                is PropertyListingState -> {
                    if (item.id == shortlistedId.toString()) {
                        newCurrentPropertyListings[index] = item.copy(shortlisted = shortlist)
                    }
                }
            }
        }
        return newCurrentPropertyListings
    }

    /**
     * Sets viewed and previewed on the listing in place and returns nothing; callers keep using
     * the same objects. A project gets its own flags and also sets the flags on each of its child
     * listings.
     */
    private fun markListingsViewedStatus(
        searchListing: SearchListingState,
        viewedListings: List<String>,
        previewedListings: List<String>,
    ) {
        when (searchListing) {
            is ProjectListingState -> {
                searchListing.childListings.forEach { childListing ->
                    childListing.viewed = viewedListings.contains(childListing.id)
                    childListing.previewed = previewedListings.contains(childListing.id)
                }
                searchListing.viewed = viewedListings.contains(searchListing.id)
                searchListing.previewed = previewedListings.contains(searchListing.id)
            }
            is PropertyListingState -> {
                searchListing.viewed = viewedListings.contains(searchListing.id)
                searchListing.previewed = previewedListings.contains(searchListing.id)
            }
        }
    }

    /**
     * Fire-and-forget: the caller's state update does not wait for tracking.
     */
    private fun sendShortListTrackingEvent(
        shortlist: Boolean,
        shortlistedId: String,
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            newListingsTrackingHelper.sendShortlistTrackingEvent(shortlist, shortlistedId)
        }
    }

    /**
     * Applies the shortlist tap made while logged out, and only when the user is now logged in.
     * The pending id is cleared even when nothing was applied.
     */
    private suspend fun processShortlistingWhileLoggedOut() {
        if (uiState.userAccount?.isLoggedIn == true && uiState.shortlistedIdForLogin != null) {
            // This goes through the toggle, so if the id was already shortlisted, it is removed.
            handleShortlistUpdate(uiState.shortlistedIdForLogin!!.toInt())
        }
        // The id is cleared by assigning to the current state object instead of using setState, so
        // no new state copy is emitted for it.
        uiState.shortlistedIdForLogin = null
    }

    /**
     * The tracking helper receives the live uiState reference as the coroutine reads it, not a
     * snapshot.
     */
    private fun trackViewPropertiesEvents(newListings: SearchListingsByIdentifiableSearchState?) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            newListingsTrackingHelper.sendViewNewPropertiesTrackingEvent(
                newPropertiesUiState = uiState,
                newListings = newListings,
            )
        }
    }

    /**
     * Listing clicks are tracked with the state as it is when the coroutine runs.
     */
    private fun sendTrackingForListingClick(listing: SearchListingState) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            newListingsTrackingHelper.sendTrackingForListingClick(newPropertiesUiState = uiState, listing = listing)
        }
    }

    /**
     * The tracking helpers from here to handleNotificationBellClick all follow one pattern: launch
     * on the IO dispatcher, pass uiState and the given arguments, and return at once.
     */
    private fun sendInteractWithPhotoCarouselEvent(
        listing: SearchListingState,
        eventSourceDetailsString: String? = null,
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            newListingsTrackingHelper.sendInteractWithPhotoCarouselEvent(
                newPropertiesUiState = uiState,
                listing = listing,
                eventSourceDetailsString = eventSourceDetailsString,
            )
        }
    }

    /**
     * mediaType and eventSourceDetailsString default to null when callers leave them out.
     */
    private fun sendViewPhotoEvent(
        listing: SearchListingState,
        galleryMode: String,
        mediaType: String? = null,
        eventSourceDetailsString: String? = null,
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            newListingsTrackingHelper.sendViewPhotoEvent(
                newPropertiesUiState = uiState,
                listing = listing,
                galleryMode = galleryMode,
                mediaType = mediaType,
                eventSourceDetailsString = eventSourceDetailsString,
            )
        }
    }

    /**
     * The star click is tracked apart from the shortlist result, so it is sent even when the save
     * or delete later fails.
     */
    private fun sendShortlistClickedTrackingEvent(shortlistedId: String) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            newListingsTrackingHelper.sendClickStarEvent(
                newPropertiesUiState = uiState,
                shortlistedId = shortlistedId,
            )
        }
    }

    /**
     * Reports agent-card views with the gallery mode that the caller derived from the listing
     * type.
     */
    private fun sendViewAgentCardEvent(
        listing: SearchListingState,
        galleryMode: String,
        eventSourceDetailsString: String? = null,
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            newListingsTrackingHelper.sendViewAgentCardEvent(
                newPropertiesUiState = uiState,
                listing = listing,
                galleryMode = galleryMode,
                eventSourceDetailsString = eventSourceDetailsString,
            )
        }
    }

    /**
     * Reports street-view previews; the full street view opening is tracked by
     * sendClickStreetViewEvent.
     */
    private fun sendStreetViewViewEvent(
        listing: SearchListingState,
        galleryMode: String,
        eventSourceDetailsString: String? = null,
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            newListingsTrackingHelper.sendStreetViewViewedEvent(
                newPropertiesUiState = uiState,
                listing = listing,
                galleryMode = galleryMode,
                eventSourceDetailsString = eventSourceDetailsString,
            )
        }
    }

    /**
     * Reports the street-view click that opens the full view; the caller has already replaced a
     * null detail string with "".
     */
    private fun sendClickStreetViewEvent(
        listing: SearchListingState,
        galleryMode: String,
        eventSourceDetailsString: String? = null,
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            newListingsTrackingHelper.sendClickStreetViewEvent(
                newPropertiesUiState = uiState,
                listing = listing,
                galleryMode = galleryMode,
                eventSourceDetailsString = eventSourceDetailsString,
            )
        }
    }

    /**
     * The checkbox value stands for the desired state after the click: true creates a saved search
     * and false removes it.
     */
    private suspend fun handleNotificationBellClick(event: NewListingsScreenEvent.NotificationBellClickEvent) {
        if (event.checkboxState) {
            createSavedSearchForLoggedOutUser()
        } else {
            removeSavedSearchForLoggedOutUser()
        }
    }

    /**
     * Creates a saved search from the held recent search. It returns silently when there is no
     * recent search or no criteria. The criteria take savedSearchName as their displayName, and
     * createSavedSearch is called with null as its first argument.
     */
    private suspend fun createSavedSearchForLoggedOutUser() {
        val recentSearch = uiState.searchListingsByIdentifiableSearchState?.recentSearch ?: return
        val searchCriteriaState = recentSearch.searchCriteria ?: return
        val searchCriteria =
            searchCriteriaState.copy(
                displayName = uiState.searchListingsByIdentifiableSearchState?.recentSearch?.savedSearchName,
            )
        when (val savedSearchResult = savedSearchService.createSavedSearch(null, searchCriteria)) {
            is ResultWrapper.Success -> {
                // The new id goes into searchId and into the recent search. hasSavedSearch is true
                // only when the id is not blank.
                setState {
                    it.copy(
                        searchId = savedSearchResult.data?.savedSearchId ?: "",
                        hasSavedSearch = !savedSearchResult.data?.savedSearchId.isNullOrBlank(),
                        searchListingsByIdentifiableSearchState =
                            it.searchListingsByIdentifiableSearchState?.copy(
                                recentSearch =
                                    it.searchListingsByIdentifiableSearchState?.recentSearch?.copy(
                                        searchId = savedSearchResult.data?.savedSearchId ?: "",
                                    ),
                            ),
                    )
                }
                // Tracking is awaited here, and it reads uiState after the new id has been stored.
                newListingsTrackingHelper.trackPropertyAlertEvent(
                    EventTrackingType.CLICK_CREATE_PROPERTY_ALERT,
                    uiState,
                    uiState.source ?: "",
                )
                // Runs after the recent search holds the new id, because updateSavedSearch matches
                // saved searches by that id; run earlier, it would find no match.
                updateSavedSearch()
            }

            is ResultWrapper.Error -> {
                // The error payload must be an ErrorState; it is shown without a retry action.
                val errorState = savedSearchResult.exception.error as ErrorState
                setEvent(NewListingsScreenEvent.ShowErrorMessage(errorState))
            }
        }
    }

    /**
     * Deletes the saved search whose id is stored in uiState.searchId and returns silently when
     * that id is null. The user id may be null and is passed as it is.
     */
    private suspend fun removeSavedSearchForLoggedOutUser() {
        val searchId = uiState.searchId ?: return

        when (
            val savedSearchResult =
                savedSearchService.deleteSavedSearch(
                    DeleteSavedSearchState(
                        uiState.userAccount?.userId,
                        searchId,
                    ),
                )
        ) {
            is ResultWrapper.Success -> {
                // Clears the saved flags and conversion, and the recent search takes the id the
                // delete returned, or "" when there is none.
                setState {
                    it.copy(
                        isSavedSearch = false,
                        canBeConverted = false,
                        searchListingsByIdentifiableSearchState =
                            it.searchListingsByIdentifiableSearchState?.copy(
                                recentSearch =
                                    it.searchListingsByIdentifiableSearchState?.recentSearch?.copy(
                                        searchId = savedSearchResult.data?.savedSearchId ?: "",
                                        preferences = emptyList(),
                                        isSavedSearch = false,
                                    ),
                            ),
                    )
                }
                // Tracking reads uiState after the saved flags were cleared.
                newListingsTrackingHelper.trackPropertyAlertEvent(
                    EventTrackingType.REMOVE_PROPERTY_ALERT,
                    uiState,
                    uiState.source ?: "",
                )
            }

            is ResultWrapper.Error -> {
                // The error payload must be an ErrorState; it is shown without a retry action.
                val errorState = savedSearchResult.exception.error as ErrorState
                setEvent(NewListingsScreenEvent.ShowErrorMessage(errorState))
            }
        }
    }

    /** The device keeps each viewed listing's id with the time it was viewed. */
    private val LocalViewedListings.viewedPropertiesList: List<ViewedProperty>
        get() = viewedPropertyIdMap.map { ViewedProperty(it.key, it.value, ViewedStatus.VIEWED) }

    /**
     * Rebuilds the id-to-time map from only the VIEWED entries, so PREVIEWED entries are not
     * stored. If an id appears twice, associate keeps the last pair; for example [a@5, a@3] stores
     * a→3.
     */
    private fun LocalViewedListings.withViewedProperties(viewed: List<ViewedProperty>) =
        copy(viewedPropertyIdMap = viewed.filter { it.viewStatus == ViewedStatus.VIEWED }.associate { it.listingId to it.timeStamp })
}
