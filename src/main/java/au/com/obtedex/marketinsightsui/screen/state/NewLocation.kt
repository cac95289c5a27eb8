/*
 * Map camera target, zoom and bounds after a move, with a flag saying whether to query.
 */
package au.com.obtedex.marketinsightsui.screen.state

import au.com.obtedex.data.map.MapBoundState
import com.google.android.gms.maps.model.LatLng

data class NewLocation(
    val location: LatLng,
    val zoom: Float,
    val mapBounds: MapBoundState,
    val shouldRunQuery: Boolean,
)
