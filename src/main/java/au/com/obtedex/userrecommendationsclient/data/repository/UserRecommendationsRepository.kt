/*
 * The source of the user's recommended listings, reported as a success with a list or as an error.
 */
package au.com.obtedex.userrecommendationsclient.data.repository

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userrecommendationsclient.businesslogic.entities.ShortlistItem

interface UserRecommendationsRepository {
    suspend fun getUserRecommendations(): ResultWrapper<List<ShortlistItem>>
}
