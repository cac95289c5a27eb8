/*
 * Converts the business-logic query state into the query entity that MarketInsightsQueryMapper
 * turns into a network request.
 */
package au.com.obtedex.marketinsightsclient.data.mappers

import au.com.obtedex.data.map.toEntity
import au.com.obtedex.marketinsightsclient.businesslogic.entities.query.MarketInsightsQueryEntity
import au.com.obtedex.marketinsightsclient.businesslogic.entities.query.MarketInsightsQueryGeoLocationEntity
import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsQueryState

object MarketInsightsQueryStateToEntity {
    /**
     * Each corner is converted with the shared toEntity extension, and the property type is
     * converted by PropertyTypeToEntityMapper.
     */
    fun map(data: MarketInsightsQueryState) = MarketInsightsQueryEntity(
        geoWindow = MarketInsightsQueryGeoLocationEntity(
            topLeft = data.topLeft.toEntity(),
            bottomRight = data.bottomRight.toEntity()
        ),
        bedrooms = data.bedrooms,
        propertyType = PropertyTypeToEntityMapper.map(data.propertyType)
    )
}
