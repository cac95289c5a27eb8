/*
 * Describes a camera position: target, zoom, bearing and optional map bounds.
 */
package au.com.obtedex.searchui.presentation.state

import com.google.android.gms.maps.model.LatLng

data class NewLocation(
    val location: LatLng,
    val zoom: Float,
    val bearing: Float,
    val mapBounds: MapBoundState?
)
