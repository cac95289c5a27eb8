/*
 * Runs the two market insight GraphQL queries through the injected ApolloClient, each inside
 * safeGraphQlCall, so the response reaches the repository as a ResultWrapper for it to inspect.
 */
package au.com.obtedex.marketinsightsclient.data.remote

import au.com.obtedex.network.MarketInsightsV2Query
import au.com.obtedex.network.PersonalisedSuburbInsightsQuery
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.safeGraphQlCall

import com.apollographql.apollo.ApolloClient

import javax.inject.Inject

class MarketInsightsRemoteDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient
) : MarketInsightsRemoteDataSource {

    override suspend fun getMarketInsights(params: MarketInsightsV2Query): ResultWrapper<MarketInsightsV2Query.Data> {
        // Builds a fresh query from only the geoWindow, bedrooms and propertyType of the passed
        // query, so those three values are the only ones sent.
        return safeGraphQlCall {
            apolloClient
                .query(
                    MarketInsightsV2Query(
                        geoWindow = params.geoWindow,
                        bedrooms = params.bedrooms,
                        propertyType = params.propertyType,
                    )
                )
                .execute()
        }
    }

    override suspend fun getPersonalisedMarketInsights(): ResultWrapper<PersonalisedSuburbInsightsQuery.Data> =
        safeGraphQlCall {
            apolloClient.query(PersonalisedSuburbInsightsQuery()).execute()
        }
}
