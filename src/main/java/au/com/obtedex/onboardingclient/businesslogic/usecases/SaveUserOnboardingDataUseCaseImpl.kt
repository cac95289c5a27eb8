/*
 * Returns OnboardingRepository.saveUserOnboardingData's ResultWrapper as it is. It adds no retry,
 * mapping or error handling of its own, so whatever the repository gives back on failure reaches
 * the caller unchanged.
 */
package au.com.obtedex.onboardingclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.onboardingclient.businesslogic.state.OnboardingDataState
import au.com.obtedex.onboardingclient.businesslogic.state.OnboardingResultsState

import au.com.obtedex.onboardingclient.data.repository.OnboardingRepository
import javax.inject.Inject

class SaveUserOnboardingDataUseCaseImpl @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
) : SaveUserOnboardingDataUseCase {
    override suspend operator fun invoke(onboardingData: OnboardingDataState): ResultWrapper<OnboardingResultsState?> = onboardingRepository.saveUserOnboardingData(onboardingData)
}
