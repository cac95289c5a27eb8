/*
 * Defines every user action and asynchronous result the search screen can react to, as one sealed
 * hierarchy implementing UiEvent. Events with no payload are singleton objects, which compare by
 * identity. Events that carry data are data classes, whose equals, hashCode and toString are built
 * from their primary-constructor properties. Because the hierarchy is sealed, a when-expression
 * over SearchScreenEvent must cover every subclass or have an else branch, so the compiler flags
 * each such handler when a subclass is added.
 */
package au.com.obtedex.searchui.presentation.state

import android.content.Context

import au.com.obtedex.businesslogic.entity.ErrorEntity
import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.core.ui.state.FilterTypes
import au.com.obtedex.core.ui.state.ListingType
import au.com.obtedex.data.search.state.ProjectChildListingState
import au.com.obtedex.data.search.state.ProjectListingState
import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.core.ui.state.SearchListingState
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.data.school.state.SchoolCatchmentState
import au.com.obtedex.searchclient.businesslogic.state.suburb.SuburbDetailsState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.propertyalerts.PropertyAlertResponse
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchSortType
import au.com.obtedex.searchclient.businesslogic.state.SwipeState
import au.com.obtedex.searchui.presentation.model.SearchCriteriaState
import au.com.obtedex.searchui.presentation.screens.propertyType.PropertyTypeParentScreen
import au.com.obtedex.searchui.presentation.screens.soldDateRange.SoldDateRangeParentScreen

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapType

sealed class SearchScreenEvent : UiEvent {
    /**
     * Carries what the screen needs to start in one event: an account that may be null, the
     * location text with its LocationState and GeoLocationState lists, filter ranges and school
     * catchments. The two flags choose whether results are rendered again and whether a location
     * search runs.
     */
    data class InitScreen(
        val isSearchResultsRerenderRequired: Boolean,
        val userAccount: UserAccount?,
        val location: String,
        val locationStateList: List<LocationState>,
        val geoLocation: List<GeoLocationState>,
        val filterRangeLists: FilterRangeLists,
        val performLocationSearch: Boolean,
        val schoolCatchments: List<SchoolCatchmentState>
    ) : SearchScreenEvent()

    object LoadingSearchResult : SearchScreenEvent()
    /**
     * searchResultPropertyListCount is passed separately rather than taken from propertyList.size,
     * so the two can hold different numbers. Shortlisted listings are identified by Int here.
     */
    data class SearchResultLoaded(
        val propertyList: List<SearchListingState>,
        val searchResultPropertyListCount: Int,
        val recentlySoldProperties: List<SearchListingState>,
        val shortlistedListings: List<Int>,
        val suburbDetailsState: List<SuburbDetailsState>
    ) : SearchScreenEvent()

    /**
     * message is a var, so it can be reassigned after the event is built, and equals and hashCode
     * then follow the new value.
     */
    data class LoadSearchResultError(
        var message: String
    ) : SearchScreenEvent()

    object MapTypeOptionsExpanded : SearchScreenEvent()
    data class MapTypeChanged(val value: MapType) : SearchScreenEvent()

    data class SearchTextSubmitted(
        val value: String
    ) : SearchScreenEvent()

    object ToggleNotificationAlert : SearchScreenEvent()
    data class LocationsSubmitted(
        var locations: List<LocationState>
    ) : SearchScreenEvent()

    /**
     * minValue and maxValue are passed through as given; nothing here checks that minValue is not
     * above maxValue. criteriaSet travels alongside them as a separate flag.
     */
    data class IndividualFilterApplied(
        val filterType: FilterTypes,
        val minValue: Int,
        val maxValue: Int,
        val criteriaSet: Boolean
    ) : SearchScreenEvent()

    object IndividualFilterDismissed : SearchScreenEvent()
    data class SortTypeChanged(val sortType: SearchSortType) : SearchScreenEvent()

    data class DeeplinkSearchCriteriaEntitySubmitted(
        var searchCriteriaEntity: SearchCriteriaEntity
    ) : SearchScreenEvent()

    data class CurrentLocationChanged(val newLocation: NewLocation) : SearchScreenEvent()

    data class PropertyListingClicked(val propertyItem: SearchListingState) : SearchScreenEvent()
    data class ProjectListingClicked(val propertyItem: SearchListingState) : SearchScreenEvent()
    data class TopSpotListingClicked(val propertyItem: SearchListingState) : SearchScreenEvent()
    data class MapPinClicked(val geoLocation: LatLng) : SearchScreenEvent()
    data class PropertyPreviewCardClicked(val listingId: String) : SearchScreenEvent()
    /**
     * listingId is a var here but a val in PropertyPreviewCardClicked, so only this event's id can
     * change after construction.
     */
    data class ProjectPreviewCardClicked(var listingId: String) : SearchScreenEvent()
    object DismissPreviewCard : SearchScreenEvent()

    object SearchBoxClicked : SearchScreenEvent()
    object MapClicked : SearchScreenEvent()
    object ViewMapPillClick : SearchScreenEvent()

    data class ShortlistStarIconClicked(
        val id: String,
        val isShortlisted: Boolean,
        val isMapCard: Boolean
    ) : SearchScreenEvent()

    /**
     * Bundles the whole camera state in one event: bounds, centre as a Google Maps LatLng, zoom
     * level and bearing as Float. The flags tell the handler whether to refresh the list and
     * whether the move came from a school search or an around-me search.
     */
    data class MapWindowUpdated(
        val mapBounds: MapBoundState,
        val searchText: String,
        val searchLocation: LatLng,
        val refreshPropertyList: Boolean,
        val mapZoomLevel: Float,
        val mapBearing: Float,
        val fromSchoolSearch: Boolean,
        val isAroundMeSearch: Boolean
    ) : SearchScreenEvent()

    /**
     * With no argument, value defaults to false, so ShowSearchModeScreen() and
     * ShowSearchModeScreen(false) are equal.
     */
    data class ShowSearchModeScreen(val value: Boolean = false) : SearchScreenEvent()
    data class SearchModeApplied(val value: SearchModeType) : SearchScreenEvent()

    object PriceFilterPillClicked : SearchScreenEvent()
    object BedFilterPillClicked : SearchScreenEvent()
    object BathFilterPillClicked : SearchScreenEvent()
    object ParkingFilterPillClicked : SearchScreenEvent()

    data class SwipeStateChanged(
        val state: SwipeState,
        val source: SwipeStateChangeSource,
    ) : SearchScreenEvent()

    object BackButtonClicked : SearchScreenEvent()
    /**
     * Both fields have defaults, so ShowAllFiltersScreen() carries a null type and value false.
     */
    data class ShowAllFiltersScreen(
        val type: AllFilterType? = null,
        val value: Boolean = false
    ) : SearchScreenEvent()

    object AllFiltersApplied : SearchScreenEvent()
    data class HandlePropertyTypeScreen(
        val data: PropertyTypeResponse,
        val parent: PropertyTypeParentScreen
    ) : SearchScreenEvent()

    data class HandleSoldDateRangeScreen(
        val data: SoldDateRangeResponse,
        val parent: SoldDateRangeParentScreen
    ) : SearchScreenEvent()

    data class HandlePropertyAlertScreen(
        val data: PropertyAlertResponse
    ) : SearchScreenEvent()

    object HidePropertyAlertSuccessCard : SearchScreenEvent()
    object HideErrorToastCard : SearchScreenEvent()
    /**
     * Holds the same account, location, geo and filter data as InitScreen, plus the saved
     * SearchCriteriaState, but not InitScreen's two flags or its school catchments.
     */
    data class HandleRecentSearch(
        val userAccount: UserAccount?,
        val searchCriteria: SearchCriteriaState,
        val location: String,
        val locationStateList: List<LocationState>,
        val geoLocation: List<GeoLocationState>,
        val filterRangeLists: FilterRangeLists
    ) : SearchScreenEvent()

    data class ChildListingClicked(
        val parentListing: ProjectListingState,
        val childListing: ProjectChildListingState
    ) : SearchScreenEvent()

    /**
     * source is private, so code outside the class cannot read it. As a primary-constructor
     * property it still takes part in equals, hashCode and toString.
     */
    data class ChildListingCarouselSwiped(
        private val source: SwipeStateChangeSource,
        val parentListing: ProjectListingState
    ) : SearchScreenEvent()

    data class PropertyListingPhotoCarouselSwiped(
        private val source: SwipeStateChangeSource,
        val listing: PropertyListingState,
        val eventSourceDetailsString: String
    ) : SearchScreenEvent()

    /**
     * mediaType and eventSourceDetailsString are plain strings, so nothing here limits them to a
     * fixed set of values.
     */
    data class FirePhotoViewedEvent(
        val listingType: ListingType,
        val listing: SearchListingState,
        val mediaType: String,
        val eventSourceDetailsString: String
    ) : SearchScreenEvent()

    data class HighlightMyLocationButton(val value: Boolean) : SearchScreenEvent()
    data class FingerSearchButtonClicked(val fingerSearchButtonSelected: Boolean) :
        SearchScreenEvent()

    data class SearchAreaDrawingCompleted(
        var geoLocations: List<GeoLocationState>
    ) : SearchScreenEvent()

    object UserLiftedTheFinger : SearchScreenEvent()

    object MapMoveHasCompleted : SearchScreenEvent()
    data class MyLocationRequested(val value: Boolean) : SearchScreenEvent()
    /**
     * functionToRetry defaults to null. Data class equality compares the lambda by reference, so
     * two events with separately created but identical lambdas are not equal.
     */
    data class ShowErrorMessage(
        val errorEntity: ErrorEntity,
        val functionToRetry: (() -> Unit)? = null
    ) : SearchScreenEvent()

    /**
     * errorEntity may be null, so a handler must cover the case where no error is attached.
     */
    data class OnErrorToastActionClicked(val errorEntity: ErrorEntity?) : SearchScreenEvent()
    data class TrackingScrollViewedListings(val id: String) : SearchScreenEvent()
    object ShowEmptyState : SearchScreenEvent()
    object ResetAllFiltersClicked : SearchScreenEvent()

    data class SearchScreenResume(
        val userAccount: UserAccount?
    ): SearchScreenEvent()

    data class UserAccountChanged(
        val userAccount: UserAccount?
    ): SearchScreenEvent()
    /**
     * Carries an Android Context in the event.
     */
    data class SetContextForAds(
        val context: Context
    ): SearchScreenEvent()
    /**
     * context is private, as in ChildListingCarouselSwiped, so only code inside this class can
     * read it.
     */
    data class PreloadAds(
        private val context: Context
    ): SearchScreenEvent()

    object DismissRecentlySoldOnBoarding : SearchScreenEvent()

    object HideOnBoarding : SearchScreenEvent()
}
