/*
 * Converts response-side property types from entity form into state form, one constant at a time.
 */
package au.com.obtedex.marketinsightsclient.data.mappers

import au.com.obtedex.marketinsightsclient.businesslogic.entities.response.MarketInsightsEntityPropertyType
import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsStatePropertyType

object MarketInsightsStatePropertyTypeMapper {

    /**
     * An exhaustive when expression, so a new entity constant will not compile until it is mapped
     * here.
     */
    fun map(data: MarketInsightsEntityPropertyType) = when (data) {
        MarketInsightsEntityPropertyType.UNIT -> MarketInsightsStatePropertyType.UNIT
        MarketInsightsEntityPropertyType.HOUSE -> MarketInsightsStatePropertyType.HOUSE
        MarketInsightsEntityPropertyType.UNKNOWN -> MarketInsightsStatePropertyType.UNKNOWN
    }
}
