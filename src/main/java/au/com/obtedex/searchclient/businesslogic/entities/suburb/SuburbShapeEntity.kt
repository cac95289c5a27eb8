package au.com.obtedex.searchclient.businesslogic.entities.suburb

import au.com.obtedex.businesslogic.entity.GeoLocationEntity

/** A suburb's outline: its centre point and its boundary. */
data class SuburbShapeEntity(
    val referenceGeolocation: GeoLocationEntity? = null,
    val boundaryGeoEntity: BoundaryGeoEntity? = null,
)
