package au.com.obtedex.searchclient.businesslogic.entities.suburb

import au.com.obtedex.businesslogic.entity.GeoLocationEntity

/** A GeoJSON boundary: its geometry type and the points of its outer ring. */
data class BoundaryGeoEntity(
    val type: String? = null,
    val coordinates: List<GeoLocationEntity> = emptyList(),
)
