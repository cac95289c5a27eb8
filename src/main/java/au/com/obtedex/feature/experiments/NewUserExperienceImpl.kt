/*
 * The answer comes from two inputs: the QA release toggle for NEW_USER_EXPERIENCE and the tracking
 * context's launch counter.
 */
package au.com.obtedex.feature.experiments

import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.trackingv2.DomainTrackingContext
import com.valdavio.domain.abtesting.InAppExperimentConfig
import javax.inject.Inject

/** The sign-in screen opens on the app's first launch while the new-user experience is on. */
class NewUserExperienceImpl @Inject constructor(
    private val inAppExperimentConfig: InAppExperimentConfig,
    private val trackingContext: DomainTrackingContext,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager
) : NewUserExperience {

    /**
     * The counter must be exactly 1, and the toggle is checked first, so the counter is read only
     * when the toggle is on.
     */
    override fun showLoginScreen(): Boolean =
        qaFeatureReleaseManager.getFeature(AppFeature.NEW_USER_EXPERIENCE).isEnabled &&
            trackingContext.appLaunchRecord.launchCounter == 1
}
