/*
 * Contract for reading the goals the user picked, stored as one OnboardingUserSelection proto.
 */
package au.com.obtedex.onboardingclient.businesslogic.usecases

import au.com.obtedex.onboardingclient.OnboardingUserSelection

interface GetOnboardingUserSelectionUseCase {
    suspend operator fun invoke(): OnboardingUserSelection
}
