package au.com.obtedex.trackingv2

/** Which of the switchable tracking-V2 trackers run. */
interface TrackingFeature {
    fun isSegmentTrackingEnabled(): Boolean

    fun isBranchTrackingEnabled(): Boolean

    fun isTealiumTrackingEnabled(): Boolean
}
