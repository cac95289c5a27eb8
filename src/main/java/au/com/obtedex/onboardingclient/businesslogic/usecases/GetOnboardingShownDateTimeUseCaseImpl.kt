/*
 * Forwards the read of the onboarding shown time to OnboardingRepository and returns its Long
 * unchanged, with no caching or fallback of its own.
 */
package au.com.obtedex.onboardingclient.businesslogic.usecases

import au.com.obtedex.onboardingclient.data.repository.OnboardingRepository
import javax.inject.Inject

class GetOnboardingShownDateTimeUseCaseImpl @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
) : GetOnboardingShownDateTimeUseCase {
    override suspend operator fun invoke(): Long = onboardingRepository.getOnboardingShownDateTime()
}
