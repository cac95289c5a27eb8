/*
 * Returns the stored OnboardingUserSelection straight from OnboardingRepository.
 * MainSelectionViewModel writes it as the list of selected OnboardingOption values, in tap order.
 */
package au.com.obtedex.onboardingclient.businesslogic.usecases

import au.com.obtedex.onboardingclient.OnboardingUserSelection

import au.com.obtedex.onboardingclient.data.repository.OnboardingRepository
import javax.inject.Inject

class GetOnboardingUserSelectionUseCaseImpl @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
) : GetOnboardingUserSelectionUseCase {
    override suspend operator fun invoke(): OnboardingUserSelection = onboardingRepository.getOnboardingUserSelection()
}
