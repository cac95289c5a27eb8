package au.com.obtedex.marketinsightsclient.businesslogic.entities.query

import au.com.obtedex.businesslogic.entity.GeoLocationEntity

/** The map window the insights are asked for: its top-left and bottom-right corners. */
data class MarketInsightsQueryGeoLocationEntity(
    val topLeft: GeoLocationEntity,
    val bottomRight: GeoLocationEntity,
)
