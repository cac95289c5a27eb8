package au.com.obtedex.userrecommendationsclient.data.remote

import au.com.obtedex.userrecommendationsclient.businesslogic.entities.ShortlistItem
import retrofit2.http.GET

/** The REST service that recommends listings to the signed-in user. */
interface UserRecommendationsApiService {
    @GET("v1/me/recommendations")
    suspend fun getUserRecommendations(): List<ShortlistItem>
}
