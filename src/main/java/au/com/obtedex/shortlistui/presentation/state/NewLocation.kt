package au.com.obtedex.shortlistui.presentation.state

import com.google.android.gms.maps.model.LatLng

/** The map camera's new centre and zoom, reported when the shortlist map settles. */
data class NewLocation(
    val location: LatLng,
    val zoom: Float,
)
