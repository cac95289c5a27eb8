package au.com.obtedex.core.mapper.address

import au.com.obtedex.data.map.GeoLocationState
import com.google.android.gms.maps.model.LatLng

/** Turns a geo location state into the map SDK's point. */
object GeoLocationStateMapper {

    fun toLatLng(state: GeoLocationState): LatLng = LatLng(state.latitude, state.longitude)

    @JvmName("toLatLngExtension")
    fun GeoLocationState.toLatLng(): LatLng = toLatLng(this)
}
