/*
 * Holds the search screen's whole UI state in one data class: the query text and criteria, the
 * result listings, the map camera and markers, the filter pills, flags that show or hide
 * sub-screens and toasts, and analytics bookkeeping. Every property has a default, so
 * SearchScreenState() builds a complete initial state, and copy() produces each changed state by
 * copying the constructor properties. Several properties are var, and two are mutable collections.
 * A copy therefore shares the same mapMarkers map and trackingScrollViewedListings set with the
 * instance it came from. The companion holds dp size limits that are the same for every instance.
 */
package au.com.obtedex.searchui.presentation.state

import android.content.Context
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.core.ui.commoncomponents.map.MapConfiguration
import au.com.obtedex.core.ui.mapmarker.MapMarkerState
import au.com.obtedex.core.ui.state.ErrorState
import au.com.obtedex.core.ui.state.FilterCriteriaItemState
import au.com.obtedex.core.ui.state.FilterTypes
import au.com.obtedex.core.ui.state.SearchListingState
import au.com.obtedex.core.ui.state.SearchSchoolState
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.searchclient.businesslogic.state.suburb.SuburbDetailsState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchSortType
import au.com.obtedex.searchclient.data.model.LocalSearchFilterCriteria
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapType

/**
 * featureFlags is declared in the class body, so copy() does not carry it over. A copied state
 * starts with an empty map until featureFlags is assigned again, and toString leaves it out.
 * Equality covers every constructor property, including context, so two states that hold different
 * Context references are unequal even if everything else matches. lastSearchLocation and
 * currentLocation default to the same coordinate, so they compare equal until either one is
 * updated.
 */
data class SearchScreenState(
    val context: Context? = null,
    val userAccount: UserAccount? = null,
    var inProgress: Boolean = false,
    val screenState: ScreenState = ScreenState.INITIAL,
    val searchCriteriaEntity: SearchCriteriaEntity = SearchCriteriaEntity(),
    val localSearchCriteria: LocalSearchFilterCriteria = LocalSearchFilterCriteria(),
    var searchText: String = "",
    var previousSearchText: String = "",
    var locationState: List<LocationState> = emptyList(),
    var notificationAlertEnabled: Boolean = false,
    var propertyList: List<SearchListingState> = emptyList(),
    var shortListedListingIds: List<Int>? = emptyList(),
    var searchResultPropertyListCount: Int = 0,
    val errorMsg: String = "",
    var mapConfiguration: MapConfiguration = MapConfiguration(),
    var mapTypeOptionsExpanded: Boolean = false,
    var mapType: MapType = MapType.NORMAL, // to keep a track the current selected map type
    var searchType: MapSearchType = MapSearchType.TEXT,
    val selectedSearchMode: SearchModeType = SearchModeType.BUY,
    val buySoldPriceRange: List<Int> = emptyList(),
    val rentPriceRange: List<Int> = emptyList(),
    val propertySizeRange: Triple<List<Int>, List<Int>, List<Int>> = Triple(
        emptyList(), emptyList(), emptyList()
    ),
    val priceFilterPill: FilterCriteriaItemState = FilterCriteriaItemState(
        filterType = FilterTypes.PRICE
    ),
    val bedFilterPill: FilterCriteriaItemState = FilterCriteriaItemState(
        filterType = FilterTypes.BED_COUNT
    ),
    val bathFilterPill: FilterCriteriaItemState = FilterCriteriaItemState(
        filterType = FilterTypes.BATH_COUNT
    ),
    val parkingFilterPill: FilterCriteriaItemState = FilterCriteriaItemState(
        filterType = FilterTypes.PARKING
    ),
    val propertyTypePill: FilterCriteriaItemState = FilterCriteriaItemState(
        filterType = FilterTypes.PROPERTY_TYPE
    ),
    val soldDateRangePill: FilterCriteriaItemState = FilterCriteriaItemState(
        filterType = FilterTypes.SOLD_DATE_RANGE
    ),
    val moreFiltersPill: FilterCriteriaItemState = FilterCriteriaItemState(
        filterType = FilterTypes.MORE_FILTERS
    ),
    val errorToast: FilterCriteriaItemState = FilterCriteriaItemState(
        filterType = FilterTypes.MORE_FILTERS
    ),
    val lastSearchLocation: LatLng = LatLng(-26.0, 134.0),
    val currentLocation: LatLng = LatLng(-26.0, 134.0),
    val mapZoomLevel: Float = 3.0f,
    val mapBearing: Float = 0.0f,
    val mapBounds: MapBoundState? = null,
    val mapMarkers: MutableMap<LatLng, MapMarkerState> = mutableMapOf(),
    val moreFiltersSelectedCount: Int = 0,
    val sortType: SearchSortType = SearchSortType.FEATURED, // to keep track of sort type selected
    val selectedFilterPill: FilterCriteriaItemState = FilterCriteriaItemState(),
    val showSearchModeScreen: Boolean = false,
    val showAllFiltersScreen: Boolean = false,
    val showPropertyTypeScreen: Boolean = false,
    val showSoldDateRangeScreen: Boolean = false,
    val previewCardOpen: Boolean = false,
    val showIndividualFilter: Boolean = false,
    val enableSurroundingSuburbToggle: Boolean = true,
    val myLocationButtonSelected: Boolean = false,
    var requestCurrentLocation: Boolean = false,

    // Data analytics
    val trackingScrollViewedListings: MutableSet<String> = mutableSetOf(),

    val showPropertyAlertScreen: Boolean = false,
    val showSuccessToastMessage: Boolean = false,
    val showErrorToastMessage: Boolean = false,
    val errorMessageState: ErrorState? = ErrorState(),
    var savedSearch: SavedSearchEntity? = null,

    val trackingMetaData: String? = null,
    var triggeredFromRecentSearch: Boolean = false,
    var recentSearchID: String? = null,
    val showEmptyState: Boolean = false,
    var shortlistedIdForLogin: String? = null,
    var isShortlistedIdFromMap: Boolean = false,
    val allowsImmediatePropertyAlert: Boolean = false,
    val mapPinClicked: Boolean = false,
    val selectedMapMarker: Pair<LatLng, LatLng>? = null,

    val searchSchoolState: SearchSchoolState = SearchSchoolState(),
    val fingerSearchButtonSelected: Boolean = false,
    var fingerSearch: FingerSearchState = FingerSearchState(),
    val soldPinSelected: Boolean = false,
    val isLoadingAds: Boolean = false,
    val showOnboarding: Boolean = false,
    val showRecentlySoldOnBoarding: Boolean = false,
    val suburbBoundaries: List<SuburbDetailsState> = emptyList(),
) : UiState {
    // Feature flag values, assigned after construction; not part of equals/hashCode
      var featureFlags: Map<String, Any> = emptyMap()

    // These constants sit in the companion rather than the constructor, so they are fixed for all
    // instances and play no part in equals, hashCode or copy.
    companion object {
        // This is the upper bound paired with MINIMUM_HEIGHT; the two are 88 dp apart (128 − 40).
        val MAXIMUM_HEIGHT = 128.dp
        val MINIMUM_HEIGHT = 40.dp
        // The draggable range runs from 0 to 300 dp, so its lower end starts at zero, below
        // MINIMUM_HEIGHT's 40 dp.
        val MIN_VALUE_DRAGGABLE_RANGE = 0.dp
        val MAX_VALUE_DRAGGABLE_RANGE = 300.dp
    }
}
