/*
 * Holds the immutable snapshot that the shortlist screen renders from, implementing UiState. It
 * groups the fetched and original shortlist listings, the user and partner sharing status, toast
 * and invite flags, filter and sort selections, map camera and marker data, and inspection bottom
 * sheet inputs. New states are made with the data class copy() function. The selected inspection
 * day is derived from the secondary filter pills rather than stored. The companion object holds
 * fixed dp sizes used for layout.
 */
package au.com.obtedex.shortlistui.presentation.state

import android.content.Context

import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.core.ui.commoncomponents.map.MapConfiguration
import au.com.obtedex.core.ui.mapmarker.mappins.shortlistmappins.MapMarkerState
import au.com.obtedex.core.ui.state.ErrorUIState
import au.com.obtedex.core.ui.state.LoginRequestSource
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.ShortlistedListingState
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.data.user.UserState

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapType

import java.time.LocalDate

/**
 * Every parameter has a default, so ShortlistScreenState() builds the initial screen with no data
 * and the map centred on the given coordinates at zoom 3. Private constructor values such as
 * context, selectedPropertyId and selectedFilterType still take part in equals, hashCode and copy.
 * copy() is shallow, so shortlistRemovalIds and mapMarkers stay the same mutable instances across
 * copies, and a change through one state is seen by all of them. Each toast Pair couples a show
 * flag with its message text.
 */
data class ShortlistScreenState(
    private val context: Context? = null,
    val userAccount: UserAccount? = null,
    val isTabletMode: Boolean = false,
    val screenState: ScreenState = ScreenState.INITIAL,
    val hasFetchedShortlists: Boolean = false,
    val swipeState: SwipeState = SwipeState.EXPANDED,
    val showEmptyState: Boolean = false,
    val errorMessageState: ErrorUIState? = null,
    val shortListedListings: List<ShortlistedListingState> = emptyList(),
    // variable to hold the original list
    val originalList: List<ShortlistedListingState> = emptyList(),
    // variable to hold the shortlisted listing Ids
    private val shortlistRemovalIds: MutableList<String> = mutableListOf(),
    val userState: UserState? = null,
    val shortlistPartner: UserState? = null,
    val sharedShortlistId: String? = null,
    val loginRequestSource: LoginRequestSource? = null,
    private val selectedPropertyId: String? = null,
    // flag for success toast message for shared shortlist
    val showSharedShortlistSuccessToastMessage: Pair<Boolean, String> = Pair(false, ""),
    // flag for error toast message for shared shortlist
    val showSharedShortlistErrorToastMessage: Pair<Boolean, String> = Pair(false, ""),
    val showSharedShortlistWarningToastMessage: Pair<Boolean, String> = Pair(false, ""),
    val sharedShortlistInviteState: SharedShortlistInviteState? = SharedShortlistInviteState.HIDDEN,
    // used to determine if user has interacted with the shared shortlist invite screen
    val hasInterActedWithInviteScreen: Boolean = false,
    private val isSharedShortListScreenShown: Boolean = false,
    // used to determine whether to show error toast message
    val showErrorToastMessage: Boolean = false,
    // variable to hold selected shortlist filter pill for filtering
    private val selectedFilterType: ShortlistFilterPillState? = null,
    // shared shortlist merge animation related variables
    val shouldShowAcceptMergeAnimation: Boolean = false,
    // shortlist scroll to item index
    val scrollToItemIndex: Int = 0,
    val lastSearchLocation: LatLng = LatLng(-26.0, 134.0), // default australia lat, long
    val currentLocation: LatLng = LatLng(-26.0, 134.0),
    val mapZoomLevel: Float = 3f, // default map zoom level
    val mapConfiguration: MapConfiguration = MapConfiguration(),
    val mapTypeOptionsExpanded: Boolean = false,
    val mapType: MapType = MapType.NORMAL,
    val mapMarkers: MutableMap<LatLng, MapMarkerState> = mutableMapOf(),
    val areMarkersReady: Boolean = false,
    val selectedMapMarker: Pair<LatLng?, LatLng?>? = null,
    val shortlistFilterTags: List<ShortlistFilterPillState> = emptyList(),
    val showSuburbList: Boolean = false,
    val isSortFeatureEnabled: Boolean = false,
    val showSortPill: Boolean = true,
    val showSortByList: Boolean = false,
    val selectedSort: ShortlistSortOrder = ShortlistSortOrder.NEWEST_TO_SHORTLIST,
    val suburbs: List<String> = emptyList(),
    val selectedSuburbs: List<String> = emptyList(),
    val selectedFilters: List<ShortlistFilterType> = emptyList(),
    val allFiltersSelected: Boolean = true,
    val requestCurrentLocation: Boolean = false,
    val myLocationButtonSelected: Boolean = false,
    val restoreMapPosition: Boolean = false,
    val previewCardOpen: Boolean = false,
    val showStreetView: Pair<Boolean, StreetViewState?>? = null,
    val shortlistSecondaryFilter: List<ShortlistSecondaryFilterPillState> = emptyList(),
    val showEmptyView: Boolean = false,
    val showLoggedOutView: Boolean = false,
    val shouldShowDepthModelsOnShortlistListings: Boolean = false,
    val shouldShowEnquireAndDirectionsPanel: Boolean = false,
    val screenResumeSource: ShortlistScreenResumeSource = ShortlistScreenResumeSource.NORMAL,
    val trackingScrollViewedInspectionListings: Set<String> = mutableSetOf(),
    val isAddInspectionToCalendarFeatureEnabled: Boolean = false,
    val listingToShowInspectionBottomSheetFor: PropertyListingState? = null,
    val inspectionBottomSheetStartIndex: Int = 0,
) : UiState {
    // Computed on each read, not stored. The result comes from the first pill in
    // shortlistSecondaryFilter order that passes the check below. For example, with pills
    // [INSPECTION_DAY unselected, INSPECTION_DAY selected with date D] it returns D. With no
    // matching pill, or an empty list, it returns null. A matching pill whose date is null also
    // gives null.
    val selectedSecondaryFilterDate: LocalDate?
        get() = shortlistSecondaryFilter.firstOrNull {
            // Both conditions must hold. A selected pill of another type, or an INSPECTION_DAY
            // pill that is not selected, is skipped.
            it.filterType == ShortlistSecondaryFilterType.INSPECTION_DAY && it.isSelected
        }?.date

    // These are shared across all instances and are not part of the data class fields, so copy()
    // and equals ignore them.
    companion object {
        val TOP_PADDING = 48.dp
        val MAXIMUM_HEIGHT = 128.dp
        val MINIMUM_HEIGHT = 52.dp
        val MIN_VALUE_DRAGGABLE_RANGE = 0.dp
        /**
         * Together with MIN_VALUE_DRAGGABLE_RANGE this gives a draggable span of 0 to 300 dp.
         * MINIMUM_HEIGHT of 52 dp and MAXIMUM_HEIGHT of 128 dp give a separate 76 dp span.
         */
        val MAX_VALUE_DRAGGABLE_RANGE = 300.dp
        val SECOND_FILTER_HEIGHT = 48.dp
    }
}
