/*
 * Bundles a map marker's position, click handler, stacking order and sold flag with its
 * MapMarkerState; private constructor fields still count in data-class equality.
 */
package au.com.obtedex.core.ui.mapmarker.mappins.shortlistmappins

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

data class MapMarkerDisplayState(
    private val geoLocation: LatLng,
    val onClick: (Marker) -> Boolean,
    private var zIndex: Float = 0f,
    private var isSoldProperty: Boolean = false,
    val mapMarkerState: MapMarkerState,
)
