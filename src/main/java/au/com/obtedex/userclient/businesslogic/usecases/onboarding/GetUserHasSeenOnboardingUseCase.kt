/*
 * Reads whether the user has seen onboarding by calling UserRepository.getUserHasSeenOnboarding on
 * the IO dispatcher and handing its ResultWrapper<Boolean> straight back to the suspending caller.
 */
package au.com.obtedex.userclient.businesslogic.usecases.onboarding

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.usecase.BaseUseCaseNoParam
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.data.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.withContext

class GetUserHasSeenOnboardingUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository
) : BaseUseCaseNoParam<ResultWrapper<Boolean>> {

    override suspend fun invoke(): ResultWrapper<Boolean> {
        // withContext suspends the caller until the repository call finishes on the IO dispatcher,
        // so a main-thread caller is not blocked while waiting.
        return withContext(dispatcherProvider.ioDispatcher) {
            userRepository.getUserHasSeenOnboarding()
        }
    }
}
