package au.com.obtedex.tracking.tracker.segment

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

/** Builds the Segment screen and event of a tracking-V3 record. */
interface SegmentEventsHelperV3 {
    fun createScreenEvent(record: ScreenViewTrackingRecord): SegmentEventV3.Screen

    fun createTrackEvent(record: EventTrackingRecord): SegmentEventV3.Track
}
