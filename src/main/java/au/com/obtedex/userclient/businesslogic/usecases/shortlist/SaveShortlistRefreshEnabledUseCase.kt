/*
 * Saves the shortlist refresh setting through the user repository on the IO dispatcher and returns
 * the ResultWrapper<Unit> of the write unchanged. ShortlistRefreshEnabledUseCaseImpl calls the
 * matching repository getter.
 */
package au.com.obtedex.userclient.businesslogic.usecases.shortlist

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Turns the shortlist refresh on or off for this user. */
class SaveShortlistRefreshEnabledUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository
) : BaseUseCase<Boolean, ResultWrapper<Unit>> {

    /**
     * params is the new state: true turns it on and false turns it off.
     */
    override suspend operator fun invoke(params: Boolean): ResultWrapper<Unit> =
        withContext(dispatcherProvider.ioDispatcher) {
            userRepository.setShortlistRefreshEnabled(params)
        }
}
