/*
 * Holds one map pin's display inputs: its listing type, viewed and shortlisted flags, listings,
 * school catchment, sold icon state and preformatted count and price labels.
 */
package au.com.obtedex.core.ui.mapmarker.mappins.shortlistmappins

import au.com.obtedex.core.ui.mapmarker.MapMarkerHelper
import au.com.obtedex.data.school.type.SchoolCatchmentType
import au.com.obtedex.data.search.state.ShortlistedListingState
import com.google.android.gms.maps.model.LatLng

/**
 * Only constructor properties take part in equals, hashCode and copy, so markerCount, a body
 * getter, is left out of them and always mirrors countLabel.
 */
data class MapMarkerState(
    val markerListingType: MapMarkerHelper.MarkerListingType,
    val viewed: Boolean = false,
    val isShortListed: Boolean = false,
    val listings: Set<ShortlistedListingState> = mutableSetOf(),
    val allSoldOrLeased: Boolean = false,
    val schoolCatchmentType: SchoolCatchmentType? = null,
    val soldIconState: MapMarkerHelper.SoldIconState = MapMarkerHelper.SoldIconState.FURLED,
    val countLabel: String = "",
    val priceLabel: String = "",
    val latLng: LatLng,
) {
    /** The count label under the name the pins read it by. */
    val markerCount: String get() = countLabel
}
