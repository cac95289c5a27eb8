package au.com.obtedex.shortlistui.presentation.service

import au.com.obtedex.core.ui.mapmarker.mappins.shortlistmappins.MapMarkerState
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.search.state.ShortlistedListingState
import au.com.obtedex.data.user.UserState
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterPillState
import au.com.obtedex.shortlistui.presentation.state.ShortlistSecondaryFilterPillState
import com.google.android.gms.maps.model.LatLng

/**
 * What a shortlist operation gives back to the screen: the listings (and their map markers and
 * filter pills) it produced, the sharing partner, or the error that stopped it. Only the fields an
 * operation produces are set; a shortlist or unshortlist call sets isSuccessful.
 */
data class ShortlistedListingResponse(
    val propertyList: List<ShortlistedListingState> = emptyList(),
    val mapMarkers: Map<LatLng, MapMarkerState> = emptyMap(),
    val listIds: List<String> = emptyList(),
    val listingTypeFilterPills: List<ShortlistFilterPillState> = emptyList(),
    val secondaryFilterPills: List<ShortlistSecondaryFilterPillState> = emptyList(),
    val inspectionFilterPills: List<ShortlistSecondaryFilterPillState> = emptyList(),
    val user: UserState? = null,
    val shortlistPartner: UserState? = null,
    val sharedShortlistId: String? = null,
    val isSuccessful: Boolean = false,
    val errorState: ErrorState? = null,
) {
    /** The listing-type filter pills, under the name the view model reads them by. */
    val filterPills: List<ShortlistFilterPillState> get() = listingTypeFilterPills

    /** The shortlisted listing ids, under the name the view model reads them by. */
    val shortlistedIds: List<String> get() = listIds

    /** The markers of every shortlisted listing, kept as the map's original markers. */
    val originalMapMarkers: Map<LatLng, MapMarkerState> get() = mapMarkers

    /** Whether a shortlist or unshortlist call went through. */
    val success: Boolean get() = isSuccessful
}
