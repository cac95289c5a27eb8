package au.com.obtedex.feature.onboarding

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager

/** The onboarding activity's presenter; it reports through [trackingManager]. */
class OnboardingPresenter(
    private val trackingManager: DomainTrackingManager,
) : OnboardingActivityContract.Presenter
