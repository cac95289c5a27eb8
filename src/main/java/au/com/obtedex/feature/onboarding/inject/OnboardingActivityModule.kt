/*
 * Dagger module that gives the onboarding activity its presenter. Each request builds a new
 * OnboardingPresenter around the injected tracking manager, and no scope is applied.
 */
package au.com.obtedex.feature.onboarding.inject

import au.com.obtedex.feature.onboarding.OnboardingActivityContract
import au.com.obtedex.feature.onboarding.OnboardingPresenter
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager
import dagger.Module
import dagger.Provides

@Module
class OnboardingActivityModule {

    @Provides
    fun providesOnboardingPresenter(trackingManager: DomainTrackingManager): OnboardingActivityContract.Presenter =
        OnboardingPresenter(trackingManager)
}
