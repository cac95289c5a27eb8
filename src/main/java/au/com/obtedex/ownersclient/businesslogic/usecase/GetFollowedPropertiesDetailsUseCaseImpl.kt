/*
 * Fetches the followed properties' details from the server on the IO dispatcher. On success it
 * first writes each property's id and propertyId to the device store, with claimant left null,
 * then returns the list. On an error nothing is written and the same error is returned.
 */
package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyDetailsEntity
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyEntity
import au.com.obtedex.ownersclient.data.repository.OwnersRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Asks the server for the followed properties' details and keeps their ids on the device. */
class GetFollowedPropertiesDetailsUseCaseImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val ownersRepository: OwnersRepository,
) : GetFollowedPropertiesDetailsUseCase {

    override suspend fun invoke(
        params: Unit?,
    ): ResultWrapper<List<FollowedPropertyDetailsEntity>> = withContext(dispatcherProvider.ioDispatcher) {
        when (val result = ownersRepository.getRemoteFollowedPropertiesDetails()) {
            is ResultWrapper.Success -> {
                // Null data counts as no properties, so the device store is set to an empty list
                // and an empty success is returned.
                val details = result.data.orEmpty()
                // The write finishes before the result is returned, so callers already see the
                // device copy match this answer.
                ownersRepository.setLocalFollowedProperties(
                    details.map { FollowedPropertyEntity(id = it.id, propertyId = it.propertyId) },
                )
                ResultWrapper.Success(details)
            }
            is ResultWrapper.Error -> result
        }
    }
}
