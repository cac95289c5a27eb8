/*
 * Contract for storing the goals the user picked as one OnboardingUserSelection proto.
 */
package au.com.obtedex.onboardingclient.businesslogic.usecases

import au.com.obtedex.onboardingclient.OnboardingUserSelection

interface SaveOnboardingUserSelectionUseCase {
    suspend operator fun invoke(onboardingUserSelection: OnboardingUserSelection)
}
