/*
 * Runs the recently sold listings query on the injected Apollo client; safeGraphQlCall wraps the
 * outcome in a ResultWrapper.
 */
package au.com.obtedex.searchclient.data.remote

import au.com.obtedex.network.RecentlySoldListingsQuery
import au.com.obtedex.network.type.RecentlySoldListingsInput
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.safeGraphQlCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import javax.inject.Inject

class RecentlySoldListingsRemoteDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient
) : RecentlySoldListingsRemoteDataSource {

    /**
     * A null params becomes an absent variable, so the query goes out without params instead of
     * with an explicit null.
     */
    override suspend fun getRecentlySoldListings(
        params: RecentlySoldListingsInput?,
    ): ResultWrapper<RecentlySoldListingsQuery.Data> =
        safeGraphQlCall { apolloClient.query(RecentlySoldListingsQuery(params = Optional.presentIfNotNull(params))).execute() }
}
