package au.com.obtedex.userrecommendationsclient.data.repository

import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userrecommendationsclient.businesslogic.entities.ShortlistItem
import au.com.obtedex.userrecommendationsclient.data.remote.UserRecommendationsApiService
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

/** Asks the recommendations service; any failure becomes an Error the home screen can skip. */
class UserRecommendationsRepositoryImpl @Inject constructor(
    private val userRecommendationsApiService: UserRecommendationsApiService,
) : UserRecommendationsRepository {

    override suspend fun getUserRecommendations(): ResultWrapper<List<ShortlistItem>> = try {
        ResultWrapper.Success(userRecommendationsApiService.getUserRecommendations())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ResultWrapper.Error(NetworkException.Unexpected(e.localizedMessage))
    }
}
