/*
 * Holds the whole state of the market insights screen as one immutable value that implements
 * UiState. It covers map bounds and zoom, property type and bedroom filters, loaded suburb
 * insights, the selected suburb, sheet swipe position, overlay and filter-screen flags, and user
 * and tracking details. Changes come from copying the value with new fields.
 */
package au.com.obtedex.marketinsightsui.screen.state

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.map.MapBoundState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.marketinsightsclient.businesslogic.state.SuburbInsightsState
import au.com.obtedex.marketinsightsclient.businesslogic.type.PropertyType
import au.com.obtedex.marketinsightsui.screen.state.type.SelectedFilterType
import au.com.obtedex.marketinsightsui.screen.state.type.SwipeType
import com.google.android.gms.maps.model.LatLng

/**
 * Defaults give a first state: not loading, zoom 3.0, houses, median filter, collapsed sheet, both
 * locations at LatLng(-26.0, 134.0). Private fields can still be set through the constructor or
 * copy. They still count in equals, hashCode and toString.
 */
data class MarketInsightsScreenState(
    val loadInProgress: Boolean = false,
    val initialMapBoundState: MapBoundState = MapBoundState(),
    val initialMapZoomLevel: Float = 3.0f,
    val propertyType: PropertyType = PropertyType.HOUSE,
    val bedroomsIndex: Int = 0,
    private val searchBedroomRange: List<Int> = emptyList(),
    val houseBedroomRange: List<Int> = emptyList(),
    val unitBedroomRange: List<Int> = emptyList(),
    private val exception: Exception? = null,
    private val errorState: ErrorState? = null,
    val insights: List<SuburbInsightsState> = emptyList(),
    val trackingMetaData: String? = null,
    val userAccount: UserAccount? = null,
    val versionName: String = "",
    val queryMapBoundState: MapBoundState = MapBoundState(),
    val queryMapZoomLevel: Float = 3.0f,
    val selectedSuburb: SuburbInsightsState? = null,
    val selectedFilter: SelectedFilterType = SelectedFilterType.MEDIAN,
    val swipeType: SwipeType = SwipeType.COLLAPSED,
    val currentLocation: LatLng = LatLng(-26.0, 134.0),
    val lastSearchLocation: LatLng = LatLng(-26.0, 134.0),
    val haveFiltersBeenSet: Boolean = false,
    val showZoomInOverlay: Boolean = false,
    val hasZoomInOverlayBeenShown: Boolean = false,
    val showFilterScreen: Boolean = false,
    private val marketInsightsFilterScreenState: MarketInsightsFilterState = MarketInsightsFilterState(),
    val showViewMapButton: Boolean = false,
    val isTabletMode: Boolean = false
) : UiState
