/*
 * Switches to the IO dispatcher and returns the repository's remote tracked-properties result
 * unchanged, keeping no local copy.
 */
package au.com.obtedex.ownersclient.businesslogic.usecase

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.TrackedPropertyState
import au.com.obtedex.ownersclient.data.repository.OwnersRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Asks the server for the user's tracked properties. */
class GetTrackedPropertiesUseCaseImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val ownersRepository: OwnersRepository,
) : GetTrackedPropertiesUseCase {

    /**
     * withContext suspends the caller until the repository call finishes, then resumes it with the
     * result on its own context.
     */
    override suspend fun invoke(): ResultWrapper<List<TrackedPropertyState>?> =
        withContext(dispatcherProvider.ioDispatcher) { ownersRepository.getRemoteTrackedProperties() }
}
