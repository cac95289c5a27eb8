package au.com.obtedex.businesslogic.entity

/** A point on the map, in degrees. */
data class GeoLocationEntity(
    val latitude: Double,
    val longitude: Double,
)
