/*
 * Decides which trackers run, using a QA release toggle and a remote boolean flag for each
 * tracker.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.firebaseabtesting.AbTestManager
import javax.inject.Inject

/** A tracker runs when its QA release toggle or its remote flag ("TRACKING_<NAME>") is on. */
class TrackingFeatureImpl @Inject constructor(
    private val abTestManager: AbTestManager,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager
) : TrackingFeature {
    override fun isSegmentTrackingEnabled(): Boolean =
        isEnabled(AppFeature.SEGMENT_TRACKING, "TRACKING_SEGMENT")

    override fun isBranchTrackingEnabled(): Boolean =
        isEnabled(AppFeature.BRANCH_TRACKING, "TRACKING_BRANCH")

    override fun isTealiumTrackingEnabled(): Boolean =
        isEnabled(AppFeature.TEALIUM_EVENTS, "TRACKING_TEALIUM")

    /**
     * Either source being on enables the tracker. The remote flag is read only when the QA toggle
     * is off, so QA on with remote off still gives true, and both off gives false.
     */
    private fun isEnabled(appFeature: AppFeature, remoteKey: String): Boolean =
        qaFeatureReleaseManager.getFeature(appFeature).isEnabled || abTestManager.getBooleanVariant(remoteKey)
}
