/*
 * Runs on the IO dispatcher and reads the kept list first when allowed, falling back to the
 * server. A server success becomes the new kept list, and an empty one clears it, so the next
 * cached read matches the last server answer.
 */
package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyEntity
import au.com.obtedex.ownersclient.businesslogic.entity.GetPropertyFollowingStatusParamsEntity
import au.com.obtedex.ownersclient.data.repository.OwnersRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * With useCache, the properties kept on the device answer when there are any; otherwise the
 * server answers and its list replaces the kept one.
 */
class GetPropertyFollowingStatusUseCaseImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val ownersRepository: OwnersRepository,
) : GetPropertyFollowingStatusUseCase {

    override suspend fun invoke(
        params: GetPropertyFollowingStatusParamsEntity,
    ): ResultWrapper<List<FollowedPropertyEntity>> = withContext(dispatcherProvider.ioDispatcher) {
        if (params.useCache) {
            val local = ownersRepository.getLocalFollowedProperties()
            // An empty or failed local read falls through to the server, so an empty kept list
            // never answers a cached request.
            if (local is ResultWrapper.Success && !local.data.isNullOrEmpty()) {
                return@withContext ResultWrapper.Success(local.data.orEmpty())
            }
        }
        when (val remote = ownersRepository.getRemoteFollowedProperties()) {
            is ResultWrapper.Success -> {
                // A null server list counts as empty.
                val properties = remote.data.orEmpty()
                if (properties.isEmpty()) {
                    // An empty answer clears the store rather than writing an empty list.
                    ownersRepository.removeAllLocalFollowedProperties()
                } else {
                    ownersRepository.setLocalFollowedProperties(properties)
                }
                // The store is written before returning; a server error returns before any write,
                // leaving the kept list as it was.
                ResultWrapper.Success(properties)
            }
            is ResultWrapper.Error -> remote
        }
    }
}
