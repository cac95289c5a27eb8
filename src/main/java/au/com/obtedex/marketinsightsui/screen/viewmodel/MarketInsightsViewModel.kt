/*
 * Drives the suburb market insights map screen: events from the UI go through handleEvent, which
 * updates an immutable screen state with setState/copy and launches coroutines that send analytics
 * through the tracking helper. Insight data is loaded only by loadInsights, which needs
 * haveFiltersBeenSet to be true. That flag is set by InitScreen (when a property type and bedroom
 * index are given) or by FiltersApplied, so one of these has to happen before map moves can query
 * anything. Map moves are compared with the last searched location and zoom to skip near-identical
 * queries. Each new load cancels the running one through searchJob.
 */
package au.com.obtedex.marketinsightsui.screen.viewmodel

import androidx.lifecycle.viewModelScope
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.core.ui.helper.IntentHelper
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsQueryState
import au.com.obtedex.marketinsightsclient.businesslogic.state.SuburbInsightsState
import au.com.obtedex.marketinsightsclient.businesslogic.type.PropertyType
import au.com.obtedex.marketinsightsclient.businesslogic.usecases.MarketInsightsUseCase
import au.com.obtedex.marketinsightsui.screen.state.MarketInsightsEvent
import au.com.obtedex.marketinsightsui.screen.state.MarketInsightsScreenState
import au.com.obtedex.marketinsightsui.screen.state.type.MapMovementSourceType
import au.com.obtedex.marketinsightsui.screen.state.type.SelectedFilterType
import au.com.obtedex.marketinsightsui.screen.state.type.SwipeChangeSourceType
import au.com.obtedex.marketinsightsui.screen.state.type.SwipeType
import au.com.obtedex.marketinsightsui.tracking.TrackingEventHelper
import au.com.obtedex.marketinsightsui.util.BedroomRangeHelper
import au.com.obtedex.marketinsightsui.util.PropertyTypeUtil.toPropertyType
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.search.TrackingData
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The use case and tracking helper come in through the constructor. The screen state type is
 * MarketInsightsScreenState, and each change to it is a copy made inside setState.
 */
class MarketInsightsViewModel @Inject constructor(
    private val useCase: MarketInsightsUseCase,
    private val trackingHelper: TrackingEventHelper,
) : BaseViewModel<MarketInsightsEvent, MarketInsightsScreenState, Any>() {

    /**
     * Holds the coroutine of the latest loadInsights call. It is cancelled before a new load
     * starts, so a slower, older query cannot overwrite newer results.
     */
    private var searchJob: Job? = null

    /**
     * The default state has haveFiltersBeenSet at its default value until InitScreen or
     * FiltersApplied sets it.
     */
    override fun createInitialState(): MarketInsightsScreenState {
        return MarketInsightsScreenState()
    }

    /**
     * Each branch changes state synchronously with setState before it launches tracking, so the
     * launched coroutines read the updated uiState.
     */
    override fun handleEvent(event: MarketInsightsEvent) {
        when (event) {
            is MarketInsightsEvent.InitScreen -> {
                // isSearchAll is true when the property type string cannot be converted or
                // bedroomsIndex is -1. In that case no load runs, and the filter sheet opens so
                // the user can choose.
                val propertyTypeParam = event.propertyType.toPropertyType()
                val isSearchAll = propertyTypeParam == null || event.bedroomsIndex == -1

                // When the type cannot be converted, HOUSE is used so that the bedroom conversion
                // and later queries always have a property type.
                val propertyType = event.propertyType.toPropertyType() ?: PropertyType.HOUSE
                // Converts the incoming search bedroom selection into the market insights bedroom
                // index for the chosen property type.
                val bedroomsIndex = BedroomRangeHelper.convertSearchRangeToMarketInsightsRange(
                    event.searchBedroomRange, event.houseBedroomRange,
                    event.unitBedroomRange, propertyType, event.bedroomsIndex
                )
                // Tablet mode starts with the sheet expanded and a phone starts collapsed.
                // Resetting hasZoomInOverlayBeenShown allows the zoom-in overlay to appear again
                // in this screen session.
                setState {
                    copy(
                        initialMapBoundState = event.mapBoundState,
                        queryMapBoundState = event.mapBoundState,
                        queryMapZoomLevel = event.mapZoomLevel,
                        propertyType = propertyType,
                        bedroomsIndex = bedroomsIndex,
                        searchBedroomRange = event.searchBedroomRange,
                        houseBedroomRange = event.houseBedroomRange,
                        unitBedroomRange = event.unitBedroomRange,
                        userAccount = event.userAccount,
                        versionName = event.versionName,
                        swipeType = if (event.isTabletMode) SwipeType.EXPANDED else SwipeType.COLLAPSED,
                        initialMapZoomLevel = event.mapZoomLevel,
                        hasZoomInOverlayBeenShown = false,
                        isTabletMode = event.isTabletMode
                    )
                }

                if (isSearchAll) {
                    setState { copy(haveFiltersBeenSet = false, showFilterScreen = true) }
                } else {
                    // The flag has to be set before loadInsights, which returns at once while
                    // haveFiltersBeenSet is false. The slug, if any, is used to select that suburb
                    // after the load.
                    setState { copy(haveFiltersBeenSet = true) }
                    loadInsights(event.selectedSuburbSlug)
                }
            }

            is MarketInsightsEvent.FilterSelected -> {
                // Stored first so the tracking below reports the newly selected filter.
                setState { copy(selectedFilter = event.value) }

                viewModelScope.launch {
                    trackingHelper.sendGenericEvent(
                        state = uiState,
                        event = EventTrackingType.MARKET_INSIGHT_SELECTED,
                        eventAction = "Switch Suburb Insight",
                        eventName = "Switch Suburb Insight"
                    )

                    // MEDIAN sends only the generic event. GROWTH is labelled "Price growth" and
                    // every other non-median value is labelled "Days on market".
                    if (event.value != SelectedFilterType.MEDIAN) {
                        val filterPill = when (event.value) {
                            SelectedFilterType.GROWTH -> "Price growth"
                            else -> "Days on market"
                        }

                        // The page parameters are null until a load has stored trackingMetaData.
                        trackingHelper.sendClickTapEvent(
                            elementParameters = ElementParameters(
                                elementLabel = filterPill,
                                elementType = "filter pill"
                            ),
                            svmPageParameters = uiState.trackingMetaData?.let { TrackingData.SuburbInsights(it) },
                            userAccount = uiState.userAccount
                        )
                    }
                }
            }

            is MarketInsightsEvent.SwipeTypeChanged -> {
                // Captured before setState so the tracking event can report both the previous and
                // the new sheet position.
                val oldSwipeType = uiState.swipeType
                // The view-map button is shown only while the sheet is fully expanded.
                setState { copy(swipeType = event.swipeType, showViewMapButton = event.swipeType == SwipeType.EXPANDED) }
                viewModelScope.launch {
                    when (event.source) {
                        SwipeChangeSourceType.HEADER_CLICKED -> {
                            trackingHelper.sendChangeResultsViewEvent(
                                state = uiState,
                                oldState = oldSwipeType,
                                changeSource = "Insight Header Tap"
                            )
                        }
                        SwipeChangeSourceType.HEADER_SWIPED -> {
                            trackingHelper.sendChangeResultsViewEvent(
                                state = uiState,
                                oldState = oldSwipeType,
                                changeSource = "Insight Header Swipe"
                            )
                        }
                        SwipeChangeSourceType.CONTENT_SCROLLED -> {
                            // Scrolling the content is not tracked
                        }
                    }
                }
            }

            is MarketInsightsEvent.HideZoomInOverlay -> {
                // Marking the overlay as shown stops showZoomInOverlay from raising it again after
                // a later failed load. Only InitScreen resets this.
                setState {
                    copy(showZoomInOverlay = false, hasZoomInOverlayBeenShown = true)
                }
            }
            is MarketInsightsEvent.FiltersClicked -> {
                setState { copy(showFilterScreen = true) }

                viewModelScope.launch {
                    // Two events go out in order: the generic open-filters event, then the
                    // click/tap event for the filter button.
                    trackingHelper.sendGenericEvent(
                        state = uiState,
                        event = EventTrackingType.OPEN_FILTERS,
                        eventAction = "Open Filters",
                        eventName = "Open Suburb Insight Filter"
                    )

                    trackingHelper.sendClickTapEvent(
                        elementParameters = ElementParameters(
                            elementLabel = "suburb insights filter button",
                            elementType = "button"
                        ),
                        svmPageParameters = uiState.trackingMetaData?.let { TrackingData.SuburbInsights(it) },
                        userAccount = uiState.userAccount
                    )
                }
            }
            is MarketInsightsEvent.FiltersApplied -> {
                // Setting haveFiltersBeenSet here lets loadInsights run. The new propertyType and
                // bedroomsIndex must be in state before sendSearchRequestEvent and loadInsights
                // read them.
                setState {
                    copy(
                        haveFiltersBeenSet = true,
                        showFilterScreen = false,
                        propertyType = event.marketInsightsFilterScreenState.propertyType,
                        bedroomsIndex = event.marketInsightsFilterScreenState.bedrooms
                    )
                }
                sendSearchRequestEvent()
                // A null slug means no suburb is selected automatically after the load.
                loadInsights(null)
            }
            is MarketInsightsEvent.FiltersSheetDismissed -> {
                setState { copy(showFilterScreen = false) }
            }
            is MarketInsightsEvent.SelectedSuburb -> {
                // Tablets always keep the sheet expanded. On a phone, selecting a suburb
                // half-expands the sheet, and a null suburb (deselection) collapses it.
                setState {
                    copy(
                        selectedSuburb = event.suburbInsightsState,
                        swipeType = if (isTabletMode) {
                            SwipeType.EXPANDED
                        } else {
                            if (event.suburbInsightsState != null) SwipeType.HALF_EXPANDED else SwipeType.COLLAPSED
                        }
                    )
                }

                // Pin-click tracking is sent only for a selection, not for a deselection.
                if (event.suburbInsightsState != null) {
                    viewModelScope.launch {
                        trackingHelper.sendMapPinClickedEvent(uiState)
                        trackingHelper.sendClickTapEvent(
                            elementParameters = ElementParameters(
                                elementType = "map pin"
                            ),
                            svmPageParameters = uiState.trackingMetaData?.let { TrackingData.SuburbInsights(it) },
                            userAccount = uiState.userAccount
                        )
                    }
                }
            }
            is MarketInsightsEvent.MapMoved -> {
                // Only user-driven moves are tracked. Programmatic moves still update the bounds
                // below and can still trigger a query.
                if (event.source == MapMovementSourceType.USER) {
                    // A zoom event is sent when the zoom differs from the stored query zoom,
                    // except when the stored zoom is exactly 3.0f.
                    if (event.location.zoom != uiState.queryMapZoomLevel && uiState.queryMapZoomLevel != 3.0f) {
                        viewModelScope.launch {
                            trackingHelper.sendGenericEvent(
                                state = uiState,
                                event = EventTrackingType.MAP_MOVE,
                                eventAction = "Zoom",
                                eventName = "Move Insights Map"
                            )
                        }
                    }
                    // A pan event is sent when the centre has changed, but not when the stored
                    // latitude is -26.0 or the stored longitude is 134.0. One move can send both a
                    // zoom event and a pan event.
                    if (event.location.location != uiState.currentLocation &&
                        (uiState.currentLocation.latitude != -26.0 && uiState.currentLocation.longitude != 134.0)
                    ) {
                        viewModelScope.launch {
                            trackingHelper.sendGenericEvent(
                                state = uiState,
                                event = EventTrackingType.MAP_MOVE,
                                eventAction = "Pan",
                                eventName = "Move Insights Map"
                            )
                        }
                    }
                }

                // This has to run before the setState below, because it compares against the
                // previous queryMapZoomLevel, which that setState replaces.
                val excessiveZoomChanges = isInsignificantMove(
                    uiState.lastSearchLocation, uiState.queryMapZoomLevel,
                    event.location.location, event.location.zoom
                )

                // Bounds, zoom and centre are always stored, even when no query runs, so the next
                // load uses the latest visible area.
                setState {
                    copy(
                        queryMapBoundState = event.location.mapBounds,
                        queryMapZoomLevel = event.location.zoom,
                        currentLocation = event.location.location
                    )
                }
                // A query runs only when the event asks for one and the move is not insignificant.
                // Recording lastSearchLocation gives the next move its baseline.
                if (event.location.shouldRunQuery && !excessiveZoomChanges) {
                    setState {
                        copy(
                            lastSearchLocation = event.location.location
                        )
                    }
                    loadInsights(null)
                }
            }

            is MarketInsightsEvent.MapPillClicked -> {
                val oldSwipeType = uiState.swipeType
                // The pill always collapses the sheet and hides itself, whatever the previous
                // sheet position was.
                setState { copy(swipeType = SwipeType.COLLAPSED, showViewMapButton = false) }
                viewModelScope.launch {
                    trackingHelper.sendChangeResultsViewEvent(
                        state = uiState,
                        oldState = oldSwipeType,
                        changeSource = "Map Sticky Button"
                    )
                }
            }

            is MarketInsightsEvent.ViewAvailablePropertiesClicked -> {
                viewModelScope.launch {
                    trackingHelper.sendGenericEvent(
                        state = uiState,
                        event = EventTrackingType.VIEW_AVAILABLE_PROPERTIES_CLICKED,
                        eventAction = "Tap View Available Properties in Suburb",
                        eventName = "Tap View Available Properties in Suburb"
                    )

                    trackingHelper.sendClickTapEvent(
                        elementParameters = ElementParameters(
                            elementLabel = "View available properties",
                            elementType = "button"
                        ),
                        svmPageParameters = uiState.trackingMetaData?.let { TrackingData.SuburbInsights(it) },
                        userAccount = uiState.userAccount
                    )
                }
            }

            is MarketInsightsEvent.TabletMode -> {
                // Unlike the other branches, this state change runs inside a launched coroutine
                // rather than directly in handleEvent.
                viewModelScope.launch {
                    setState {
                        copy(
                            isTabletMode = event.tabletMode,
                            swipeType = if (event.tabletMode) SwipeType.EXPANDED else SwipeType.COLLAPSED
                        )
                    }
                }
            }
            is MarketInsightsEvent.OnDisclaimerClicked -> {
                // Opens the disclaimer page in a browser, using the Context carried by the event.
                IntentHelper.startWebIntent(event.context, "https://publisher.example/copyright-notices-3rdparty-terms/")
            }
        }
    }

    /**
     * Runs one query for the current bounds and filters. It publishes the results, any error and
     * the tracking metadata in one state update, and then optionally selects a suburb by slug.
     */
    private fun loadInsights(selectedSuburbSlug: String?) {
        // Nothing is loaded until filters are set. This covers map moves that arrive while the
        // filter sheet is still open after a search-all start.
        if (!uiState.haveFiltersBeenSet) {
            return
        }

        // Cancelling the previous job before replacing it keeps at most one load active.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            var exception: Exception? = null
            var errorState: ErrorState? = null
            var suburbInsights: List<SuburbInsightsState> = listOf()
            var trackingMetaData: String? = null

            // lastSearchLocation is also set here, because loads started from InitScreen or
            // FiltersApplied do not go through the MapMoved update.
            setState { copy(loadInProgress = true, lastSearchLocation = currentLocation) }
            // The query is built from uiState when the coroutine runs, so it uses the bounds,
            // property type and bedrooms stored just before. It is awaited at once.
            val suburbsDeferred = async {
                useCase.invoke(
                    MarketInsightsQueryState(
                        northWestBounds = uiState.queryMapBoundState.northWest,
                        southEastBounds = uiState.queryMapBoundState.southEast,
                        selectedBedroomLabelValue = BedroomRangeHelper.getSelectedBedroomLabelValue(
                            uiState.propertyType,
                            uiState.houseBedroomRange, uiState.unitBedroomRange,
                            uiState.bedroomsIndex
                        ),
                        selectedPropertyType = uiState.propertyType
                    )
                )
            }

            // On success, a server error message becomes errorState while any insights still
            // returned are kept. On an error result, the insights list stays empty.
            when (val suburbResult = suburbsDeferred.await()) {
                is ResultWrapper.Success -> {
                    sendSearchLoadResultsTrackingEvent()
                    trackingMetaData = suburbResult.data?.trackingMetaData
                    suburbResult.data?.let { marketInsightsState ->
                        if (marketInsightsState.errorMessage != null) {
                            errorState = marketInsightsState.errorMessage
                        }
                        suburbInsights = marketInsightsState.suburbInsights
                    }
                }

                is ResultWrapper.Error -> {
                    exception = suburbResult.exception
                    // A failed query may show the zoom-in overlay and collapse the sheet on a
                    // phone.
                    showZoomInOverlay()
                }
            }

            // Results, error fields and metadata are all replaced together. A successful load
            // clears an earlier exception, and a failed one clears earlier insights.
            setState {
                copy(
                    loadInProgress = false,
                    exception = exception,
                    errorState = errorState,
                    trackingMetaData = trackingMetaData,
                    insights = suburbInsights
                )
            }
            // Runs only for a non-blank slug. When no loaded suburb has that slug, nothing is
            // selected. A match goes back through handleEvent as SelectedSuburb, which applies the
            // same sheet logic and tracking as a pin tap.
            if (selectedSuburbSlug?.ifBlank { null } != null) {
                suburbInsights
                    .find { it.suburbSlug == selectedSuburbSlug }
                    ?.let { selectedState ->
                        setEvent(MarketInsightsEvent.SelectedSuburb(selectedState))
                    }
            }

            // Sent after every load that completes, whether it succeeded or failed.
            trackingHelper.sendGenericEvent(
                state = uiState,
                event = EventTrackingType.VIEW_MARKET_INSIGHTS,
                eventAction = "View Suburb Insights",
                eventName = "View Suburb Insights"
            )
        }
    }

    /**
     * Shows the overlay at most once until InitScreen resets the flag. Tablets keep the sheet
     * expanded, and phones collapse it so the map can be seen.
     */
    private fun showZoomInOverlay() {
        if (!uiState.hasZoomInOverlayBeenShown) {
            setState {
                copy(
                    showZoomInOverlay = true,
                    swipeType = if (isTabletMode) SwipeType.EXPANDED else { SwipeType.COLLAPSED }
                )
            }
        }
    }

    // A move is insignificant when both the zoom and the position changed by less than the tolerances
    private fun isInsignificantMove(lastSearchLocation: LatLng, currentZoom: Float, newSearchLocation: LatLng, newZoom: Float): Boolean {
        // Exactly the same zoom and centre always count as insignificant.
        if (newZoom == currentZoom && newSearchLocation == lastSearchLocation) {
            return true
        }

        val zoomDifference = abs(newZoom - currentZoom)
        // The zoom tolerance is 0.02 at every zoom level.
        val zoomTolerance = if (newZoom > 14) 0.02 else 0.02
        val zoomHasTinyChange = zoomDifference < zoomTolerance

        val latitudePixelScale = 10
        val longitudePixelScale = 10

        // Example: at zoom 15 the tolerance is 0.002. A latitude shift of 0.0001 scales to 0.001,
        // which is tiny, while 0.0003 scales to 0.003, which is not. At zoom 14 or below, the
        // tolerance of 0.02 allows shifts of up to just under 0.002 degrees.
        val positionTolerance = if (newZoom > 14) 0.002 else 0.02
        val latitudeDifference = abs(newSearchLocation.latitude - lastSearchLocation.latitude)
        val longitudeDifference = abs(newSearchLocation.longitude - lastSearchLocation.longitude)
        val areaHasTinyChange = (latitudeDifference * latitudePixelScale < positionTolerance) &&
            (longitudeDifference * longitudePixelScale < positionTolerance)

        // Both must be tiny. For example, a 0.01 zoom change together with a 0.0001-degree shift
        // at zoom 15 is insignificant, but a 0.05 zoom change alone is significant.
        return zoomHasTinyChange && areaHasTinyChange
    }

    /**
     * Reads trackingMetaData from uiState when the coroutine runs. This may still be the previous
     * load's value, because the new value is written later in loadInsights.
     */
    private fun sendSearchLoadResultsTrackingEvent() {
        viewModelScope.launch {
            trackingHelper.sendSearchResultsViewEvent(
                elementParameters = null,
                svmPageParameters = uiState.trackingMetaData?.let { TrackingData.SuburbInsights(it) },
                userAccount = uiState.userAccount
            )
        }
    }

    /**
     * Called after FiltersApplied has stored the new filters, so the element info describes the
     * bedroom selection just applied.
     */
    private fun sendSearchRequestEvent() {
        val elementParameters = ElementParameters(
            click = true,
            elementLabel = "Apply",
            elementType = "button",
            parentElementLabel = "Bedroom filter",
            elementInfo = BedroomRangeHelper.getSelectedBedroomLabelValue(
                uiState.propertyType,
                uiState.houseBedroomRange, uiState.unitBedroomRange,
                uiState.bedroomsIndex
            ).toString()
        )

        // The info parameters are fixed values, the same on every apply.
        val info = InfoParameters(
            listingSaleType = "Buy",
            pageTitle = "Search Results",
            pageName = "Suburb Insight Page",
            filterOption = "Suburb Insight Search results - Buy",
            siteName = "ExampleSite"
        )
        viewModelScope.launch {
            trackingHelper.sendSearchEvent(
                elementParameters = elementParameters,
                info = info,
                userAccount = uiState.userAccount
            )
        }
    }
}
