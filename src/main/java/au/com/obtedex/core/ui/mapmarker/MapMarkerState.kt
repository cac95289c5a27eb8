/*
 * Describes one map marker, single or clustered, whose fields drive both MapIconBuilder's pin
 * choice and MapMarkerIconCache's key.
 */
package au.com.obtedex.core.ui.mapmarker

import au.com.obtedex.core.ui.mapmarker.MapMarkerIconCache.MarkerListingType
import au.com.obtedex.core.ui.mapmarker.MapMarkerIconCache.MarkerViewedType
import au.com.obtedex.core.ui.mapmarker.MapMarkerIconCache.SoldIconState
import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.core.ui.state.SearchListingState
import com.google.android.gms.maps.model.LatLng

/**
 * viewStatus and soldIconState are var and part of the cache key, so changing either gives a
 * different cached bitmap on the next lookup.
 */
data class MapMarkerState(
    val listingType: MarkerListingType,
    var viewStatus: MarkerViewedType,
    val viewed: Boolean = false,
    val isShortListed: Boolean = false,
    val listings: Set<SearchListingState> = mutableSetOf(),
    val isSchool: Boolean = false,
    val isSoldProperty: Boolean = false,
    var soldIconState: SoldIconState = SoldIconState.FURLED,
    val markerCount: String = "",
    val markerPrice: String = "",
    val geoLocation: LatLng
){
    val recentlySoldProperties: List<SearchListingState>
        get() = listings.filter { it is PropertyListingState && it.isRecentlySold }

    /**
     * True for an empty set, since both sizes are 0; recentlySoldProperties is refiltered on every
     * access.
     */
    fun areAllListingsRecentlySold(): Boolean = listings.size == recentlySoldProperties.size
}
