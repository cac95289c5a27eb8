/*
 * Contract for recording that onboarding has been shown; it takes no input.
 */
package au.com.obtedex.onboardingclient.businesslogic.usecases

interface SetOnboardingIsShownUseCase {
    suspend operator fun invoke()
}
