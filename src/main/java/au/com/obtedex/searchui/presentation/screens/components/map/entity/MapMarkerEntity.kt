/*
 * Describes one marker to place on the map: an id, a position, an Int icon, a listing count, a
 * size and a user reaction from MapMarkerHelper, and the PropertyListingState it belongs to.
 * equals compares all seven properties and hashCode combines the same seven, so entities that are
 * equal also hash alike when used in sets or as map keys.
 */
package au.com.obtedex.searchui.presentation.screens.components.map.entity

import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.searchui.presentation.screens.components.map.MapMarkerHelper
import com.google.android.gms.maps.model.LatLng

class MapMarkerEntity(
    val id: String,
    val geoLocation: LatLng,
    val icon: Int,
    val listingCount: Int,
    val markerSize: MapMarkerHelper.MarkerSize,
    val userReaction: MapMarkerHelper.UserReaction,
    val listState: PropertyListingState
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapMarkerEntity) return false
        if (id != other.id) return false
        if (geoLocation != other.geoLocation) return false
        if (icon != other.icon) return false
        if (listingCount != other.listingCount) return false
        if (markerSize != other.markerSize) return false
        if (userReaction != other.userReaction) return false
        return listState == other.listState
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + geoLocation.hashCode()
        // Int properties count as their own hash, so a running result r followed by icon 5 gives
        // 31*r+5.
        result = 31 * result + icon
        result = 31 * result + listingCount
        result = 31 * result + markerSize.hashCode()
        result = 31 * result + userReaction.hashCode()
        result = 31 * result + listState.hashCode()
        return result
    }

    override fun toString(): String {
        return "MapMarkerEntity(id=$id, geoLocation=$geoLocation, icon=$icon, listingCount=$listingCount, markerSize=$markerSize, userReaction=$userReaction, listState=$listState)"
    }
}
