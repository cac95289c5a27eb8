package au.com.obtedex.core.ui.helper

import au.com.obtedex.data.map.GeoLocationState

/** Whether street view can be shown for a place. */
enum class Status { OK, ZERO_RESULTS, INVALID_REQUEST }

/**
 * Works out whether a listing's location can open street view. This build asks no outside
 * imagery service: any location with valid coordinates is offered, and the street view screen
 * shows what the map provider has there.
 */
class StreetViewUtils {
    suspend fun fetchStreetViewData(geoLocation: GeoLocationState?): Status {
        geoLocation ?: return Status.INVALID_REQUEST
        val latitude = geoLocation.latitude
        val longitude = geoLocation.longitude
        return when {
            latitude !in -90.0..90.0 || longitude !in -180.0..180.0 -> Status.INVALID_REQUEST
            latitude == 0.0 && longitude == 0.0 -> Status.ZERO_RESULTS
            else -> Status.OK
        }
    }
}
