/*
 * Writes the user's recently-sold onboarding flag by passing the Boolean to
 * UserRepository.setUserHasSeenRecentlySoldOnBoarding on the IO dispatcher.
 */
package au.com.obtedex.userclient.businesslogic.usecases.recentlysoldonboarding

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.userclient.data.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.withContext

class SetUserHasSeenRecentlySoldOnBoardingUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository
) : BaseUseCase<Boolean, Unit> {

    /**
     * params is forwarded as given, false included. A repository exception is not caught here and
     * escapes invoke.
     */
    override suspend fun invoke(params: Boolean) {
        return withContext(dispatcherProvider.ioDispatcher) {
            userRepository.setUserHasSeenRecentlySoldOnBoarding(params)
        }
    }
}
