/*
 * Drives the search screen. UI events update SearchScreenState, and most criteria changes pass
 * through saveCriteriaAndSearch or loadCriteriaAndSearch. Those write or read the stored
 * LocalSearchFilterCriteria on the IO dispatcher, apply it to the filter pills on the main
 * dispatcher, then call loadSearchResult. loadSearchResult builds a SearchCriteriaEntity from
 * state and runs the search, cancelling any earlier one. It merges in shortlist, viewed and
 * recently sold data and feeds the outcome back through handleEvent. Stored filter bounds are
 * indexes into the pills' slider value lists, with -1 for an open end, so withRanges must fill
 * those lists before stored criteria mean anything. searchCatchments and searchJob are mutable
 * fields that later searches read.
 */
package au.com.obtedex.searchui.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.entity.ErrorEntity
import au.com.obtedex.businesslogic.entity.ErrorStatus
import au.com.obtedex.businesslogic.entity.MapBoundsEntity
import au.com.obtedex.businesslogic.entity.SchoolCatchmentEntity
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.mapmarker.MapMarkerIconCache.MarkerListingType
import au.com.obtedex.core.ui.mapmarker.MapMarkerIconCache.MarkerViewedType
import au.com.obtedex.core.ui.mapmarker.MapMarkerState
import au.com.obtedex.core.ui.state.ErrorState
import au.com.obtedex.core.ui.state.FilterCriteriaItemState
import au.com.obtedex.core.ui.state.FilterTypes
import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.core.ui.state.SearchListingState
import au.com.obtedex.core.ui.state.SearchSchoolState
import au.com.obtedex.data.feature.ReinventSearchFeature
import au.com.obtedex.data.school.state.SchoolCatchmentState
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.entities.RecentSearchEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingAttribute
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingPropertyFeature
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingType
import au.com.obtedex.searchclient.businesslogic.entities.SearchLocationInfoEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchSoldDateRange
import au.com.obtedex.searchclient.businesslogic.entities.PropertyAlertType
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchEntity
import au.com.obtedex.searchclient.businesslogic.usecases.CreateSavedSearchUseCase
import au.com.obtedex.searchclient.data.mappers.savedandrecentsearch.SavedSearchPreferencesStateToEntity
import au.com.obtedex.searchclient.businesslogic.usecases.DeleteSavedSearchUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchCriteriaUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetSavedSearchesUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetSchoolProfileUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetSearchListingsUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetViewedListingsUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.SaveSearchCriteriaUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.SaveViewedListingsUseCase
import au.com.obtedex.searchclient.data.model.LocalSearchFilterCriteria
import au.com.obtedex.searchclient.data.mappers.search.SearchCriteriaStateToEntity
import au.com.obtedex.data.search.state.SearchCriteriaState as LinkedSearchCriteria
import au.com.obtedex.searchui.presentation.model.SearchCriteriaState
import au.com.obtedex.searchui.presentation.state.FilterRangeLists
import au.com.obtedex.searchui.presentation.state.GeoLocationState
import au.com.obtedex.searchui.presentation.state.MapSearchType
import au.com.obtedex.searchui.presentation.state.SearchModeType
import au.com.obtedex.searchui.presentation.state.SearchScreenEffect
import au.com.obtedex.searchui.presentation.state.SearchScreenEvent
import au.com.obtedex.searchui.presentation.state.SearchScreenState
import au.com.obtedex.searchui.presentation.state.Source
import au.com.obtedex.searchui.tracking.TrackingEventHelper
import au.com.obtedex.searchui.util.SearchUiHelper
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteShortlistedListingsUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetAllShortlistedListingsUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SaveShortlistedListingsUseCase
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.di.VersionName
import au.com.obtedex.userclient.businesslogic.usecases.domainlabs.GetDomainLabsActivationDateUseCase
import au.com.obtedex.userclient.businesslogic.usecases.onboarding.GetUserHasSeenOnboardingUseCase
import au.com.obtedex.userclient.businesslogic.usecases.onboarding.SetUserHasSeenOnboardingUseCase
import au.com.obtedex.userclient.businesslogic.usecases.recentlysoldonboarding.GetUserHasSeenRecentlySoldOnBoardingUseCase
import au.com.obtedex.userclient.businesslogic.usecases.recentlysoldonboarding.SetUserHasSeenRecentlySoldOnBoardingUseCase
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The search screen: its criteria (locations, map window, filters, mode and sort), the listings
 * the server returns for them, their map pins, shortlisting and the screens that refine a search.
 */
@Suppress("LongParameterList", "LargeClass")
class SearchViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getSearchListingsUseCase: GetSearchListingsUseCase,
    private val getSavedSearchCriteriaUseCase: GetSavedSearchCriteriaUseCase,
    private val saveSearchCriteriaUseCase: SaveSearchCriteriaUseCase,
    private val getAllShortlistedListingsUseCase: GetAllShortlistedListingsUseCase,
    private val getViewedListingsUseCase: GetViewedListingsUseCase,
    private val saveViewedListingsUseCase: SaveViewedListingsUseCase,
    private val createRecentSearch: CreateSavedSearchUseCase,
    private val getSavedSearches: GetSavedSearchesUseCase,
    private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
    private val deleteShortlistedListingsUseCase: DeleteShortlistedListingsUseCase,
    private val saveShortlistedListingsUseCase: SaveShortlistedListingsUseCase,
    private val fetchSchoolProfileUseCase: GetSchoolProfileUseCase,
    private val trackingSubmission: TrackingSubmissionV3,
    private val getDomainLabsActivationDateUseCase: GetDomainLabsActivationDateUseCase,
    private val setUserHasSeenOnboardingUseCase: SetUserHasSeenOnboardingUseCase,
    private val getUserHasSeenOnboardingUseCase: GetUserHasSeenOnboardingUseCase,
    private val setUserHasSeenRecentlySoldOnBoardingUseCase: SetUserHasSeenRecentlySoldOnBoardingUseCase,
    private val getUserHasSeenRecentlySoldOnBoardingUseCase: GetUserHasSeenRecentlySoldOnBoardingUseCase,
    @VersionName private val versionName: String,
    private val trackingEventHelper: TrackingEventHelper,
    private val gson: Gson,
    private val recentlySoldListingsHelper: RecentlySoldListingsHelper,
    private val reinventSearchFeature: ReinventSearchFeature,
    private val propertyAlertsTrackingHelper: au.com.obtedex.propertyalerts.tracking.TrackingEventHelper,
) : BaseViewModel<SearchScreenEvent, SearchScreenState, SearchScreenEffect>() {

    // The search currently in flight. loadSearchResult cancels it before starting another, so the
    // superseded coroutine stops at its next suspension point instead of delivering stale results.
    private var searchJob: Job? = null

    override fun createInitialState() = SearchScreenState()

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun handleEvent(event: SearchScreenEvent) {
        // Branches that touch storage or the network launch on the IO dispatcher and return to the
        // main dispatcher for setState. Events not listed fall through to else and do nothing.
        when (event) {
            is SearchScreenEvent.InitScreen -> {
                // A non-empty geoLocation list makes this a drawn-area search. An empty list is
                // stored as null, so buildSearchCriteria sends no polygon and falls back to
                // locations. withRanges fills the pills' value lists, which stored indexes are
                // later resolved against.
                setState {
                    copy(
                        userAccount = event.userAccount,
                        searchText = event.location,
                        locationState = event.locationStateList,
                        fingerSearch = fingerSearch.copy(geoLocations = event.geoLocation.ifEmpty { null }),
                        searchType = if (event.geoLocation.isNotEmpty()) MapSearchType.FINGER_SEARCH else MapSearchType.TEXT,
                        requestCurrentLocation = event.performLocationSearch,
                        searchSchoolState = searchSchoolState,
                    ).withRanges(event.filterRangeLists)
                }
                // The first handed-over location's surrounding-suburbs choice is stored with the
                // criteria. With no locations it is null, and the stored switch is left as it was.
                loadCriteriaAndSearch(event.schoolCatchments, event.isSearchResultsRerenderRequired, event.locationStateList.firstOrNull()?.includeSurroundingSuburbs)
                // Only the first catchment's school profile is loaded. With no catchments the
                // school state is cleared.
                loadSchoolProfile(event.schoolCatchments.firstOrNull())
                loadOnboarding()
            }

            is SearchScreenEvent.HandleRecentSearch -> {
                val criteria = event.searchCriteria
                // RECENT_MAP_SEARCH is chosen for a search with a polygon, so buildSearchCriteria
                // still sends the polygon. The criteria's listing type picks the search mode, with
                // SHARE shown as rent.
                setState {
                    copy(
                        userAccount = event.userAccount,
                        searchText = event.location,
                        locationState = event.locationStateList,
                        fingerSearch = fingerSearch.copy(geoLocations = event.geoLocation.ifEmpty { null }),
                        searchType = if (event.geoLocation.isNotEmpty()) MapSearchType.RECENT_MAP_SEARCH else MapSearchType.TEXT,
                        triggeredFromRecentSearch = true,
                        recentSearchID = criteria.savedSearchUUID,
                        sortType = criteria.sortType,
                        selectedSearchMode = criteria.listingType.toSearchMode(),
                    ).withRanges(event.filterRangeLists)
                }
                // Loads the saved search by the recent search's UUID, so the bell reflects and
                // edits that search's alert.
                loadSavedSearch(criteria.savedSearchUUID)
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    // Rebuilds the stored criteria from the recent search. Each range value is
                    // turned into its index in the current slider list, and a missing or unlisted
                    // value gives -1, an open end. For example, bedroomRange (2, null) against bed
                    // values [0, 1, 2, 3] gives minBed 2 and maxBed -1. Price values are looked up
                    // in the rent list only for FOR_RENT.
                    val local = getSavedSearchCriteriaUseCase(null).copy(
                        searchMode = criteria.listingType,
                        propertyTypes = criteria.highLevelPropertyTypes.orEmpty(),
                        keywords = criteria.keywords.orEmpty(),
                        excludeDepositTaken = criteria.excludeDepositTaken,
                        excludeUnderOffer = criteria.listingAttribute.orEmpty().contains(SearchListingAttribute.NOT_UNDER_CONTRACT),
                        petsAllowed = criteria.propertyFeatures.contains(SearchListingPropertyFeature.PETS_ALLOWED),
                        furnishedOnly = criteria.propertyFeatures.contains(SearchListingPropertyFeature.FURNISHED),
                        includeSurroundingSuburb = criteria.locations?.firstOrNull()?.includeSurroundingSuburbs ?: false,
                        soldDateRange = criteria.soldDateRange,
                        sortType = criteria.sortType,
                        minPrice = indexOf(uiState.priceValues(criteria.listingType), criteria.priceRange?.first),
                        maxPrice = indexOf(uiState.priceValues(criteria.listingType), criteria.priceRange?.second),
                        minBed = indexOf(uiState.bedFilterPill.sliderValues, criteria.bedroomRange?.first),
                        maxBed = indexOf(uiState.bedFilterPill.sliderValues, criteria.bedroomRange?.second),
                        minBath = indexOf(uiState.bathFilterPill.sliderValues, criteria.bathroomRange?.first),
                        maxBath = indexOf(uiState.bathFilterPill.sliderValues, criteria.bathroomRange?.second),
                        minCarSpace = indexOf(uiState.parkingFilterPill.sliderValues, criteria.carSpaceRange?.first),
                        maxCarSpace = indexOf(uiState.parkingFilterPill.sliderValues, criteria.carSpaceRange?.second),
                    )
                    // Saved before it is applied, so screens that read the stored criteria later,
                    // such as all filters or the sold date range, start from the restored search.
                    saveSearchCriteriaUseCase(local)
                    withContext(dispatcherProvider.mainDispatcher) {
                        applyLocalCriteria(local)
                        setState {
                            // The recent search's own map bounds win when present; otherwise the
                            // current bounds stay.
                            copy(searchSchoolState = searchSchoolState, mapBounds = criteria.mapBounds ?: mapBounds)
                        }
                        // Set before loadSearchResult, because buildSearchCriteria reads
                        // searchCatchments when there are no locations and no polygon.
                        searchCatchments = criteria.schoolCatchment.orEmpty()
                        loadSearchResult()
                    }
                }
                loadOnboarding()
            }

            // Only the progress flag is set; screenState and results are left as they are.
            SearchScreenEvent.LoadingSearchResult -> setState { copy(inProgress = true) }

            is SearchScreenEvent.SearchResultLoaded -> setState {
                val shortlistedIds = event.shortlistedListings
                // The listings come from SearchViewModelListingHelper, shortlisted already.
                val listings = event.propertyList + event.recentlySoldProperties
                // propertyList holds only the search's own listings, while the pins are built from
                // those plus the recently sold ones. showEmptyState uses all, which is true for an
                // empty list, so a search with no listings shows the empty state.
                copy(
                    inProgress = false,
                    screenState = ScreenState.SUCCESS,
                    propertyList = event.propertyList,
                    searchResultPropertyListCount = event.searchResultPropertyListCount,
                    shortListedListingIds = shortlistedIds,
                    mapMarkers = buildMapMarkers(listings),
                    suburbBoundaries = event.suburbDetailsState,
                    // An agency featured in place of listings still leaves the search without any.
                    showEmptyState = event.propertyList.all { (it as? PropertyListingState)?.featuredAgency != null },
                    showErrorToastMessage = false,
                )
            }

            is SearchScreenEvent.LoadSearchResultError -> setState {
                // The one message text fills both the message and the user message of the error
                // state.
                copy(inProgress = false, screenState = ScreenState.ERROR, showErrorToastMessage = true, errorMessageState = ErrorState(event.message, event.message))
            }

            // Each event flips the map-type menu between open and closed.
            SearchScreenEvent.MapTypeOptionsExpanded -> setState { copy(mapTypeOptionsExpanded = !mapTypeOptionsExpanded) }

            is SearchScreenEvent.MapTypeChanged -> setState { copy(mapType = event.value, mapTypeOptionsExpanded = false) }

            is SearchScreenEvent.SearchTextSubmitted -> {
                // The old text is kept as previousSearchText. TEXT makes buildSearchCriteria use
                // the location list rather than a polygon or map bounds.
                setState { copy(previousSearchText = searchText, searchText = event.value, searchType = MapSearchType.TEXT) }
                loadSearchResult()
            }

            SearchScreenEvent.ToggleNotificationAlert -> {
                // A signed-out user is sent to sign in with Source.ERROR instead of opening the
                // alert screen.
                if (uiState.userAccount?.isLoggedIn == true) {
                    setState { copy(showPropertyAlertScreen = true) }
                } else {
                    setEffect { SearchScreenEffect.NavigateToLoginScreen(Source.ERROR) }
                }
            }

            is SearchScreenEvent.LocationsSubmitted -> {
                // The chosen locations replace any drawn area. Finger search is reset and the type
                // set to TEXT, so the next search sends these locations.
                setState {
                    copy(
                        locationState = event.locations,
                        searchText = event.locations.joinToString { it.displayName() },
                        searchType = MapSearchType.TEXT,
                        fingerSearch = FingerSearchReset,
                        fingerSearchButtonSelected = false,
                    )
                }
                // The surrounding-suburbs switch follows the first location; with no locations it
                // is turned off.
                saveCriteriaAndSearch(uiState.localSearchCriteria.copy(includeSurroundingSuburb = event.locations.firstOrNull()?.includeSurroundingSuburbs ?: false))
            }

            is SearchScreenEvent.IndividualFilterApplied -> {
                // The event's min and max are slider indexes and are stored as such. Filter types
                // other than the four listed leave the criteria unchanged, but the sheet still
                // closes and the search still runs.
                val local = uiState.localSearchCriteria.let {
                    when (event.filterType) {
                        FilterTypes.PRICE -> it.copy(minPrice = event.minValue, maxPrice = event.maxValue)
                        FilterTypes.BED_COUNT -> it.copy(minBed = event.minValue, maxBed = event.maxValue)
                        FilterTypes.BATH_COUNT -> it.copy(minBath = event.minValue, maxBath = event.maxValue)
                        FilterTypes.PARKING -> it.copy(minCarSpace = event.minValue, maxCarSpace = event.maxValue)
                        else -> it
                    }
                }
                setState { copy(showIndividualFilter = false) }
                // The state flag is cleared and a dismiss effect is sent, so the sheet closes
                // whether the UI reads the flag or the effect.
                setEffect { SearchScreenEffect.DismissIndividualFilterScreen }
                saveCriteriaAndSearch(local)
            }

            SearchScreenEvent.IndividualFilterDismissed -> setState { copy(showIndividualFilter = false) }

            is SearchScreenEvent.SortTypeChanged -> {
                // The sort goes into state, which buildSearchCriteria sends to the server, and
                // into the stored criteria, so it survives a reload.
                setState { copy(sortType = event.sortType) }
                saveCriteriaAndSearch(uiState.localSearchCriteria.copy(sortType = event.sortType))
            }

            is SearchScreenEvent.DeeplinkSearchCriteriaEntitySubmitted -> {
                val entity = event.searchCriteriaEntity
                // Locations from the link replace the current ones, and missing
                // includeSurroundingSuburbs becomes false. The link's listing type picks the
                // search mode.
                setState {
                    copy(
                        locationState = entity.locations.orEmpty().map {
                            LocationState(it.area, it.region, it.state, it.suburb, it.postcode, it.includeSurroundingSuburbs ?: false)
                        },
                        sortType = entity.sortType,
                        selectedSearchMode = entity.listingType.toSearchMode(),
                        searchType = MapSearchType.TEXT,
                    )
                }
                // Only the mode, property types, keywords and sort are taken from the link. The
                // stored price, room and other filters stay as they were.
                saveCriteriaAndSearch(
                    uiState.localSearchCriteria.copy(
                        searchMode = entity.listingType,
                        propertyTypes = entity.highLevelPropertyTypes.orEmpty(),
                        keywords = entity.keywords.orEmpty(),
                        sortType = entity.sortType,
                    ),
                )
            }

            is SearchScreenEvent.CurrentLocationChanged -> setState {
                // Missing map bounds keep the previous bounds, so a camera update without bounds
                // does not clear the search window.
                copy(
                    currentLocation = event.newLocation.location,
                    mapZoomLevel = event.newLocation.zoom,
                    mapBearing = event.newLocation.bearing,
                    mapBounds = event.newLocation.mapBounds ?: mapBounds,
                )
            }

            is SearchScreenEvent.PropertyListingClicked -> openListing(event.propertyItem) {
                // Like every listing open, this marks the listing viewed before navigating.
                SearchScreenEffect.NavigateToListingDetails(it)
            }

            is SearchScreenEvent.TopSpotListingClicked -> openListing(event.propertyItem) {
                SearchScreenEffect.NavigateToListingDetails(it)
            }

            is SearchScreenEvent.ProjectListingClicked -> openListing(event.propertyItem) {
                SearchScreenEffect.NavigateToProjectListingDetails(it)
            }

            is SearchScreenEvent.ChildListingClicked -> {
                // The child listing is marked viewed under its id as text, then details are opened
                // for it.
                markViewed(event.childListing.id.toString())
                setEffect { SearchScreenEffect.NavigateToChildListingDetails(event.childListing) }
            }

            is SearchScreenEvent.MapPinClicked -> {
                // Pins are keyed by exact LatLng. A tap that matches no marker closes the preview
                // and clears the selection.
                val marker = uiState.mapMarkers[event.geoLocation]
                setState {
                    copy(
                        mapPinClicked = marker != null,
                        previewCardOpen = marker != null,
                        selectedMapMarker = marker?.let { Pair(event.geoLocation, event.geoLocation) },
                    )
                }
            }

            is SearchScreenEvent.PropertyPreviewCardClicked -> uiState.propertyList.find { it.id == event.listingId }?.let { listing ->
                openListing(listing) { SearchScreenEffect.NavigateToListingDetails(it) }
            }

            is SearchScreenEvent.ProjectPreviewCardClicked -> uiState.propertyList.find { it.id == event.listingId }?.let { listing ->
                openListing(listing) { SearchScreenEffect.NavigateToProjectListingDetails(it) }
            }

            // Dismissing the card and tapping the map both close the preview, the pin selection
            // and the map-type menu.
            SearchScreenEvent.DismissPreviewCard, SearchScreenEvent.MapClicked -> setState {
                copy(previewCardOpen = false, mapPinClicked = false, selectedMapMarker = null, mapTypeOptionsExpanded = false)
            }

            SearchScreenEvent.SearchBoxClicked -> setEffect { SearchScreenEffect.NavigateToLocationSearch }

            SearchScreenEvent.ViewMapPillClick -> setState { copy(previewCardOpen = false) }

            is SearchScreenEvent.ShortlistStarIconClicked -> toggleShortlist(event.id, event.isShortlisted, event.isMapCard)

            is SearchScreenEvent.MapWindowUpdated -> {
                // searchType only changes when a refresh is asked for: around-me searches get
                // AROUND_ME_SEARCH, and other moves get MAP_MOVED. MAP_MOVED makes
                // buildSearchCriteria fall back to the map bounds.
                setState {
                    copy(
                        mapBounds = event.mapBounds,
                        lastSearchLocation = event.searchLocation,
                        mapZoomLevel = event.mapZoomLevel,
                        mapBearing = event.mapBearing,
                        searchText = event.searchText,
                        searchType = when {
                            !event.refreshPropertyList -> searchType
                            event.isAroundMeSearch -> MapSearchType.AROUND_ME_SEARCH
                            else -> MapSearchType.MAP_MOVED
                        },
                    )
                }
                // Without a refresh, the new window is only recorded for the next search.
                if (event.refreshPropertyList) loadSearchResult()
            }

            is SearchScreenEvent.ShowSearchModeScreen -> setState { copy(showSearchModeScreen = event.value) }

            is SearchScreenEvent.SearchModeApplied -> {
                setState { copy(selectedSearchMode = event.value, showSearchModeScreen = false) }
                // Both price bounds are reset to -1, because rent and buy/sold use different price
                // lists, and an index from one list would point at another value in the other.
                saveCriteriaAndSearch(uiState.localSearchCriteria.copy(searchMode = event.value.toListingType(), minPrice = -1, maxPrice = -1))
            }

            // Each pill opens the single-filter sheet with that pill's current values and records
            // a filters-opened tracking event.
            SearchScreenEvent.PriceFilterPillClicked -> showIndividualFilter(uiState.priceFilterPill)
            SearchScreenEvent.BedFilterPillClicked -> showIndividualFilter(uiState.bedFilterPill)
            SearchScreenEvent.BathFilterPillClicked -> showIndividualFilter(uiState.bathFilterPill)
            SearchScreenEvent.ParkingFilterPillClicked -> showIndividualFilter(uiState.parkingFilterPill)

            is SearchScreenEvent.SwipeStateChanged -> viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                // The swipe state is saved and mirrored into state, but no search runs, since it
                // does not change the criteria.
                saveSearchCriteriaUseCase(uiState.localSearchCriteria.copy(swipeState = event.state))
                withContext(dispatcherProvider.mainDispatcher) {
                    setState { copy(localSearchCriteria = localSearchCriteria.copy(swipeState = event.state)) }
                }
            }

            SearchScreenEvent.BackButtonClicked -> setEffect { SearchScreenEffect.NavigateToHomeScreen }

            is SearchScreenEvent.ShowAllFiltersScreen -> setState { copy(showAllFiltersScreen = event.value) }

            // All filters has already written the stored criteria. They are reread, and rerender
            // forces a new search even when the criteria look unchanged.
            SearchScreenEvent.AllFiltersApplied -> {
                setState { copy(showAllFiltersScreen = false) }
                loadCriteriaAndSearch(schoolCatchments = searchCatchments, rerender = true)
            }

            is SearchScreenEvent.HandlePropertyTypeScreen -> {
                setState { copy(showPropertyTypeScreen = false) }
                // The screen is always closed, but a new search runs only when the types changed
                // or its search button was tapped.
                if (event.data.propertyTypeChanged || event.data.isSearchButtonClicked) {
                    loadCriteriaAndSearch(schoolCatchments = searchCatchments, rerender = true)
                }
            }

            is SearchScreenEvent.HandleSoldDateRangeScreen -> {
                setState { copy(showSoldDateRangeScreen = false) }
                // Same rule as property types: the search reruns only on a changed range or a
                // search button tap.
                if (event.data.soldDateRangeChanged || event.data.isSearchButtonClicked) {
                    loadCriteriaAndSearch(schoolCatchments = searchCatchments, rerender = true)
                }
            }

            is SearchScreenEvent.HandlePropertyAlertScreen -> {
                setState {
                    // refreshData means the alert screen saved or deleted an alert. The bell is
                    // then on unless the returned alert type is DELETED; otherwise it keeps its
                    // current value.
                    copy(
                        showPropertyAlertScreen = event.data.showScreen,
                        showSuccessToastMessage = event.data.refreshData,
                        notificationAlertEnabled = if (event.data.refreshData) {
                            event.data.savedSearchResultEntity?.propertyAlertType != au.com.obtedex.searchclient.businesslogic.entities.PropertyAlertType.DELETED
                        } else {
                            notificationAlertEnabled
                        },
                    )
                }
                if (event.data.refreshData) {
                    // A deleted alert passes null, which clears the kept saved search. Any other
                    // alert reloads its saved search by id.
                    loadSavedSearch(event.data.savedSearchResultEntity?.takeUnless { it.propertyAlertType == PropertyAlertType.DELETED }?.searchId)
                }
                // The caller's follow-up action runs after the state is updated.
                event.data.action?.invoke()
            }

            SearchScreenEvent.HidePropertyAlertSuccessCard -> setState { copy(showSuccessToastMessage = false) }
            SearchScreenEvent.HideErrorToastCard -> setState { copy(showErrorToastMessage = false) }

            is SearchScreenEvent.HighlightMyLocationButton -> setState { copy(myLocationButtonSelected = event.value) }

            is SearchScreenEvent.FingerSearchButtonClicked -> setState {
                // Turning the button on only sets isFingerSearch. Turning it off replaces the
                // whole finger state, so any drawn polygon is dropped.
                copy(
                    fingerSearchButtonSelected = event.fingerSearchButtonSelected,
                    fingerSearch = if (event.fingerSearchButtonSelected) fingerSearch.copy(isFingerSearch = true) else FingerSearchReset,
                )
            }

            is SearchScreenEvent.SearchAreaDrawingCompleted -> {
                // The drawn polygon becomes the only search area: locations and text are cleared,
                // and FINGER_SEARCH makes buildSearchCriteria send the polygon.
                setState {
                    copy(
                        searchType = MapSearchType.FINGER_SEARCH,
                        fingerSearch = fingerSearch.copy(geoLocations = event.geoLocations, searchAreaAlreadyDrawn = true, isFingerSearch = true),
                        locationState = emptyList(),
                        searchText = "",
                    )
                }
                loadSearchResult()
            }

            // Records that the drawing gesture ended; no search runs until
            // SearchAreaDrawingCompleted.
            SearchScreenEvent.UserLiftedTheFinger -> setState { copy(fingerSearch = fingerSearch.copy(userLiftedFinger = true)) }

            // Clears the request so the map does not move to the current location again.
            SearchScreenEvent.MapMoveHasCompleted -> setState { copy(requestCurrentLocation = false) }

            is SearchScreenEvent.MyLocationRequested -> setState { copy(requestCurrentLocation = event.value, myLocationButtonSelected = event.value) }

            is SearchScreenEvent.ShowErrorMessage -> setState {
                // Shows the toast with the error's message and user message.
                copy(showErrorToastMessage = true, errorMessageState = event.errorEntity.toErrorState())
            }

            is SearchScreenEvent.OnErrorToastActionClicked -> {
                setState { copy(showErrorToastMessage = false) }
                // An UNAUTHORIZED error sends the user to sign in; any other error retries the
                // search.
                if (event.errorEntity?.errorStatus == ErrorStatus.UNAUTHORIZED) {
                    setEffect { SearchScreenEffect.NavigateToLoginScreen(Source.ERROR) }
                } else {
                    loadSearchResult()
                }
            }

            is SearchScreenEvent.TrackingScrollViewedListings -> {
                // The set's add returns false for an id already in it, so each listing's
                // card-viewed event is sent at most once while that set is kept.
                if (uiState.trackingScrollViewedListings.add(event.id)) {
                    trackingSubmission.event(trackingEventHelper.createCardListingViewedEvent(uiState, versionName, event.id))
                }
            }

            SearchScreenEvent.ShowEmptyState -> setState { copy(showEmptyState = true) }

            // Only the search mode and swipe state survive. Every other filter takes
            // LocalSearchFilterCriteria's default before the search reruns.
            SearchScreenEvent.ResetAllFiltersClicked -> saveCriteriaAndSearch(
                LocalSearchFilterCriteria(
                    searchMode = uiState.localSearchCriteria.searchMode,
                    swipeState = uiState.localSearchCriteria.swipeState,
                ),
            )

            is SearchScreenEvent.SearchScreenResume -> {
                // The account is replaced only when it differs, but the shortlist is refetched on
                // every resume.
                if (event.userAccount != uiState.userAccount) setState { copy(userAccount = event.userAccount) }
                refreshShortlist()
            }

            is SearchScreenEvent.UserAccountChanged -> {
                setState { copy(userAccount = event.userAccount) }
                refreshShortlist()
                // A star tapped while signed out is replayed as an add once the user is signed in.
                // The pending id is cleared first, so the replay happens only once.
                uiState.shortlistedIdForLogin?.takeIf { event.userAccount?.isLoggedIn == true }?.let { id ->
                    setState { copy(shortlistedIdForLogin = null) }
                    toggleShortlist(id, isShortlisted = false, isMapCard = uiState.isShortlistedIdFromMap)
                }
            }

            is SearchScreenEvent.SetContextForAds -> setState { copy(context = event.context) }

            // The card hides at once; the seen flag is written on the IO dispatcher without
            // waiting.
            SearchScreenEvent.DismissRecentlySoldOnBoarding -> {
                setState { copy(showRecentlySoldOnBoarding = false) }
                viewModelScope.launch(dispatcherProvider.ioDispatcher) { setUserHasSeenRecentlySoldOnBoardingUseCase(true) }
            }

            SearchScreenEvent.HideOnBoarding -> {
                setState { copy(showOnboarding = false) }
                viewModelScope.launch(dispatcherProvider.ioDispatcher) { setUserHasSeenOnboardingUseCase(true) }
            }

            else -> Unit
        }
    }

    /** Parses a recent search handed over as JSON into the criteria the screen restores. */
    fun parseAndMapToSearchCriteriaState(recentSearchEntity: String?): SearchCriteriaState? {
        // Null or blank input gives null. A JSON parse failure is logged and also gives null.
        if (recentSearchEntity.isNullOrBlank()) return null
        val entity = runCatching { gson.fromJson(recentSearchEntity, RecentSearchEntity::class.java) }
            .onFailure { Timber.e(it, "Recent search could not be read") }
            .getOrNull() ?: return null
        return mapToSearchCriteriaState(entity)
    }

    /** The criteria the screen restores from a saved or recent search. */
    fun mapToSearchCriteriaState(entity: RecentSearchEntity): SearchCriteriaState? {
        // A recent search without criteria gives null.
        val criteria = entity.searchCriteria ?: return null
        // A location without includeSurroundingSuburbs is read as false.
        val locations = criteria.locations.orEmpty().map {
            LocationState(it.area, it.region, it.state, it.suburb, it.postcode, it.includeSurroundingSuburbs ?: false)
        }
        // The display name is the saved name, or else the location names joined with commas.
        // Notifications count as on when any preference is active. The search's id is kept as the
        // UUID, and the numeric savedSearchId is left null.
        return SearchCriteriaState(
            displayName = entity.savedSearchName ?: locations.joinToString { it.displayName() },
            priceRange = criteria.priceRange,
            bathroomRange = criteria.bathroomRange,
            bedroomRange = criteria.bedroomRange,
            carSpaceRange = criteria.carSpaceRange,
            landAreaRange = criteria.landAreaRange,
            landAreaUnit = criteria.landAreaUnit,
            listingType = criteria.listingType,
            locations = locations,
            boundingPolygon = criteria.boundingPolygon?.map { GeoLocationState(it.latitude, it.longitude) },
            highLevelPropertyTypes = criteria.highLevelPropertyTypes,
            listingAttribute = criteria.listingAttributes,
            excludeDepositTaken = criteria.excludeDepositTaken,
            keywords = criteria.keywords,
            sortType = criteria.sortType,
            enableNotification = entity.preferences.any { it.isActive },
            savedSearchId = null,
            savedSearchUUID = entity.searchId,
            soldDateRange = criteria.soldDateRange,
            schoolCatchment = criteria.schoolCatchments?.map { SchoolCatchmentState(it.id, it.name, it.slug, it.state, it.postcode) },
            propertyFeatures = criteria.propertyFeatures.orEmpty(),
        )
    }

    /**
     * Parses the search a link hands over as JSON (a content summary's or a suburb snapshot's `searchCriteria`)
     * into the criteria the screen restores.
     */
    fun parseLinkedSearchCriteria(searchCriteria: String?): SearchCriteriaState? {
        // Null or blank input gives null, and a parse failure is logged and gives null.
        if (searchCriteria.isNullOrBlank()) return null
        val state = runCatching { gson.fromJson(searchCriteria, LinkedSearchCriteria::class.java) }
            .onFailure { Timber.e(it, "Linked search could not be read") }
            .getOrNull() ?: return null
        // The linked state is converted to criteria and wrapped as a recent search, so the same
        // mapping applies. Its savedSearchId becomes the UUID and its displayName the saved name.
        return mapToSearchCriteriaState(
            RecentSearchEntity(searchId = state.savedSearchId, savedSearchName = state.displayName, searchCriteria = SearchCriteriaStateToEntity.map(state)),
        )
    }

    /** Parses a location list handed over as JSON; an empty or unreadable text gives no locations. */
    fun parseLocationStateList(locationStateString: String): List<LocationState> {
        // Blank text gives an empty list. A parse failure, or JSON that parses to null, also gives
        // an empty list, without logging.
        if (locationStateString.isBlank()) return emptyList()
        return runCatching {
            gson.fromJson<List<LocationState>>(locationStateString, object : TypeToken<List<LocationState>>() {}.type)
        }.getOrNull().orEmpty()
    }

    // School catchments of the current search. They are set by loadCriteriaAndSearch and
    // HandleRecentSearch and read by buildSearchCriteria, which uses them only when there are no
    // locations and no polygon.
    private var searchCatchments: List<SchoolCatchmentState> = emptyList()

    /** [surroundingSuburbs]: the handed-over locations' choice, stored as More filters' switch that the search reads. */
    private fun loadCriteriaAndSearch(schoolCatchments: List<SchoolCatchmentState>, rerender: Boolean, surroundingSuburbs: Boolean? = null) {
        // Stored before the launch, so a search started meanwhile already sees the new catchments.
        searchCatchments = schoolCatchments
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // When a surrounding-suburbs choice is given, it is written into the stored criteria
            // and saved before they are applied. Otherwise the stored criteria are used as read.
            val local = getSavedSearchCriteriaUseCase(null).let { saved ->
                surroundingSuburbs?.let { saved.copy(includeSurroundingSuburb = it).also { saveSearchCriteriaUseCase(it) } } ?: saved
            }
            // The comparison below builds criteria from the state just applied and compares them
            // with the criteria of the last search run.
            withContext(dispatcherProvider.mainDispatcher) {
                applyLocalCriteria(local)
                // Results on show are kept unless asked to render again or the criteria now differ (a new location).
                if (rerender || uiState.propertyList.isEmpty() || buildSearchCriteria(uiState) != uiState.searchCriteriaEntity) loadSearchResult()
            }
        }
    }

    // Saves first, then applies and searches on the main dispatcher, so storage already matches
    // the search once the results arrive.
    private fun saveCriteriaAndSearch(local: LocalSearchFilterCriteria) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            saveSearchCriteriaUseCase(local)
            withContext(dispatcherProvider.mainDispatcher) {
                applyLocalCriteria(local)
                loadSearchResult()
            }
        }
    }

    private fun applyLocalCriteria(local: LocalSearchFilterCriteria) = setState {
        // The listing type picks the mode, and the price pill's values come from the rent list
        // only for RENT. A null stored sort keeps the current sort. The sold-date pill shows as
        // set only for a range other than null or ALL.
        val mode = local.searchMode.toSearchMode()
        val priceValues = if (mode == SearchModeType.RENT) rentPriceRange else buySoldPriceRange
        copy(
            localSearchCriteria = local,
            selectedSearchMode = mode,
            sortType = local.sortType ?: sortType,
            priceFilterPill = priceFilterPill.withSelection(priceValues, local.minPrice, local.maxPrice),
            bedFilterPill = bedFilterPill.withSelection(bedFilterPill.sliderValues, local.minBed, local.maxBed),
            bathFilterPill = bathFilterPill.withSelection(bathFilterPill.sliderValues, local.minBath, local.maxBath),
            parkingFilterPill = parkingFilterPill.withSelection(parkingFilterPill.sliderValues, local.minCarSpace, local.maxCarSpace),
            propertyTypePill = propertyTypePill.copy(criteriaSet = local.propertyTypes.isNotEmpty()),
            soldDateRangePill = soldDateRangePill.copy(criteriaSet = local.soldDateRange != null && local.soldDateRange != SearchSoldDateRange.ALL),
            moreFiltersSelectedCount = SearchUiHelper.calculateMoreFiltersSelectedCount(local),
        )
    }

    /** Runs the search for the current criteria; a newer search cancels one still running. */
    private fun loadSearchResult() {
        // Cancels the previous search before starting, so only the newest search reports results.
        searchJob?.cancel()
        // Criteria are built from the state at call time and kept as searchCriteriaEntity, which
        // loadCriteriaAndSearch compares against later.
        val criteria = buildSearchCriteria(uiState)
        setState { copy(inProgress = true, screenState = ScreenState.LOADING, showEmptyState = false, searchCriteriaEntity = criteria) }
        // Shortlist, viewed ids and recently sold listings are all read on the IO dispatcher,
        // whatever the search's outcome.
        searchJob = viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val result = getSearchListingsUseCase(criteria)
            // The search run is the member's recent search.
            if (result is ResultWrapper.Success) createRecentSearch(Triple(SavedSearchType.RECENT_SEARCH, null, criteria))
            // Empty when signed out, so no listing shows as shortlisted.
            val shortlisted = shortlistedIds()
            val viewed = getViewedListingsUseCase(null).viewedPropertyIdMap.keys
            // Recently sold listings are marked viewed and flagged as recently sold. A pin made
            // only of them is then drawn as sold.
            val recentlySold = recentlySoldListingsHelper.fetchRecentlySoldListings(uiState)
                .let { SearchViewModelListingHelper.convertListingEntityToState(it, shortlisted) }
                .onEach { listing ->
                    listing.viewed = viewed.contains(listing.id)
                    (listing as? PropertyListingState)?.isRecentlySold = true
                }
            withContext(dispatcherProvider.mainDispatcher) {
                // On success, results go through SearchResultLoaded. On error, ShowErrorMessage
                // gets a retry that reruns this search, and the screen switches to ERROR.
                when (result) {
                    is ResultWrapper.Success -> {
                        val response = result.data
                        // A null response gives no listings. The total falls back to the list
                        // size, so 20 listings with no totalResults give 20.
                        val listings = SearchViewModelListingHelper.convertListingEntityToState(response?.listings.orEmpty(), shortlisted)
                            .onEach { it.viewed = viewed.contains(it.id) }
                        // Keeps the tracking metadata and the immediate-alert flag from the
                        // response; without a response, immediate alerts are off.
                        setState { copy(trackingMetaData = response?.trackingMetadata, allowsImmediatePropertyAlert = response?.showImmediateManagePropertyAlert ?: false) }
                        handleEvent(
                            SearchScreenEvent.SearchResultLoaded(
                                propertyList = listings,
                                searchResultPropertyListCount = response?.totalResults ?: listings.size,
                                recentlySoldProperties = recentlySold,
                                shortlistedListings = shortlisted,
                                suburbDetailsState = emptyList(),
                            ),
                        )
                        // Records the results view, including whether recently sold listings were
                        // asked for and how many were shown.
                        trackingSubmission.event(
                            trackingEventHelper.createViewSearchResultsEvent(
                                uiState, response?.trackingMetadata, uiState.localSearchCriteria.showRecentlySoldProperties, recentlySold.isNotEmpty(), recentlySold.size,
                            ),
                        )
                    }
                    is ResultWrapper.Error -> handleEvent(
                        SearchScreenEvent.ShowErrorMessage(result.exception.toErrorEntity()) { loadSearchResult() },
                    ).also { setState { copy(inProgress = false, screenState = ScreenState.ERROR) } }
                }
            }
        }
    }

    // The search area is chosen in order: a polygon (finger or recent map search), then locations
    // (TEXT only), then school catchments, then map bounds. Each empty list becomes null, so the
    // next source takes over. For example, a TEXT search with no locations and no catchments sends
    // the map bounds.
    private fun buildSearchCriteria(state: SearchScreenState): SearchCriteriaEntity {
        val local = state.localSearchCriteria
        val listingType = state.selectedSearchMode.toListingType()
        val polygon = state.fingerSearch.geoLocations?.takeIf { state.searchType == MapSearchType.FINGER_SEARCH || state.searchType == MapSearchType.RECENT_MAP_SEARCH }
        val locations = state.locationState.takeIf { polygon == null && state.searchType == MapSearchType.TEXT }?.map {
            // The stored surrounding-suburbs switch is applied to every location.
            SearchLocationInfoEntity(it.area, it.region, it.state, it.suburb, it.postcode, local.includeSurroundingSuburb)
        }?.ifEmpty { null }
        val catchments = searchCatchments.takeIf { locations == null && polygon == null }?.map {
            SchoolCatchmentEntity(it.id, it.name, it.slug, it.state, it.postcode)
        }?.ifEmpty { null }
        val mapBounds = state.mapBounds?.takeIf { locations == null && polygon == null && catchments == null }?.let {
            MapBoundsEntity(it.northWest.toGeoLocationEntity(), it.southEast.toGeoLocationEntity())
        }
        // Stored indexes are turned back into values through the pills' lists, using the price
        // list that fits the listing type. Land area is sent when either bound is 0 or more. A
        // null sold date range is sent as ALL.
        return SearchCriteriaEntity(
            priceRange = state.priceFilterPill.range(state.priceValues(listingType), local.minPrice, local.maxPrice),
            bedroomRange = state.bedFilterPill.range(state.bedFilterPill.sliderValues, local.minBed, local.maxBed),
            bathroomRange = state.bathFilterPill.range(state.bathFilterPill.sliderValues, local.minBath, local.maxBath),
            carSpaceRange = state.parkingFilterPill.range(state.parkingFilterPill.sliderValues, local.minCarSpace, local.maxCarSpace),
            landAreaRange = if (local.minPropertySize >= 0 || local.maxPropertySize >= 0) Pair(local.minPropertySize, local.maxPropertySize) else null,
            landAreaUnit = local.propertySizeUnit,
            locations = locations,
            listingType = listingType,
            keywords = local.keywords.ifEmpty { null },
            highLevelPropertyTypes = local.propertyTypes.ifEmpty { null },
            mapBounds = mapBounds,
            boundingPolygon = polygon?.map { it.toGeoLocationEntity() },
            sortType = state.sortType,
            // The more filters' switches: pets allowed and furnished are sent only with a rent search (none set: no
            // features); excluding under offer is sent as the not-under-contract listing attribute.
            propertyFeatures = listOfNotNull(
                SearchListingPropertyFeature.PETS_ALLOWED.takeIf { local.petsAllowed == true },
                SearchListingPropertyFeature.FURNISHED.takeIf { local.furnishedOnly == true },
            ).takeIf { listingType == SearchListingType.FOR_RENT }?.ifEmpty { null },
            listingAttributes = listOf(SearchListingAttribute.NOT_UNDER_CONTRACT).takeIf { local.excludeUnderOffer },
            excludeDepositTaken = local.excludeDepositTaken,
            schoolCatchments = catchments,
            soldDateRange = local.soldDateRange ?: SearchSoldDateRange.ALL,
            savedSearchId = state.recentSearchID,
        )
    }

    // Every listing open marks the listing viewed first, then sends the navigation effect built
    // from it.
    private fun openListing(listing: SearchListingState, effect: (SearchListingState) -> SearchScreenEffect) {
        markViewed(listing.id)
        setEffect { effect(listing) }
    }

    private fun markViewed(id: String) {
        // The in-memory listing object is flagged at once. The stored map then gets the id with
        // the current time, and a repeat view overwrites the time.
        uiState.propertyList.find { it.id == id }?.viewed = true
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val viewed = getViewedListingsUseCase(null)
            saveViewedListingsUseCase(viewed.copy(viewedPropertyIdMap = viewed.viewedPropertyIdMap + (id to System.currentTimeMillis())))
        }
    }

    private fun toggleShortlist(id: String, isShortlisted: Boolean, isMapCard: Boolean) {
        // Signed out: the id and its source card are kept, so UserAccountChanged can replay the
        // tap after sign-in.
        if (uiState.userAccount?.isLoggedIn != true) {
            setState { copy(shortlistedIdForLogin = id, isShortlistedIdFromMap = isMapCard) }
            setEffect { SearchScreenEffect.NavigateToLoginScreen(Source.SHORTLIST) }
            return
        }
        // An id that is not a number is ignored.
        val listingId = id.toIntOrNull() ?: return
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // isShortlisted is the listing's state before the tap: a shortlisted listing is removed.
            val result = if (isShortlisted) {
                deleteShortlistedListingsUseCase(listOf(listingId))
            } else {
                saveShortlistedListingsUseCase(listOf(listingId))
            }
            withContext(dispatcherProvider.mainDispatcher) {
                when (result) {
                    is ResultWrapper.Success -> {
                        // isShortlisted is the state before the tap. The id list drops the id on
                        // removal and adds it otherwise, and the listing object is flipped in
                        // place.
                        val ids = uiState.shortListedListingIds.orEmpty().let { if (isShortlisted) it - listingId else it + listingId }
                        val listing = uiState.propertyList.find { it.id == id }?.also { it.shortlisted = !isShortlisted }
                        setState {
                            copy(
                                shortListedListingIds = ids,
                                mapMarkers = ViewModelShortlistingHelper.updateSingleMarkersShortlistedState(listing, id, mapMarkers, !isShortlisted).toMutableMap(),
                            )
                        }
                    }
                    is ResultWrapper.Error -> handleEvent(SearchScreenEvent.ShowErrorMessage(result.exception.toErrorEntity()))
                }
            }
        }
    }

    /**
     * Keeps the saved search that the results were opened from, or that the property alert just created or updated,
     * so that a tap on the bell edits its alert, and the bell shows whether its alert is on; a deleted one (null) is dropped.
     */
    private fun loadSavedSearch(searchId: String?) {
        // No id clears the kept saved search, which turns the bell's edit target off.
        if (searchId == null) {
            setState { copy(savedSearch = null) }
            return
        }
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // A failed fetch, or an id not among the saved searches, returns without changing
            // state.
            val saved = (getSavedSearches(null) as? ResultWrapper.Success)?.data?.savedSearches
                ?.find { it.searchId == searchId } ?: return@launch
            withContext(dispatcherProvider.mainDispatcher) {
                setState {
                    copy(
                        savedSearch = SavedSearchEntity(
                            searchId = saved.searchId,
                            allowsImmediatePropertyAlert = saved.allowsImmediatePropertyAlert,
                            preferences = saved.preferences.map { SavedSearchPreferencesStateToEntity.map(it) },
                        ),
                        notificationAlertEnabled = saved.preferences.any { it.isActive },
                    )
                }
            }
        }
    }

    /**
     * A search in a school's catchment shows that school: its profile (name, address, labels, centre and catchments)
     * is fetched by its SEO name, else its id. Any other search shows no school.
     */
    private fun loadSchoolProfile(school: SchoolCatchmentState?) {
        // No school clears the school state and skips the fetch.
        if (school == null) {
            setState { copy(searchSchoolState = SearchSchoolState()) }
            return
        }
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // Looks the school up by slug, else by id, else by empty text. A failed fetch returns
            // early and leaves the previous school state.
            val profile = (fetchSchoolProfileUseCase(school.slug ?: school.id.orEmpty()) as? ResultWrapper.Success)?.data
                ?: return@launch
            withContext(dispatcherProvider.mainDispatcher) {
                setState {
                    copy(
                        searchSchoolState = SearchSchoolState(
                            id = profile.acaraId.orEmpty(),
                            isSchoolSearch = true,
                            schoolCentroid = profile.centroid?.let { LatLng(it.latitude, it.longitude) } ?: LatLng(0.0, 0.0),
                            schoolName = profile.name,
                            schoolAddress = profile.displayAddress,
                            schoolCatchments = profile.catchments,
                            schoolLabels = profile.labels,
                            geoLocation = profile.centroid,
                            schoolProfileState = profile.schoolProfileState,
                        ),
                    )
                }
            }
        }
    }

    // Refetches the shortlist and reapplies it to both listings and map markers, so stars and pins
    // match after sign-in or resume.
    private fun refreshShortlist() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val ids = shortlistedIds()
            withContext(dispatcherProvider.mainDispatcher) {
                setState {
                    copy(
                        shortListedListingIds = ids,
                        mapMarkers = ViewModelShortlistingHelper.updateShortListingsForListingsAndMarkers(ids, propertyList, mapMarkers),
                    )
                }
            }
        }
    }

    // Signed out returns an empty list without a call; a failed call also gives an empty list.
    private suspend fun shortlistedIds(): List<Int> =
        if (uiState.userAccount?.isLoggedIn == true) {
            (getAllShortlistedListingsUseCase(null) as? ResultWrapper.Success)?.data.orEmpty()
        } else {
            emptyList()
        }

    private fun loadOnboarding() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // A failed read counts as already seen, so onboarding is shown only when the read
            // succeeds with false.
            val seenOnboarding = (getUserHasSeenOnboardingUseCase() as? ResultWrapper.Success)?.data ?: true
            val seenRecentlySold = (getUserHasSeenRecentlySoldOnBoardingUseCase() as? ResultWrapper.Success)?.data ?: true
            withContext(dispatcherProvider.mainDispatcher) {
                setState { copy(showOnboarding = !seenOnboarding, showRecentlySoldOnBoarding = !seenRecentlySold) }
            }
        }
    }

    // Opens the single-filter sheet for this pill and sends a filters-opened tracking event
    // labelled with the pill's filter type.
    private fun showIndividualFilter(pill: FilterCriteriaItemState) {
        setState { copy(selectedFilterPill = pill, showIndividualFilter = true) }
        trackingSubmission.event(trackingEventHelper.createOpenFiltersEvent(uiState, "", pill.filterType.label))
    }

    /** Pins: one a location, holding every listing there. */
    private fun buildMapMarkers(listings: List<SearchListingState>): MutableMap<LatLng, MapMarkerState> =
        listings.filter { it.geoLocation != null }
            .groupBy { LatLng(it.geoLocation!!.latitude, it.geoLocation!!.longitude) }
            .mapValuesTo(mutableMapOf()) { (latLng, group) ->
                MapMarkerState(
                    listingType = MarkerListingType.PROPERTY,
                    viewStatus = if (group.all { it.viewed }) MarkerViewedType.SEEN else MarkerViewedType.UNSEEN,
                    viewed = group.all { it.viewed },
                    isShortListed = group.any { it.shortlisted },
                    listings = group.toSet(),
                    isSoldProperty = group.all { (it as? PropertyListingState)?.isRecentlySold == true },
                    markerCount = if (group.size > 1) group.size.toString() else "",
                    markerPrice = group.first().price,
                    geoLocation = latLng,
                )
            }

    // The price pill's values follow the mode of the state being copied. The property-size lists
    // are kept as metres, acres and hectares, in that order.
    private fun SearchScreenState.withRanges(ranges: FilterRangeLists) = copy(
        buySoldPriceRange = ranges.buyPriceRangeList,
        rentPriceRange = ranges.rentPriceRangeList,
        propertySizeRange = Triple(ranges.propertySizeMetresRangeList, ranges.propertySizeAcresRangeList, ranges.propertySizeHectaresRangeList),
        priceFilterPill = priceFilterPill.copy(sliderValues = if (selectedSearchMode == SearchModeType.RENT) ranges.rentPriceRangeList else ranges.buyPriceRangeList),
        bedFilterPill = bedFilterPill.copy(sliderValues = ranges.bedRangeList),
        bathFilterPill = bathFilterPill.copy(sliderValues = ranges.bathRangeList),
        parkingFilterPill = parkingFilterPill.copy(sliderValues = ranges.parkingRangeList),
    )

    // Only FOR_RENT uses the rent price list; every other listing type, SHARE included, uses the
    // buy/sold list.
    private fun SearchScreenState.priceValues(listingType: SearchListingType) =
        if (listingType == SearchListingType.FOR_RENT) rentPriceRange else buySoldPriceRange

    /** The stored bounds are indexes into the pill's values; -1 leaves that end open. */
    private fun FilterCriteriaItemState.withSelection(values: List<Int>, min: Int, max: Int) = copy(
        sliderValues = values,
        selectedSliderMin = if (min >= 0) min else 0,
        selectedSliderMax = if (max >= 0) max else -1,
        criteriaSet = min >= 0 || max >= 0,
    )

    // No range is sent when both ends are open. Otherwise each index is looked up, and an open end
    // or an index past the list gives -1. For example, values [100, 200, 300] with min 1 and max
    // -1 give (200, -1).
    private fun FilterCriteriaItemState.range(values: List<Int>, min: Int, max: Int): Pair<Int, Int>? =
        if (min < 0 && max < 0) {
            null
        } else {
            Pair(values.getOrNull(min) ?: -1, values.getOrNull(max) ?: -1)
        }

    // A null value, or one not in the list, gives -1. For example, 4 in [1, 2, 3] gives -1.
    private fun indexOf(values: List<Int>, value: Int?): Int = value?.let { values.indexOf(it) } ?: -1

    // Uses the first of suburb, area and region that is present, then state and postcode, skipping
    // nulls and joining with spaces. For example, area A, state S and postcode P with no suburb
    // gives "A S P".
    private fun LocationState.displayName() = listOfNotNull(suburb ?: area ?: region, state, postcode).joinToString(" ")

    // Converting back from a mode gives FOR_RENT for rent, so a SHARE search read through
    // toSearchMode is searched again as FOR_RENT.
    private fun SearchModeType.toListingType() = when (this) {
        SearchModeType.BUY -> SearchListingType.FOR_SELL
        SearchModeType.RENT -> SearchListingType.FOR_RENT
        SearchModeType.SOLD -> SearchListingType.SOLD
    }

    // SHARE is shown as rent. Types other than rent, share and sold are shown as buy.
    private fun SearchListingType.toSearchMode() = when (this) {
        SearchListingType.FOR_RENT, SearchListingType.SHARE -> SearchModeType.RENT
        SearchListingType.SOLD -> SearchModeType.SOLD
        else -> SearchModeType.BUY
    }

    // Carries the entity's message and user message into the toast state.
    private fun ErrorEntity.toErrorState() = ErrorState(message, userMessage)

    // A NetworkException that carries an ErrorEntity passes it on as is. One carrying an
    // ErrorState uses its user message for both texts. Any other exception uses its own message
    // for both.
    private fun Exception.toErrorEntity(): ErrorEntity = when (val error = (this as? NetworkException)?.error) {
        is ErrorEntity -> error
        is au.com.obtedex.data.error.state.ErrorState -> ErrorEntity(message = error.userMessage, userMessage = error.userMessage)
        else -> ErrorEntity(message = message, userMessage = message)
    }

    private companion object {
        /**
         * The default finger-search state, used whenever finger search is switched off or replaced
         * by chosen locations.
         */
        val FingerSearchReset = au.com.obtedex.searchui.presentation.state.FingerSearchState()
    }
}
