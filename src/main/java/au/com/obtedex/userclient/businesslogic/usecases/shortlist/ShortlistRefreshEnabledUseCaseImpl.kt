/*
 * Reads the shortlist refresh flag on the IO dispatcher and reduces the repository's ResultWrapper
 * to a plain Boolean.
 */
package au.com.obtedex.userclient.businesslogic.usecases.shortlist

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** A failed read counts as off. */
class ShortlistRefreshEnabledUseCaseImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository
) : ShortlistRefreshEnabledUseCase {

    /**
     * A Success carrying true gives true, and one carrying false gives false. Any other result
     * fails the safe cast, giving null, and the elvis operator turns that null into false.
     */
    override suspend operator fun invoke(): Boolean =
        withContext(dispatcherProvider.ioDispatcher) {
            (userRepository.getShortlistRefreshEnabled() as? ResultWrapper.Success)?.data ?: false
        }
}
