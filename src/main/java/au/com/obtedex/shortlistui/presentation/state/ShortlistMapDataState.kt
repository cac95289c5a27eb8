package au.com.obtedex.shortlistui.presentation.state

import com.google.android.gms.maps.model.LatLng

/** Where the shortlist map came to rest after a move, and what moved it. */
data class ShortlistMapDataState(
    val searchLocation: LatLng,
    val mapMoveSource: MapMoveSource = MapMoveSource.USER,
)
