/*
 * Filter choices, defaulting to house with a bedrooms value of zero.
 */
package au.com.obtedex.marketinsightsui.screen.state

import au.com.obtedex.marketinsightsclient.businesslogic.type.PropertyType

data class MarketInsightsFilterState(
    val propertyType: PropertyType = PropertyType.HOUSE,
    val bedrooms: Int = 0,
)
