package au.com.obtedex.onboardingclient.businesslogic.usecases

/** Whether first-run onboarding has already been shown on this device. */
interface GetOnboardingStatusUseCase {
    suspend operator fun invoke(): Boolean
}
