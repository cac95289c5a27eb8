/*
 * Moves the repository read onto the IO dispatcher, so a caller on the main thread does not do the
 * I/O itself. The repository's ResultWrapper is returned unchanged, including a null time.
 */
package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetLatestAppUpdateTimeUseCaseImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository
) : GetLatestAppUpdateTimeUseCase {

    override suspend operator fun invoke(): ResultWrapper<Long?> =
        withContext(dispatcherProvider.ioDispatcher) {
            userRepository.getLatestAppUpdateTime()
        }
}
