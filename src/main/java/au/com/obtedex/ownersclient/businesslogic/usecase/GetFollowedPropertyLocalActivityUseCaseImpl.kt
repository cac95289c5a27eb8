package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.FollowedPropertyLocalActivityState
import au.com.obtedex.ownersclient.data.repository.OwnersRepository
import javax.inject.Inject

/** Asks the server what goes on near the followed property with the slug. */
class GetFollowedPropertyLocalActivityUseCaseImpl @Inject constructor(
    private val ownersRepository: OwnersRepository,
) : GetFollowedPropertyLocalActivityUseCase {

    override suspend fun invoke(params: String): ResultWrapper<FollowedPropertyLocalActivityState> =
        ownersRepository.getFollowedPropertyLocalActivity(params)
}
