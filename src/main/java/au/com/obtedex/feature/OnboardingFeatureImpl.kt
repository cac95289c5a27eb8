package au.com.obtedex.feature

import au.com.obtedex.data.feature.OnboardingFeature
import au.com.obtedex.onboardingclient.businesslogic.usecases.GetOnboardingStatusUseCase
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

/** First-run onboarding is shown until it has been shown once on this device. */
class OnboardingFeatureImpl @Inject constructor(
    private val getOnboardingStatusUseCase: GetOnboardingStatusUseCase
) : OnboardingFeature {

    override fun shouldShowOnboarding(): Boolean = runBlocking { !getOnboardingStatusUseCase() }
}
