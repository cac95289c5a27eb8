/*
 * Marks onboarding as shown through OnboardingRepository; MainSelectionViewModel calls it after
 * saving the goals and before storing the shown time.
 */
package au.com.obtedex.onboardingclient.businesslogic.usecases

import au.com.obtedex.onboardingclient.data.repository.OnboardingRepository
import javax.inject.Inject

class SetOnboardingIsShownUseCaseImpl @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
) : SetOnboardingIsShownUseCase {
    override suspend operator fun invoke() = onboardingRepository.setOnboardingIsShown()
}
