/*
 * Delegates to OnboardingRepository.isOnboardingShown; MainSelectionViewModel sets that flag
 * through SetOnboardingIsShownUseCase once it has saved the goals.
 */
package au.com.obtedex.onboardingclient.businesslogic.usecases

import au.com.obtedex.onboardingclient.data.repository.OnboardingRepository
import javax.inject.Inject

class GetOnboardingStatusUseCaseImpl @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
) : GetOnboardingStatusUseCase {
    override suspend operator fun invoke(): Boolean = onboardingRepository.isOnboardingShown()
}
