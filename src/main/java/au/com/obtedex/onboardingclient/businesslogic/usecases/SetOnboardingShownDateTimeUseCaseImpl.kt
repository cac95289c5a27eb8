/*
 * Hands the time to OnboardingRepository unchanged. MainSelectionViewModel passes
 * System.currentTimeMillis(), so the value is milliseconds since the Unix epoch.
 */
package au.com.obtedex.onboardingclient.businesslogic.usecases

import au.com.obtedex.onboardingclient.data.repository.OnboardingRepository
import javax.inject.Inject

class SetOnboardingShownDateTimeUseCaseImpl @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
) : SetOnboardingShownDateTimeUseCase {
    override suspend operator fun invoke(date: Long) = onboardingRepository.setOnboardingShownDateTime(date)
}
