package au.com.obtedex.marketinsightsclient.businesslogic.entities.query

/** A market-insights query: the suburbs in the map window, for homes of this type and bedroom count. */
data class MarketInsightsQueryEntity(
    val geoWindow: MarketInsightsQueryGeoLocationEntity,
    val bedrooms: Int,
    val propertyType: MarketInsightsQueryPropertyType,
)
