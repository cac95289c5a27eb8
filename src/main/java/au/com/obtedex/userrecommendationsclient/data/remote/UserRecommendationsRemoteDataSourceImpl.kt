/*
 * Fetches user recommendations by running UserRecommendationsQuery on the injected Apollo client
 * inside safeGraphQlCall, which turns the executed call into a ResultWrapper for callers of the
 * remote source interface.
 */
package au.com.obtedex.userrecommendationsclient.data.remote

import au.com.obtedex.network.UserRecommendationsQuery
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.network.util.safeGraphQlCall
import com.apollographql.apollo.ApolloClient
import javax.inject.Inject

class UserRecommendationsRemoteDataSourceImpl
@Inject
constructor(
    private val apolloClient: ApolloClient,
) : UserRecommendationsRemoteDataSource {

    override suspend fun getUserRecommendations(): ResultWrapper<UserRecommendationsQuery.Data> =
        safeGraphQlCall {
            apolloClient.query(UserRecommendationsQuery()).execute()
        }
}
