/*
 * Turns each screen view and event into a Segment object through the transformer and queues it
 * with the base tracker's addEvent. The items it later receives in sendEvent are passed to the
 * Segment Analytics client.
 */
package au.com.obtedex.tracking.tracker.segment

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord
import au.com.obtedex.tracking.di.TrackingDelay
import au.com.obtedex.tracking.tracker.BaseTrackerV3
import au.com.obtedex.tracking.util.TrackingDispatcherProvider
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import javax.inject.Inject
import javax.inject.Singleton

/** Sends the queued screens and events through Segment, in the order they were queued. */
@Singleton
class SegmentTrackerV3 @Inject constructor(
    dispatcherProvider: TrackingDispatcherProvider,
    @TrackingDelay trackingDelay: Long,
    private val analytics: Analytics,
    private val segmentEventTransformer: SegmentEventTransformer
) : BaseTrackerV3(dispatcherProvider, trackingDelay) {

    override fun sendEvent(trackedItems: List<Any>) {
        // Items that are neither Segment screens nor tracks are skipped, and list order is kept.
        trackedItems.forEach { item ->
            when (item) {
                is SegmentEventV3.Screen -> analytics.screen(item.name, item.properties.toProperties())
                is SegmentEventV3.Track -> analytics.track(item.eventName, item.properties.toProperties())
            }
        }
    }

    override fun handleScreenView(data: ScreenViewTrackingRecord) {
        // No enablement check here: every record is transformed and queued.
        addEvent(segmentEventTransformer.transformScreenView(data))
    }

    override fun handleEvent(event: EventTrackingRecord) {
        addEvent(segmentEventTransformer.transformEvent(event))
    }

    /**
     * Copies every entry, null values included, into a new Segment Properties.
     */
    private fun Map<String, Any?>.toProperties(): Properties =
        Properties().also { properties -> forEach { (key, value) -> properties.putValue(key, value) } }
}
