package au.com.obtedex.marketinsightsclient.businesslogic.state

import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.marketinsightsclient.businesslogic.type.PropertyType

/** What the market-insights map asks for: the visible window, the bedroom count and the home type picked. */
data class MarketInsightsQueryState(
    val northWestBounds: GeoLocationState,
    val southEastBounds: GeoLocationState,
    val selectedBedroomLabelValue: Int,
    val selectedPropertyType: PropertyType,
) {
    val topLeft: GeoLocationState get() = northWestBounds
    val bottomRight: GeoLocationState get() = southEastBounds
    val bedrooms: Int get() = selectedBedroomLabelValue
    val propertyType: PropertyType get() = selectedPropertyType
}
