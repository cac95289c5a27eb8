package au.com.obtedex.common.domain.interfaces

/** A point on the map, in degrees. */
interface GeoLocation {
    val latitude: Double
    val longitude: Double
}

data class GeoLocationImpl(
    override val latitude: Double,
    override val longitude: Double,
) : GeoLocation
