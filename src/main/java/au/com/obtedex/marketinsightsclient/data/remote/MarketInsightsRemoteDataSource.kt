/*
 * Declares the contract for fetching the two market insight GraphQL queries, each returning a
 * ResultWrapper around the query's generated Data instead of throwing.
 */
package au.com.obtedex.marketinsightsclient.data.remote

import au.com.obtedex.network.MarketInsightsV2Query
import au.com.obtedex.network.PersonalisedSuburbInsightsQuery
import au.com.obtedex.network.util.ResultWrapper

interface MarketInsightsRemoteDataSource {

    suspend fun getMarketInsights(params: MarketInsightsV2Query): ResultWrapper<MarketInsightsV2Query.Data>

    suspend fun getPersonalisedMarketInsights(): ResultWrapper<PersonalisedSuburbInsightsQuery.Data>
}
