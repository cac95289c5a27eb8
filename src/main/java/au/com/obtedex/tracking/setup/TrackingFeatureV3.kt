package au.com.obtedex.tracking.setup

/**
 * Which tracking-V3 trackers are switched on.
 */
interface TrackingFeatureV3 {
    fun isEnabled(trackerType: TrackerType): Boolean
}
