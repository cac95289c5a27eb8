package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.UnfollowPropertyStatusParams
import au.com.obtedex.ownersclient.data.repository.OwnersRepository
import javax.inject.Inject

/**
 * Asks the server to stop tracking each property in turn. The ids it refused, or could not be
 * reached for, come back in an [UnfollowPropertiesError]; the others are removed.
 */
class UnfollowPropertiesUseCaseImpl @Inject constructor(
    private val ownersRepository: OwnersRepository,
) : UnfollowPropertiesUseCase {

    override suspend fun invoke(params: UnfollowPropertyStatusParams): ResultWrapper<Unit> {
        val failed = params.propertyIds.mapNotNull { propertyId ->
            when (val result = ownersRepository.unfollowProperty(propertyId)) {
                is ResultWrapper.Success -> if (result.data) null else UnfollowPropertiesError.Item(propertyId)
                is ResultWrapper.Error -> UnfollowPropertiesError.Item(propertyId, result.exception.message)
            }
        }
        return if (failed.isEmpty()) ResultWrapper.Success(Unit)
        else ResultWrapper.Error(NetworkException.Server(UnfollowPropertiesError(failed)))
    }
}
