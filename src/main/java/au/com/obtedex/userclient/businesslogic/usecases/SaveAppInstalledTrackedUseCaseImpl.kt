/*
 * Writes the given flag, true or false alike, through the repository on the IO dispatcher and
 * returns the repository's ResultWrapper. The reading side is
 * HasAppInstalledBeenTrackedUseCaseImpl, which calls getAppInstalledTracked.
 */
package au.com.obtedex.userclient.businesslogic.usecases

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SaveAppInstalledTrackedUseCaseImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository
) : SaveAppInstalledTrackedUseCase {

    override suspend operator fun invoke(isTracked: Boolean): ResultWrapper<Unit> =
        withContext(dispatcherProvider.ioDispatcher) {
            userRepository.setAppInstalledTracked(isTracked)
        }
}
