/*
 * Holds what the map needs to draw one marker: its position, its bitmap icon and a click handler
 * that receives the drawn Marker and returns a Boolean. Equality, hashing and the text form all
 * cover these three properties.
 */
package au.com.obtedex.searchui.presentation.screens.components.map.entity

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class MapDisplayMarker(
    val geoLocation: LatLng,
    val bitmap: BitmapDescriptor,
    val onClick: (Marker) -> Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDisplayMarker) return false
        if (geoLocation != other.geoLocation) return false
        if (bitmap != other.bitmap) return false
        // The handler is compared with its own equals, so two markers that differ only in their
        // handler objects compare unequal.
        return onClick == other.onClick
    }

    override fun hashCode(): Int {
        var result = geoLocation.hashCode()
        result = 31 * result + bitmap.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "MapDisplayMarker(geoLocation=$geoLocation, bitmap=$bitmap, onClick=$onClick)"
    }
}
