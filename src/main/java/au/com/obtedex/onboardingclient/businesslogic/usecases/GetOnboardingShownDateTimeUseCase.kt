/*
 * Contract for reading back the Long time saved when onboarding was marked as shown.
 */
package au.com.obtedex.onboardingclient.businesslogic.usecases

interface GetOnboardingShownDateTimeUseCase {
    suspend operator fun invoke(): Long
}
