/*
 * Reads the install-tracked flag on the IO dispatcher and returns the repository's result
 * unchanged. The writing side is SaveAppInstalledTrackedUseCaseImpl, which calls
 * setAppInstalledTracked.
 */
package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class HasAppInstalledBeenTrackedUseCaseImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository
) : HasAppInstalledBeenTrackedUseCase {

    override suspend operator fun invoke(): ResultWrapper<Boolean> =
        withContext(dispatcherProvider.ioDispatcher) {
            userRepository.getAppInstalledTracked()
        }
}
