/*
 * Contract for storing when onboarding was shown, as a Long.
 */
package au.com.obtedex.onboardingclient.businesslogic.usecases

interface SetOnboardingShownDateTimeUseCase {
    suspend operator fun invoke(date: Long)
}
