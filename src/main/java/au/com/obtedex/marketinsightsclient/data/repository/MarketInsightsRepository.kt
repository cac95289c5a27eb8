/*
 * Defines the market insights data the client can request, returned already mapped to
 * business-layer types (a MarketInsightsState or a list of suburb entities) inside a
 * ResultWrapper.
 */
package au.com.obtedex.marketinsightsclient.data.repository

import au.com.obtedex.marketinsightsclient.businesslogic.entities.query.MarketInsightsQueryEntity
import au.com.obtedex.marketinsightsclient.businesslogic.entities.response.PersonalisedSuburbInsightsEntity
import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsState
import au.com.obtedex.network.util.ResultWrapper

interface MarketInsightsRepository {

    suspend fun getMarketInsights(params: MarketInsightsQueryEntity): ResultWrapper<MarketInsightsState>

    suspend fun getPersonalisedSuburbInsights(): ResultWrapper<List<PersonalisedSuburbInsightsEntity>>
}
