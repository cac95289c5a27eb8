/*
 * Reads the user's recently-sold onboarding flag by calling
 * UserRepository.getUserHasSeenRecentlySoldOnBoarding on the IO dispatcher and returning its
 * ResultWrapper<Boolean> as is.
 */
package au.com.obtedex.userclient.businesslogic.usecases.recentlysoldonboarding

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.usecase.BaseUseCaseNoParam
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userclient.data.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.withContext

class GetUserHasSeenRecentlySoldOnBoardingUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository
) : BaseUseCaseNoParam<ResultWrapper<Boolean>> {

    /**
     * The coroutine suspends until the repository call completes on the IO dispatcher, so it is
     * usable from main-thread coroutines.
     */
    override suspend fun invoke(): ResultWrapper<Boolean> {
        return withContext(dispatcherProvider.ioDispatcher) {
            userRepository.getUserHasSeenRecentlySoldOnBoarding()
        }
    }
}
