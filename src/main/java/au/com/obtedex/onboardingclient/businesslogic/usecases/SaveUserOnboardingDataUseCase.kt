/*
 * Contract for sending the user's goals to their account, answered as a ResultWrapper around a
 * nullable OnboardingResultsState.
 */
package au.com.obtedex.onboardingclient.businesslogic.usecases

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.onboardingclient.businesslogic.state.OnboardingDataState
import au.com.obtedex.onboardingclient.businesslogic.state.OnboardingResultsState

interface SaveUserOnboardingDataUseCase {
    suspend operator fun invoke(onboardingData: OnboardingDataState): ResultWrapper<OnboardingResultsState?>
}
