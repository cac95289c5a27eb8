/*
 * Implements the agency suburb subscription fetch by running GetAgencySuburbSubscriptionQuery
 * through the injected ApolloClient.
 */
package au.com.obtedex.searchclient.data.remote

import au.com.obtedex.network.GetAgencySuburbSubscriptionQuery
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.safeGraphQlCall
import com.apollographql.apollo.ApolloClient
import javax.inject.Inject

class AgencySuburbSubscriptionRemoteDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient,
) : AgencySuburbSubscriptionRemoteDataSource {

    override suspend fun fetchAgencySuburbSubscription(
        suburbSlug: String,
    ): ResultWrapper<GetAgencySuburbSubscriptionQuery.Data> {
        // The slug goes into the query unchanged, and executing it inside safeGraphQlCall yields
        // the ResultWrapper returned to the caller.
        return safeGraphQlCall {
            apolloClient.query(GetAgencySuburbSubscriptionQuery(suburbSlug)).execute()
        }
    }
}
