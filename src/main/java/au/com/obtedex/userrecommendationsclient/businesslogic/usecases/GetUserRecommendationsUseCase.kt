package au.com.obtedex.userrecommendationsclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userrecommendationsclient.businesslogic.entities.ShortlistItem

/** Gives the listings recommended to the user. */
interface GetUserRecommendationsUseCase {
    suspend operator fun invoke(): ResultWrapper<List<ShortlistItem>>
}
