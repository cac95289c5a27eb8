/*
 * Bundles one map marker's position, icon, click handler, draw order and sold flag; the icon,
 * order and flag stay mutable.
 */
package au.com.obtedex.searchui.presentation.state

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

data class MapMarkerDisplayState(
    val geoLocation: LatLng,
    var bitmap: BitmapDescriptor,
    val onClick: (Marker?) -> Boolean,
    var zIndex: Float,
    var isSoldProperty: Boolean
)
