/*
 * Declares the remote source contract for fetching user recommendations, wrapping the query data
 * in ResultWrapper.
 */
package au.com.obtedex.userrecommendationsclient.data.remote

import au.com.obtedex.network.UserRecommendationsQuery
import au.com.obtedex.network.util.ResultWrapper

interface UserRecommendationsRemoteDataSource {
    suspend fun getUserRecommendations(): ResultWrapper<UserRecommendationsQuery.Data>
}
