/*
 * Records whether the user has seen onboarding by passing the Boolean to
 * UserRepository.setUserHasSeenOnboarding on the IO dispatcher.
 */
package au.com.obtedex.userclient.businesslogic.usecases.onboarding

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.businesslogic.usecase.BaseUseCase
import au.com.obtedex.userclient.data.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.withContext

class SetUserHasSeenOnboardingUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository
) : BaseUseCase<Boolean, Unit> {

    /**
     * Returns Unit once the write finishes; nothing here catches, so an exception thrown by the
     * repository propagates out of invoke to the caller.
     */
    override suspend fun invoke(params: Boolean) {
        return withContext(dispatcherProvider.ioDispatcher) {
            userRepository.setUserHasSeenOnboarding(params)
        }
    }
}
