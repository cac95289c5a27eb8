/*
 * Passes on the repository's recommendations as they are, success or error, with no caching,
 * mapping or retry of its own.
 */
package au.com.obtedex.userrecommendationsclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userrecommendationsclient.businesslogic.entities.ShortlistItem
import au.com.obtedex.userrecommendationsclient.data.repository.UserRecommendationsRepository
import javax.inject.Inject

class GetUserRecommendationsUseCaseImpl @Inject constructor(
    private val userRecommendationsRepository: UserRecommendationsRepository,
) : GetUserRecommendationsUseCase {

    /**
     * Each call goes to the repository.
     */
    override suspend fun invoke(): ResultWrapper<List<ShortlistItem>> =
        userRecommendationsRepository.getUserRecommendations()
}
