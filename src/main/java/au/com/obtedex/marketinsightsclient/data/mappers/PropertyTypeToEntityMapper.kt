/*
 * Converts the business-logic property type into the query entity's property type.
 */
package au.com.obtedex.marketinsightsclient.data.mappers

import au.com.obtedex.marketinsightsclient.businesslogic.entities.query.MarketInsightsQueryPropertyType
import au.com.obtedex.marketinsightsclient.businesslogic.type.PropertyType

object PropertyTypeToEntityMapper {
    /**
     * The when has no else branch, so a new PropertyType value stops compilation until a case is
     * added here.
     */
    fun map(data: PropertyType): MarketInsightsQueryPropertyType = when (data) {
        PropertyType.UNIT -> MarketInsightsQueryPropertyType.UNIT
        PropertyType.HOUSE -> MarketInsightsQueryPropertyType.HOUSE
    }
}
