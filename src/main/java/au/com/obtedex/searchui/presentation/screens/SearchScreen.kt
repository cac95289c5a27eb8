/*
 * Draws the search results screen from SearchViewModel's uiState and turns taps into
 * SearchScreenEvent values sent through setEvent; the view model answers by changing uiState,
 * which recomposes the screen. Overlays come in two kinds. The filter sheet, more filters, search
 * mode and property alert open and close on flags in uiState. The school profile, featured agency
 * profile, property types, sold date range and the choice between map and list are flags held in
 * this composition. The map reports each camera stop back as MapWindowUpdated, and DeviceLocation
 * feeds the device's position into an around-me search before the map searches that window.
 */
package au.com.obtedex.searchui.presentation.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.LocalContext
import android.app.Activity
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import au.com.obtedex.data.permission.PermissionType
import au.com.obtedex.searchui.presentation.state.NewLocation
import au.com.obtedex.searchui.presentation.state.SearchScreenState
import au.com.obtedex.util.LocationUtil
import au.com.obtedex.core.ui.helper.PropertyHelper
import au.com.obtedex.searchclient.businesslogic.entities.SearchSortType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import android.location.LocationManager
import au.com.obtedex.feature.home.DIComponents
import androidx.compose.ui.Modifier
import android.graphics.Point
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import au.com.obtedex.core.ui.commoncomponents.map.MapControls
import au.com.obtedex.searchui.presentation.screens.components.MapViewPill
import au.com.obtedex.searchui.presentation.screens.components.NearbySuburbsHeader
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraMoveStartedReason
import au.com.obtedex.searchui.presentation.state.MapBoundState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import au.com.obtedex.searchui.presentation.state.GeoLocationState as GeoLocationStateOfSearch
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalUriHandler
import au.com.obtedex.businesslogic.entity.SchoolCatchmentType
import au.com.obtedex.core.ui.commoncomponents.school.SchoolProfileCard
import au.com.obtedex.core.ui.helper.SchoolSearchHelper
import au.com.obtedex.core.ui.state.SearchSchoolState
import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.data.school.state.CatchmentState
import au.com.obtedex.searchui.presentation.screens.school.SchoolProfileScreen
import au.com.obtedex.searchui.presentation.screens.featuredagencyprofile.FeaturedAgencyProfileScreen
import au.com.obtedex.core.ui.state.FeaturedAgencyState
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.obtedex.propertyalerts.PropertyAlertScreen
import au.com.obtedex.propertyalerts.PropertyAlertViewModel
import au.com.obtedex.core.ui.state.FilterCriteriaItemState
import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.core.ui.state.SearchListingState
import au.com.obtedex.filterui.presentation.ui.FilterBottomSheetFragment
import au.com.obtedex.searchui.R
import au.com.obtedex.searchui.presentation.state.SearchScreenEvent
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import au.com.obtedex.core.ui.helper.BottomSheetOrDialogContainer
import au.com.obtedex.searchui.presentation.screens.searchMode.SearchModeScreen
import au.com.obtedex.searchui.presentation.screens.allfilters.AllFilterScreenEvent
import au.com.obtedex.searchui.presentation.screens.allfilters.AllFilterScreenViewModel
import au.com.obtedex.searchui.presentation.screens.allfilters.FiltersApplied
import au.com.obtedex.searchui.presentation.state.FilterRangeLists
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import au.com.obtedex.searchui.presentation.screens.propertyType.PropertyTypeScreen
import au.com.obtedex.searchui.presentation.screens.propertyType.PropertyTypeScreenViewModel
import au.com.obtedex.searchui.presentation.screens.propertyType.PropertyTypeParentScreen
import au.com.obtedex.data.search.type.SearchSoldDateRange
import au.com.obtedex.filterui.presentation.screens.components.SoldDateRangeSelectionScreen
import au.com.obtedex.searchclient.businesslogic.entities.SearchSoldDateRange as SoldDateRange
import au.com.obtedex.searchui.presentation.screens.soldDateRange.SoldDateRangeParentScreen
import au.com.obtedex.searchui.presentation.screens.soldDateRange.SoldDateRangeScreenEffect
import au.com.obtedex.searchui.presentation.screens.soldDateRange.SoldDateRangeScreenEvent
import au.com.obtedex.searchui.presentation.screens.soldDateRange.SoldDateRangeViewModel
import au.com.obtedex.searchui.presentation.state.SoldDateRangeResponse
import au.com.obtedex.searchui.presentation.state.SearchListingStatusType
import au.com.obtedex.searchui.presentation.state.SearchModeType

/**
 * The search tab: the search box, the filter pills, and the listings found for the criteria.
 * Every user action goes to the view model as a [SearchScreenEvent].
 */
@Composable
fun SearchScreen(viewModelSearch: SearchViewModel) {
    // Read afresh on each recomposition, and the lambdas below capture the value from the
    // composition that made them.
    val state = viewModelSearch.uiState
    // Draws nothing. It only opens or closes a sheet hosted by the fragment when
    // showIndividualFilter changes, which is why it can sit ahead of the layout.
    IndividualFilterSheet(show = state.showIndividualFilter)
    // These overlay flags live only in this composition, not in the view model. They start closed
    // whenever the composition is created anew, for example after a configuration change, because
    // remember keeps nothing across one.
    var showSchoolProfile by remember { mutableStateOf(false) }
    var showMap by remember { mutableStateOf(false) }
    var showPropertyTypes by remember { mutableStateOf(false) }
    var showSoldDateRange by remember { mutableStateOf(false) }
    var featuredAgency by remember { mutableStateOf<FeaturedAgencyState?>(null) }
    // Everything composed after the Column inside this Box is drawn later in the same Box, so it
    // layers over the results.
    Box(modifier = Modifier.fillMaxSize()) {
    Column(modifier = Modifier.fillMaxSize().testTag("search_screen")) {
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            OutlinedCard(
                modifier = Modifier
                    .weight(1f)
                    .clickable { viewModelSearch.setEvent(SearchScreenEvent.SearchBoxClicked) },
            ) {
                // An empty search text shows the hint. Tapping the box only reports
                // SearchBoxClicked, and the view model decides what follows.
                Text(
                    text = state.searchText.ifEmpty { stringResource(R.string.search_screen_search_hint) },
                    modifier = Modifier.padding(12.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            // The bell is filled while alerts are on. The tap only reports the toggle, and the
            // icon changes when uiState does.
            IconButton(onClick = { viewModelSearch.setEvent(SearchScreenEvent.ToggleNotificationAlert) }) {
                Icon(
                    if (state.notificationAlertEnabled) Icons.Filled.Notifications else Icons.Outlined.Notifications,
                    contentDescription = stringResource(R.string.search_screen_property_alert),
                )
            }
        }
        // The alert's success card stays until its close button sends HidePropertyAlertSuccessCard
        // and the view model clears the flag.
        if (state.showSuccessToastMessage) {
            Card(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                Row(modifier = Modifier.padding(8.dp)) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(stringResource(R.string.property_alert_success_title), style = MaterialTheme.typography.titleSmall)
                        Text(stringResource(R.string.property_alert_success_description))
                    }
                    TextButton(onClick = { viewModelSearch.setEvent(SearchScreenEvent.HidePropertyAlertSuccessCard) }) {
                        Text(stringResource(R.string.property_alert_close))
                    }
                }
            }
        }
        // The pills scroll sideways in a fixed order: map, mode, sold date range (sold mode only),
        // price, beds, baths, parking, more filters, property types.
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Flips the local map switch and also reports the tap, so the choice between list and
            // map is held here rather than in uiState.
            MapViewPill(onMapViewPillClick = {
                showMap = !showMap
                viewModelSearch.setEvent(SearchScreenEvent.ViewMapPillClick)
            })
            // The mode pill is always drawn selected. Tapping it asks the view model to raise
            // showSearchModeScreen, which opens SearchModeSheet below.
            FilterChip(
                modifier = Modifier.testTag("FILTER_PILL_MODE"),
                selected = true,
                onClick = { viewModelSearch.setEvent(SearchScreenEvent.ShowSearchModeScreen(true)) },
                label = { Text(stringResource(state.selectedSearchMode.label())) },
            )
            // Only sold searches get this pill. It opens its sheet straight from a local flag
            // without an event, and it stays highlighted while criteriaSet is true.
            if (state.selectedSearchMode == SearchModeType.SOLD) {
                FilterChip(
                    modifier = Modifier.testTag("FILTER_PILL_SOLD_DATE_RANGE"),
                    selected = state.soldDateRangePill.criteriaSet,
                    onClick = { showSoldDateRange = true },
                    label = { Text(stringResource(R.string.sold_date_range_title)) },
                )
            }
            // The price, beds, baths and parking pills differ only in their name, state and event,
            // and each tap just names the pill to the view model.
            FilterPill(R.string.search_screen_filter_price, state.priceFilterPill) { viewModelSearch.setEvent(SearchScreenEvent.PriceFilterPillClicked) }
            FilterPill(R.string.search_screen_filter_beds, state.bedFilterPill) { viewModelSearch.setEvent(SearchScreenEvent.BedFilterPillClicked) }
            FilterPill(R.string.search_screen_filter_baths, state.bathFilterPill) { viewModelSearch.setEvent(SearchScreenEvent.BathFilterPillClicked) }
            FilterPill(R.string.search_screen_filter_parking, state.parkingFilterPill) { viewModelSearch.setEvent(SearchScreenEvent.ParkingFilterPillClicked) }
            // A count of 3 shows the with-count string formatted with 3 and highlights the pill; a
            // count of 0 shows the plain string and leaves it unhighlighted.
            FilterChip(
                modifier = Modifier.testTag("FILTER_PILL_MORE_FILTERS"),
                selected = state.moreFiltersSelectedCount > 0,
                onClick = { viewModelSearch.setEvent(SearchScreenEvent.ShowAllFiltersScreen(value = true)) },
                label = {
                    Text(
                        if (state.moreFiltersSelectedCount > 0) {
                            stringResource(R.string.more_filters_with_count, state.moreFiltersSelectedCount)
                        } else {
                            stringResource(R.string.more_filters)
                        },
                    )
                },
            )
            // Like the sold date range pill, it opens its sheet from a local flag, and the outcome
            // reaches the view model only when the sheet closes.
            FilterChip(
                modifier = Modifier.testTag("FILTER_PILL_PROPERTY_TYPES"),
                selected = state.propertyTypePill.criteriaSet,
                onClick = { showPropertyTypes = true },
                label = { Text(stringResource(R.string.property_types)) },
            )
        }
        if (state.inProgress) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        // The error card prefers the error state's user message and falls back to a generic
        // string. Retry sends OnErrorToastActionClicked with null.
        if (state.showErrorToastMessage) {
            Card(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                Row(modifier = Modifier.padding(8.dp)) {
                    Text(
                        text = state.errorMessageState?.userMessage ?: stringResource(R.string.search_screen_error),
                        modifier = Modifier.weight(1f),
                    )
                    TextButton(onClick = { viewModelSearch.setEvent(SearchScreenEvent.OnErrorToastActionClicked(null)) }) {
                        Text(stringResource(R.string.retry))
                    }
                }
            }
        }
        // The empty message waits until loading ends. While loading, the count and sort row
        // appears instead if any listings are loaded. Trace: with showEmptyState true, inProgress
        // true and three listings loaded, the row shows, not the message.
        if (state.showEmptyState && !state.inProgress) {
            Text(
                text = stringResource(R.string.search_screen_empty_state),
                modifier = Modifier.padding(16.dp),
            )
        } else if (state.propertyList.isNotEmpty()) {
            // The count shown is searchResultPropertyListCount, not the size of propertyList.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.search_screen_results_count, state.searchResultPropertyListCount),
                    modifier = Modifier.weight(1f).padding(horizontal = 12.dp, vertical = 4.dp),
                    style = MaterialTheme.typography.labelLarge,
                )
                // A chosen order is only reported, and the button's caption follows sortType in
                // uiState, not the tap.
                SortMenu(state.sortType) { viewModelSearch.setEvent(SearchScreenEvent.SortTypeChanged(it)) }
            }
        }
        // A suburb search that takes in the suburbs around it says so above its results.
        if (!state.showEmptyState && state.searchCriteriaEntity.locations.orEmpty().any { it.includeSurroundingSuburbs == true }) {
            NearbySuburbsHeader(state = state, description = state.searchText)
        }
        // Shown only for a catchment search. The tint follows the school type worked out from its
        // catchments, and a tap opens the profile through a local flag.
        val school = state.searchSchoolState
        if (school.isSchoolSearch) {
            SchoolProfileCard(
                searchSchoolState = school,
                testTag = "school",
                tint = SchoolSearchHelper.getSchoolFillColor(SchoolSearchHelper.getSchoolType(school.schoolCatchments)),
                onItemClick = { showSchoolProfile = true },
            )
        }
        // An around-me search asks for the device's location (with the location permission) on the map, which moves there.
        if (state.requestCurrentLocation) {
            // Keyed on Unit, so it runs once each time the around-me branch enters composition,
            // switching to the map.
            LaunchedEffect(Unit) { showMap = true }
            // A refusal sends MyLocationRequested(false). Each position found is sent at
            // RESULTS_ZOOM as CurrentLocationChanged.
            DeviceLocation(onDenied = { viewModelSearch.setEvent(SearchScreenEvent.MyLocationRequested(false)) }) {
                viewModelSearch.setEvent(SearchScreenEvent.CurrentLocationChanged(NewLocation(it, RESULTS_ZOOM, 0f, null)))
            }
        }
        // With the map on, the list leaves composition altogether, so the view tracking of each
        // row stops until the list returns.
        if (showMap) {
            ResultsMap(viewModelSearch)
        } else LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Rows are keyed by listing id, so ids must be unique in the list, because LazyColumn
            // rejects a repeated key. A row reports itself as viewed each time it enters
            // composition, so scrolling it away and back reports it again.
            items(state.propertyList, key = { it.id }) { listing ->
                LaunchedEffect(listing.id) {
                    viewModelSearch.setEvent(SearchScreenEvent.TrackingScrollViewedListings(listing.id))
                }
                // Only a PropertyListingState can carry a featured agency. When it does, the
                // agency card replaces the listing card in that row, and tapping it sets
                // featuredAgency, which opens the profile below.
                val agency = (listing as? PropertyListingState)?.featuredAgency
                if (agency != null) {
                    FeaturedAgencyCard(agency) { featuredAgency = agency }
                } else ListingCard(
                    listing = listing,
                    onClick = { viewModelSearch.setEvent(SearchScreenEvent.PropertyListingClicked(listing)) },
                    onShortlist = {
                        viewModelSearch.setEvent(SearchScreenEvent.ShortlistStarIconClicked(listing.id, listing.shortlisted, isMapCard = false))
                    },
                )
            }
        }
    }
    // Links inside the profile open through the platform's URI handler, and dismissing the profile
    // clears the local flag.
    if (showSchoolProfile) {
        val uriHandler = LocalUriHandler.current
        SchoolProfileScreen(
            searchSchoolState = state.searchSchoolState.toProfileState(),
            loadUrl = { uriHandler.openUri(it) },
            onDismissed = { showSchoolProfile = false },
        )
    }
    // Shown while featuredAgency is non-null; dismissing it resets the value to null.
    featuredAgency?.let { agency ->
        FeaturedAgencyProfileScreen(
            modifier = Modifier.testTag("FEATURED_AGENCY_PROFILE"),
            agencyId = agency.agencyId.orEmpty(),
            rawUrl = agency.profileUrl,
            agencyName = agency.name,
            onDismissed = { featuredAgency = null },
            onTopSpotAgencyProfileViewed = {},
        )
    }
    if (showPropertyTypes) {
        // The property types' view model is the one the hosting fragment keeps for this screen; Apply saves the
        // chosen types with the search's criteria and the results screen searches again if they changed.
        PropertyTypeScreen(
            viewModel = viewModel<PropertyTypeScreenViewModel>(),
            onPropertyTypesScreenClosed = {
                showPropertyTypes = false
                viewModelSearch.setEvent(SearchScreenEvent.HandlePropertyTypeScreen(it, PropertyTypeParentScreen.SEARCH))
            },
            testTag = "PROPERTY_TYPES_SCREEN",
        )
    }
    // Closing without applying hands back null and only hides the sheet. An applied range is
    // passed on with SEARCH as its parent screen.
    if (showSoldDateRange) {
        SoldDateRangeSheet(viewModel = viewModel<SoldDateRangeViewModel>()) { response ->
            showSoldDateRange = false
            response?.let { viewModelSearch.setEvent(SearchScreenEvent.HandleSoldDateRangeScreen(it, SoldDateRangeParentScreen.SEARCH)) }
        }
    }
    // Opens and closes on showAllFiltersScreen. The ranges come from uiState, and the three parts
    // of propertySizeRange are passed in order as the last three values.
    if (state.showAllFiltersScreen) {
        AllFiltersSheet(
            viewModel = viewModel<AllFilterScreenViewModel>(),
            ranges = FilterRangeLists(
                state.buySoldPriceRange, state.rentPriceRange, state.bedFilterPill.sliderValues, state.bathFilterPill.sliderValues,
                state.parkingFilterPill.sliderValues, state.propertySizeRange.first, state.propertySizeRange.second, state.propertySizeRange.third,
            ),
            onDismissed = { viewModelSearch.setEvent(SearchScreenEvent.ShowAllFiltersScreen(value = false)) },
            onApplied = { viewModelSearch.setEvent(SearchScreenEvent.AllFiltersApplied) },
        )
    }
    // SearchModeType and SearchListingStatusType are converted into each other by name, so each
    // must hold the other's names; valueOf throws IllegalArgumentException for a name with no
    // match.
    if (state.showSearchModeScreen) {
        SearchModeSheet(
            mode = SearchListingStatusType.valueOf(state.selectedSearchMode.name),
            onDismissed = { viewModelSearch.setEvent(SearchScreenEvent.ShowSearchModeScreen(false)) },
            onApplied = { viewModelSearch.setEvent(SearchScreenEvent.SearchModeApplied(SearchModeType.valueOf(it.name))) },
        )
    }
    // Every input comes from uiState, and the result goes back as HandlePropertyAlertScreen. The
    // screen leaves composition when showPropertyAlertScreen turns false.
    if (state.showPropertyAlertScreen) {
        // The alert's view model is the one the hosting fragment keeps for this screen.
        PropertyAlertScreen(
            viewModel = viewModel<PropertyAlertViewModel>(),
            searchCriteriaEntity = state.searchCriteriaEntity,
            savedSearch = state.savedSearch,
            trackingMetaData = state.trackingMetaData,
            swipeState = state.localSearchCriteria.swipeState,
            allowsImmediatePropertyAlert = state.allowsImmediatePropertyAlert,
            userAccount = state.userAccount,
            totalResultsCount = state.searchResultPropertyListCount,
            onResult = { viewModelSearch.setEvent(SearchScreenEvent.HandlePropertyAlertScreen(it)) },
        )
    }
    }
}

/**
 * The tag lets IndividualFilterSheet find a sheet it opened earlier, so it neither shows a second
 * one nor loses track of the one it must dismiss.
 */
private const val FILTER_SHEET_TAG = "FilterBottomSheetFragment"

/**
 * Opens the filter sheet of the tapped pill over the results while the state asks for it, as a child of
 * the fragment that shows this screen (the sheet shares its view model), and closes it once the filter is
 * applied or dismissed. Outside a fragment there is no sheet to show.
 */
@Composable
private fun IndividualFilterSheet(show: Boolean) {
    val view = LocalView.current
    LaunchedEffect(show) {
        // FragmentManager.findFragment throws IllegalStateException when the view has no fragment.
        // runCatching turns that into null, and the effect then ends without touching any sheet.
        val host = runCatching { FragmentManager.findFragment<Fragment>(view) }.getOrNull() ?: return@LaunchedEffect
        val sheets = host.childFragmentManager
        // Looked up by tag on every run rather than remembered, so a sheet that the fragment
        // manager restored is still found.
        val open = sheets.findFragmentByTag(FILTER_SHEET_TAG) as? DialogFragment
        // Trace: show true with no sheet open shows one; show true with a sheet already open does
        // nothing; show false dismisses the open sheet, if any. The effect runs on the first
        // composition and on each change of show.
        if (show && open == null) {
            FilterBottomSheetFragment().show(sheets, FILTER_SHEET_TAG)
        } else if (!show) {
            open?.dismiss()
        }
    }
}

/** The search mode's sheet (buy, rent or sold) over the results; Apply searches again in the chosen mode. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchModeSheet(mode: SearchListingStatusType, onDismissed: () -> Unit, onApplied: (SearchListingStatusType) -> Unit) {
    // skipPartiallyExpanded opens the sheet at full height with no halfway stop.
    BottomSheetOrDialogContainer(state = rememberModalBottomSheetState(skipPartiallyExpanded = true), onDismissed = onDismissed) {
        SearchModeScreen(listingStatusType = mode, cancelSelectionSearchFilterMode = onDismissed, applySearchFilterMode = onApplied)
    }
}

/**
 * The more filters' sheet over the results, on the view model the hosting fragment keeps for it: its switches and
 * keywords change a working copy of the search's criteria; Apply stores it and, once stored, the results search again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AllFiltersSheet(viewModel: AllFilterScreenViewModel, ranges: FilterRangeLists, onDismissed: () -> Unit, onApplied: () -> Unit) {
    // Keyed on the view model, so LoadData is sent once per instance, not on every recomposition.
    // collect then holds this coroutine while the sheet is composed, and of the effects that
    // arrive, only FiltersApplied is acted on.
    LaunchedEffect(viewModel) {
        viewModel.setEvent(AllFilterScreenEvent.LoadData(ranges))
        viewModel.effect.collect { if (it == FiltersApplied) onApplied() }
    }
    val filters = viewModel.uiState
    // Until the view model has working criteria, the composable returns early and draws nothing.
    val criteria = filters.searchCriteria ?: return
    BottomSheetOrDialogContainer(state = rememberModalBottomSheetState(skipPartiallyExpanded = true), onDismissed = onDismissed) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("ALL_FILTERS_SCREEN")) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.more_filters), modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                TextButton(onClick = { viewModel.setEvent(AllFilterScreenEvent.ResetAllFilterClicked) }) { Text(stringResource(R.string.reset_all)) }
            }
            // The surrounding suburbs switch shows in every mode. Rent adds the deposit, pets and
            // furnished switches, buy adds under offer and recently sold, and sold adds none.
            FilterSwitch(R.string.surrounding_suburbs, filters.surroundingSuburbsSelected) {
                viewModel.setEvent(AllFilterScreenEvent.OnSurroundingSuburbsSelected(it))
            }
            if (filters.selectedFilterTab == SearchModeType.RENT) {
                FilterSwitch(R.string.exclude_deposit_taken, criteria.excludeDepositTaken) { viewModel.setEvent(AllFilterScreenEvent.OnExcludeDepositSelected(it)) }
                // A null flag counts as off.
                FilterSwitch(R.string.filter_pets_allowed, criteria.petsAllowed == true) { viewModel.setEvent(AllFilterScreenEvent.OnPetsAllowedChanged(it)) }
                FilterSwitch(R.string.filter_furnished, criteria.furnishedOnly == true) { viewModel.setEvent(AllFilterScreenEvent.OnFurnishedOnlyChanged(it)) }
            } else if (filters.selectedFilterTab == SearchModeType.BUY) {
                FilterSwitch(R.string.exclude_under_offer, filters.excludeUnderOffer) { viewModel.setEvent(AllFilterScreenEvent.OnExcludeUnderOffer(it)) }
                FilterSwitch(R.string.recently_sold, criteria.showRecentlySoldProperties == true) { viewModel.setEvent(AllFilterScreenEvent.OnRecentlySoldChanged(it)) }
            }
            OutlinedTextField(
                value = filters.keywords,
                onValueChange = { viewModel.setEvent(AllFilterScreenEvent.OnKeywordsChanged(it)) },
                label = { Text(stringResource(R.string.filter_keywords)) },
                modifier = Modifier.fillMaxWidth(),
            )
            // Sends the working criteria's property types as a set, with null as the second value.
            // The search hears of it only when FiltersApplied comes back through the effect above.
            Button(
                onClick = { viewModel.setEvent(AllFilterScreenEvent.ApplyButtonClicked(criteria.propertyTypes.toSet(), null)) },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp).testTag("ALL_FILTERS_APPLY_BUTTON"),
            ) { Text(stringResource(R.string.apply)) }
        }
    }
}

/**
 * The switch's test tag is built from the resolved label text, so it changes with the device's
 * language.
 */
@Composable
private fun FilterSwitch(label: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
    val text = stringResource(label)
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange, modifier = Modifier.testTag("ALL_FILTERS_SWITCH_$text"))
    }
}

/**
 * The sold date range's sheet over sold results, on the view model the hosting fragment keeps for it: Apply saves the
 * range with the search's criteria and hands back whether it changed; closing it hands back nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SoldDateRangeSheet(viewModel: SoldDateRangeViewModel, onClosed: (SoldDateRangeResponse?) -> Unit) {
    // LoadData is sent once per view model. Every effect collected after that is taken as an
    // applied result and closes the sheet with its data.
    LaunchedEffect(viewModel) {
        viewModel.setEvent(SoldDateRangeScreenEvent.LoadData)
        viewModel.effect.collect { onClosed((it as SoldDateRangeScreenEffect.OnScreenApplied).data) }
    }
    // Dismissing the container, like Cancel, hands back null, which closes the sheet without
    // changing the search.
    BottomSheetOrDialogContainer(state = rememberModalBottomSheetState(skipPartiallyExpanded = true), onDismissed = { onClosed(null) }) {
        // The two sold date range enums are matched by name, and a missing range shows as ALL. On
        // Apply, the chosen range is set before OnApplySoldDateRangeClicked is sent, so the apply
        // step works on the new value.
        SoldDateRangeSelectionScreen(
            soldDateRange = SearchSoldDateRange.valueOf((viewModel.uiState.searchCriteria.soldDateRange ?: SoldDateRange.ALL).name),
            onCancel = { onClosed(null) },
            onApply = {
                viewModel.setEvent(SoldDateRangeScreenEvent.OnSoldDateRangeChanged(SoldDateRange.valueOf(it.name)))
                viewModel.setEvent(SoldDateRangeScreenEvent.OnApplySoldDateRangeClicked)
            },
            tag = "SOLD_DATE_RANGE_SCREEN",
        )
    }
}

/**
 * Exhaustive over SearchModeType, so a new mode needs a label here before the code compiles.
 */
private fun SearchModeType.label() = when (this) {
    SearchModeType.BUY -> R.string.search_mode_buy
    SearchModeType.RENT -> R.string.search_mode_rent
    SearchModeType.SOLD -> R.string.search_mode_sold
}

/**
 * A pill is highlighted while its criteria is set. The pill state's own label, when it has one,
 * replaces the fixed name.
 */
@Composable
private fun FilterPill(label: Int, pill: FilterCriteriaItemState, onClick: () -> Unit) {
    FilterChip(
        selected = pill.criteriaSet,
        onClick = onClick,
        label = { Text(pill.filterPillLabel ?: stringResource(label)) },
    )
}

@Composable
private fun ListingCard(listing: SearchListingState, onClick: () -> Unit, onShortlist: () -> Unit) {
    // Listings that are not a PropertyListingState show only their price and the star.
    val property = listing as? PropertyListingState
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .clickable(onClick = onClick),
    ) {
        Row(modifier = Modifier.padding(12.dp)) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = listing.price, style = MaterialTheme.typography.titleMedium)
                property?.address?.displayAddress?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
                if (property != null) {
                    // The bedroom, bathroom and parking counts fill the three slots of the
                    // features string, in that order.
                    Text(
                        text = stringResource(R.string.search_screen_listing_features, property.bedroomCount, property.bathroomCount, property.parkingCount),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // The tap sends the id, the current shortlisted value and whether it came from the map
            // card. The star's look changes only when the listing in uiState does.
            IconButton(onClick = onShortlist) {
                Icon(
                    painter = painterResource(if (listing.shortlisted) R.drawable.ic_star_filled else R.drawable.ic_star_outline_default),
                    contentDescription = stringResource(R.string.search_screen_shortlist),
                )
            }
        }
    }
}

/** The sort orders of the results (R.array.sortTypeKeys, named by R.array.sortTypes), the chosen one shown. */
private val SORT_TYPES = mapOf(
    "featured-asc" to SearchSortType.FEATURED, "date-asc" to SearchSortType.NEWEST, "price-asc" to SearchSortType.LOWEST_PRICE,
    "price-desc" to SearchSortType.HIGHEST_PRICE, "inspect-asc" to SearchSortType.EARLIEST_INSPECTION, "suburb-asc" to SearchSortType.SUBURB,
)

@Composable
private fun SortMenu(sortType: SearchSortType, onSortChange: (SearchSortType) -> Unit) {
    // Pairs of sort key and display name, read once for each composition of the menu.
    val context = LocalContext.current
    val sortTypes = remember { PropertyHelper.getSortTypes(context) }
    var expanded by remember { mutableStateOf(false) }
    Box {
        TextButton(modifier = Modifier.testTag("SORT_BUTTON"), onClick = { expanded = true }) {
            // The caption is the name whose key maps to the current sortType, falling back to the
            // first entry's name, so the list must hold at least one pair. Trace: LOWEST_PRICE
            // finds the pair keyed price-asc and shows its name.
            Text(sortTypes.firstOrNull { SORT_TYPES[it.first] == sortType }?.second ?: sortTypes.first().second)
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Every pair is offered. A key with no entry in SORT_TYPES closes the menu without
            // reporting anything.
            sortTypes.forEach { (key, name) ->
                DropdownMenuItem(text = { Text(name) }, onClick = {
                    expanded = false
                    SORT_TYPES[key]?.let(onSortChange)
                })
            }
        }
    }
}

/**
 * Asks for the location permission where it is not granted, then for the device's location (LocationUtil); a refusal
 * ends the request, so that the next around-me search asks again. With the device's location off, Play services asks
 * to turn it on, and the home shell keeps the answer (request 102) in the around-me flag: back on screen, an accepted
 * answer takes the flag and asks again, and a refusal, the location still off, ends the request.
 */
@Composable
private fun DeviceLocation(onDenied: () -> Unit, onLocation: (LatLng) -> Unit) {
    var context = LocalContext.current
    // The composition's context may wrap the activity, so the chain is walked through baseContext
    // until an Activity turns up or the wrappers run out.
    while (context !is Activity && context is ContextWrapper) context = context.baseContext
    // Without an activity, the function returns before any effect is set up, so neither a location
    // nor a refusal is reported.
    val activity = context as? Activity ?: return
    // Set by locate. A pause counts as leaving for a prompt only once a request has begun.
    var asked by remember { mutableStateOf(false) }
    val locate = { asked = true; LocationUtil.startLocationUpdates(activity) { onLocation(LatLng(it.latitude, it.longitude)) } }
    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner) {
        // Held inside the effect, so it starts false again whenever the lifecycle owner changes.
        var away = false
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE && asked) away = true
            // Trace: a request is made, the prompt pauses the activity and sets away, and on
            // resume away is cleared and the around-me flag decides what happens. A pause before
            // any request, or a resume with no pause before it, does nothing.
            if (event != Lifecycle.Event.ON_RESUME || !away) return@LifecycleEventObserver
            away = false
            val aroundMe = DIComponents.modelsComponent.aroundMyLocationModel()
            if (aroundMe.isAroundMyLocation) {
                // The flag is cleared before asking again, so one accepted answer is used only
                // once.
                aroundMe.setAroundMyLocation(false)
                locate()
            } else if (!LocationManagerCompat.isLocationEnabled(activity.getSystemService(LocationManager::class.java))) {
                // With no accepted answer and the location still off, the request ends as a
                // refusal. With the location on, nothing is sent.
                onDenied()
            }
        }
        owner.lifecycle.addObserver(observer)
        // The observer is removed when this leaves composition or the owner changes, so an old
        // observer never calls locate.
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
    // One granted permission is enough to go on, and refusing all of them ends the request.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        if (granted.values.any { it }) locate() else onDenied()
    }
    // Runs once when the branch first composes. If any of the permissions is already granted, it
    // asks for the location at once; otherwise it opens the system permission prompt.
    LaunchedEffect(Unit) {
        val permissions = PermissionType.LOCATION.permissions
        if (permissions.any { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            locate()
        } else {
            permission.launch(permissions.toTypedArray())
        }
    }
}

/** An agency featured in the results in place of listings; tapped, it opens the agency's profile. */
@Composable
private fun FeaturedAgencyCard(agency: FeaturedAgencyState, onClick: () -> Unit) {
    OutlinedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .clickable(onClick = onClick),
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(text = stringResource(R.string.top_spot_talk_to_your_local_experts), style = MaterialTheme.typography.labelLarge)
            Text(text = agency.name.orEmpty(), style = MaterialTheme.typography.titleMedium)
        }
    }
}

/**
 * The results on the map: a pin a location with its price, the map controls, and the preview of a tapped pin. With
 * the finger-search tool on, a line drawn over the map becomes the area searched.
 */
@Composable
private fun ResultsMap(viewModel: SearchViewModel) {
    val state = viewModel.uiState
    // Runs only when the camera state is first created. With markers, it centres on the first one
    // at RESULTS_ZOOM; without them, it centres on currentLocation at the stored zoom.
    val camera = rememberCameraPositionState {
        val first = state.mapMarkers.keys.firstOrNull()
        position = CameraPosition.fromLatLngZoom(first ?: state.currentLocation, if (first == null) state.mapZoomLevel else RESULTS_ZOOM)
    }
    // An around-me search moves the camera to the device's location once it has come.
    var movedToDevice by remember { mutableStateOf(false) }
    LaunchedEffect(state.currentLocation, state.requestCurrentLocation) {
        // A currentLocation equal to the default of a fresh SearchScreenState means there is no
        // device position yet, so the camera stays put, as it does outside an around-me request.
        if (!state.requestCurrentLocation || state.currentLocation == SearchScreenState().currentLocation) return@LaunchedEffect
        camera.position = CameraPosition.fromLatLngZoom(state.currentLocation, state.mapZoomLevel)
        // Marks the next camera stop as the one the around-me search waits for.
        movedToDevice = true
    }
    // Where the camera stops, the map reports the window it shows; a move by the user's hand, or the stop over the
    // device's location that an around-me search waits for, searches that window.
    LaunchedEffect(camera.isMoving) {
        // The effect restarts whenever isMoving flips, so it runs at every start and stop of a
        // move. Only a stop with a known projection goes on.
        val region = camera.projection?.visibleRegion
        if (camera.isMoving || region == null) return@LaunchedEffect
        // Read again because the state captured when the effect launched may be older than this
        // stop.
        val now = viewModel.uiState
        val aroundMe = now.requestCurrentLocation && movedToDevice
        // Trace: a stop after a drag clears the search text and asks for a new search, while a
        // stop after a move started by code reports the window with refreshPropertyList false and
        // keeps the text.
        val search = camera.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE || aroundMe
        // The bounds are sent from the visible region's corners in the order far left, far right,
        // near right, near left.
        fun corner(point: LatLng) = GeoLocationStateOfSearch(point.latitude, point.longitude)
        viewModel.setEvent(
            SearchScreenEvent.MapWindowUpdated(
                mapBounds = MapBoundState(corner(region.farLeft), corner(region.farRight), corner(region.nearRight), corner(region.nearLeft)),
                searchText = if (search) "" else now.searchText,
                searchLocation = camera.position.target,
                refreshPropertyList = search,
                mapZoomLevel = camera.position.zoom,
                mapBearing = camera.position.bearing,
                fromSchoolSearch = now.searchSchoolState.isSchoolSearch,
                isAroundMeSearch = aroundMe,
            ),
        )
        // The mark is cleared so that later stops count as ordinary ones, and MapMoveHasCompleted
        // then tells the view model the move is done.
        if (aroundMe) {
            movedToDevice = false
            viewModel.setEvent(SearchScreenEvent.MapMoveHasCompleted)
        }
    }
    Box(modifier = Modifier.fillMaxSize().testTag("search_map")) {
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = camera,
            properties = MapProperties(mapType = state.mapType),
            onMapClick = { viewModel.setEvent(SearchScreenEvent.MapClicked) },
        ) {
            // One marker per key of mapMarkers, titled with its price. onClick returns false, so
            // the map's own marker handling still runs after MapPinClicked.
            state.mapMarkers.forEach { (latLng, pin) ->
                Marker(
                    state = MarkerState(latLng),
                    title = pin.markerPrice,
                    onClick = {
                        viewModel.setEvent(SearchScreenEvent.MapPinClicked(latLng))
                        false
                    },
                )
            }
        }
        // The drawing layer covers the map and takes its drags only while the tool is on and no
        // area has been drawn, so the map does not pan while the user draws.
        if (state.fingerSearchButtonSelected && !state.fingerSearch.searchAreaAlreadyDrawn) {
            // Screen points of the current stroke, kept across recompositions and cleared at the
            // start of each drag.
            val line = remember { mutableListOf<Offset>() }
            Box(
                modifier = Modifier.fillMaxSize().pointerInput(Unit) {
                    // On lift, UserLiftedTheFinger is sent first. The points then become map
                    // coordinates through the projection, and an area is sent only when it has
                    // more than two points. Trace: a two-point stroke, or one with no projection,
                    // ends with the lift event alone.
                    detectDragGestures(
                        onDragStart = { line.clear(); line.add(it) },
                        onDrag = { change, _ -> line.add(change.position) },
                        onDragEnd = {
                            viewModel.setEvent(SearchScreenEvent.UserLiftedTheFinger)
                            val projection = camera.projection ?: return@detectDragGestures
                            val area = line.map { projection.fromScreenLocation(Point(it.x.toInt(), it.y.toInt())) }
                                .map { GeoLocationStateOfSearch(it.latitude, it.longitude) }
                            if (area.size > 2) viewModel.setEvent(SearchScreenEvent.SearchAreaDrawingCompleted(area))
                        },
                    )
                },
            )
        }
        // The controls show the flags in uiState. The location button asks for the opposite of its
        // current selection, and every other control only reports its tap.
        MapControls(
            modifier = Modifier.align(Alignment.TopEnd),
            mapConfiguration = state.mapConfiguration,
            mapTypeOptionsExpanded = state.mapTypeOptionsExpanded,
            myLocationButtonSelected = state.myLocationButtonSelected,
            fingerSearchButtonSelected = state.fingerSearchButtonSelected,
            onMyLocationButtonClick = { viewModel.setEvent(SearchScreenEvent.MyLocationRequested(!state.myLocationButtonSelected)) },
            onFingerSearchButtonClick = { viewModel.setEvent(SearchScreenEvent.FingerSearchButtonClicked(it)) },
            onMapTypeClick = { viewModel.setEvent(SearchScreenEvent.MapTypeChanged(it)) },
            onMapTypeOptionsClick = { viewModel.setEvent(SearchScreenEvent.MapTypeOptionsExpanded) },
        )
        // Stays over the map until the got it button sends DismissRecentlySoldOnBoarding.
        if (state.showRecentlySoldOnBoarding) {
            Card(modifier = Modifier.align(Alignment.TopStart).padding(8.dp).fillMaxWidth(0.75f).testTag("RECENTLY_SOLD_ONBOARDING")) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text(stringResource(R.string.recently_sold), style = MaterialTheme.typography.titleSmall)
                    Text(stringResource(R.string.recently_sold_description), style = MaterialTheme.typography.bodySmall)
                    TextButton(onClick = { viewModel.setEvent(SearchScreenEvent.DismissRecentlySoldOnBoarding) }) {
                        Text(stringResource(R.string.got_it))
                    }
                }
            }
        }
        // A preview needs a selected marker, previewCardOpen, a matching entry in mapMarkers and
        // at least one listing there; the first of that pin's listings is shown.
        val previewed = state.selectedMapMarker?.takeIf { state.previewCardOpen }?.let { state.mapMarkers[it.first] }?.listings?.firstOrNull()
        if (previewed != null) {
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                ListingCard(
                    listing = previewed,
                    onClick = { viewModel.setEvent(SearchScreenEvent.PropertyPreviewCardClicked(previewed.id)) },
                    onShortlist = {
                        viewModel.setEvent(SearchScreenEvent.ShortlistStarIconClicked(previewed.id, previewed.shortlisted, isMapCard = true))
                    },
                )
            }
        }
    }
}

/**
 * Zoom used both for the first marker in the initial camera position and for each device position
 * found during an around-me search.
 */
private const val RESULTS_ZOOM = 14f

/** The school of a catchment search in the form its profile screen reads. */
private fun SearchSchoolState.toProfileState() = au.com.obtedex.data.school.state.SearchSchoolState(
    id = id,
    isSchoolSearch = isSchoolSearch,
    schoolName = schoolName,
    address = AddressState(displayAddress = schoolAddress),
    schoolCentroid = GeoLocationState(schoolCentroid.latitude, schoolCentroid.longitude),
    schoolCatchments = schoolCatchments.orEmpty().map { catchment ->
        CatchmentState(
            schoolCatchmentType = catchment.schoolCatchmentType ?: SchoolCatchmentType.UNKNOWN,
            boundary = catchment.boundary.orEmpty().map { GeoLocationState(it.latitude, it.longitude) },
        )
    },
    schoolLabels = schoolLabels,
    schoolProfileState = schoolProfileState,
)
