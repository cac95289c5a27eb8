/*
 * Passes the selection to OnboardingRepository unchanged. MainSelectionViewModel awaits it on the
 * IO dispatcher before it marks onboarding as shown, so the goals are written before the shown
 * flag and time.
 */
package au.com.obtedex.onboardingclient.businesslogic.usecases

import au.com.obtedex.onboardingclient.OnboardingUserSelection

import au.com.obtedex.onboardingclient.data.repository.OnboardingRepository
import javax.inject.Inject

class SaveOnboardingUserSelectionUseCaseImpl @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
) : SaveOnboardingUserSelectionUseCase {
    override suspend operator fun invoke(onboardingUserSelection: OnboardingUserSelection) = onboardingRepository.saveOnboardingUserSelection(onboardingUserSelection)
}
