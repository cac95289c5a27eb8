/*
 * load does its work in a coroutine on the IO dispatcher, so it returns at once and the trackers
 * change state later. Each call applies consent and the feature switches to all four trackers
 * again, so calling it after either changes brings registration up to date.
 */
package au.com.obtedex.tracking.context

import au.com.obtedex.tracking.setup.GdprCheckV3
import au.com.obtedex.tracking.setup.TrackerType
import au.com.obtedex.tracking.setup.TrackingFeatureV3
import au.com.obtedex.tracking.tracker.BaseTrackerV3
import au.com.obtedex.tracking.tracker.groupstats.GroupStatsTrackerV3
import au.com.obtedex.tracking.tracker.mixpanel.MixpanelTrackerV3
import au.com.obtedex.tracking.tracker.segment.SegmentTrackerV3
import au.com.obtedex.tracking.tracker.tealium.TealiumTrackerV3
import au.com.obtedex.tracking.util.TrackingDispatcherProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Reads (off the main thread) whether tracking is allowed, then starts and registers each tracker
 * whose feature is on; the others, and all of them when tracking is not allowed, are unregistered
 * and stopped with their queues dropped.
 */
@Singleton
class TrackingLoaderV3Impl @Inject constructor(
    private val gdprCheck: GdprCheckV3,
    private val trackingFeature: TrackingFeatureV3,
    private val segmentTracker: SegmentTrackerV3,
    private val groupStatsTracker: GroupStatsTrackerV3,
    private val tealiumTracker: TealiumTrackerV3,
    private val mixpanelTracker: MixpanelTrackerV3,
    private val dispatcher: TrackingDispatcherProvider,
    private val trackingRegistration: TrackingRegistrationV3
) : TrackingLoaderV3 {
    /**
     * SupervisorJob keeps one failed load from cancelling the scope, so later loads can still
     * launch; nothing here cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob())

    override fun load() {
        scope.launch(dispatcher.io()) {
            val allowed = gdprCheck.checkTrackingAllowed()
            listOf(
                TrackerType.SEGMENT to segmentTracker,
                TrackerType.GROUP_STATS to groupStatsTracker,
                TrackerType.TEALIUM to tealiumTracker,
                TrackerType.MIXPANEL to mixpanelTracker
            ).forEach { (type, tracker) ->
                if (allowed && trackingFeature.isEnabled(type)) start(tracker) else stop(tracker)
            }
        }
    }

    /**
     * Repeat calls are harmless: the registration keeps each tracker once, and start runs only for
     * a tracker not yet started.
     */
    private fun start(tracker: BaseTrackerV3) {
        trackingRegistration.register(tracker)
        if (!tracker.isStarted()) tracker.start()
    }

    /**
     * Unregistered first, so submission stops handing it records before it is stopped.
     */
    private fun stop(tracker: BaseTrackerV3) {
        trackingRegistration.unregister(tracker)
        if (tracker.isStarted()) tracker.stop(true)
    }
}
