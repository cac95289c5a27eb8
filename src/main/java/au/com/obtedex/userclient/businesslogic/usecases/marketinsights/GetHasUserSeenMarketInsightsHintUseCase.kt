/*
 * Reads the flag for the seen market insights hint from the user repository on the IO dispatcher.
 * The repository's ResultWrapper is returned unchanged, and unlike the shortlist check, no default
 * is put in place when the read fails.
 */
package au.com.obtedex.userclient.businesslogic.usecases.marketinsights

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.usecase.BaseUseCaseNoParam
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Whether the user has seen the market insights hint on the map. */
class GetHasUserSeenMarketInsightsHintUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository
) : BaseUseCaseNoParam<ResultWrapper<Boolean>> {

    /**
     * withContext suspends until the read finishes, then resumes on the caller's dispatcher.
     */
    override suspend operator fun invoke(): ResultWrapper<Boolean> =
        withContext(dispatcherProvider.ioDispatcher) {
            userRepository.getHasUserSeenMarketInsightsHint()
        }
}
