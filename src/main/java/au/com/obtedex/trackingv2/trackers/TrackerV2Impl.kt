package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.trackingv2.TrackingFeature
import javax.inject.Inject

/**
 * Starts the V2 trackers: group statistics, GA, Facebook, Nielsen and Ipsos always; Segment, Branch
 * and Tealium only while their feature is on.
 */
class TrackerV2Impl @Inject constructor(
    private val groupStatsTrackerV2: GroupStatsTrackerV2,
    private val gaTracker: GaTracker,
    private val facebookTracker: FacebookTracker,
    private val trackingFeature: TrackingFeature,
    private val nielsenTracker: NielsenTracker,
    private val segmentTracker: SegmentTracker,
    private val branchTracker: BranchTracker,
    private val ipsosTracker: IpsosTracker,
    private val tealiumTracker: TealiumTracker
) : TrackerV2 {
    override fun start() {
        listOf(groupStatsTrackerV2, gaTracker, facebookTracker, nielsenTracker, ipsosTracker)
            .forEach { it.start() }
        if (trackingFeature.isSegmentTrackingEnabled()) segmentTracker.start()
        if (trackingFeature.isBranchTrackingEnabled()) branchTracker.start()
        if (trackingFeature.isTealiumTrackingEnabled()) tealiumTracker.start()
    }
}
