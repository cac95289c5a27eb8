package au.com.obtedex.marketinsightsclient.businesslogic.entities.response

import au.com.obtedex.businesslogic.entity.map.GeoLocationEntity

/** A suburb's outline as the server sends it (a GeoJSON Polygon or MultiPolygon) and its centre. */
data class SuburbShapeEntity(
    val boundaryGeoJson: String? = null,
    val center: GeoLocationEntity? = null,
)
