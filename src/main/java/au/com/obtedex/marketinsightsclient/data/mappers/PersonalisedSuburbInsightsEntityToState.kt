/*
 * Builds the personalised suburb insights state from its response entity. Bedrooms are copied as
 * they are, and property type and suburb insights go through their own mappers. Gson is only
 * passed on for suburb boundary parsing.
 */
package au.com.obtedex.marketinsightsclient.data.mappers

import au.com.obtedex.marketinsightsclient.businesslogic.entities.response.PersonalisedSuburbInsightsEntity
import au.com.obtedex.marketinsightsclient.businesslogic.state.PersonalisedSuburbInsightsState
import com.google.gson.Gson

object PersonalisedSuburbInsightsEntityToState {
    fun map(data: PersonalisedSuburbInsightsEntity, gson: Gson): PersonalisedSuburbInsightsState =
        PersonalisedSuburbInsightsState(
            data.bedrooms,
            MarketInsightsStatePropertyTypeMapper.map(data.propertyType),
            SuburbInsightsStateMapper.map(data.suburbInsights, gson)
        )
}
