/*
 * Both methods return non-null types, so unlike GroupStatsEventTransformer, no record is mapped to
 * nothing.
 */
package au.com.obtedex.tracking.tracker.segment

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

/** Turns tracking-V3 records into Segment events. */
interface SegmentEventTransformer {
    fun transformScreenView(data: ScreenViewTrackingRecord): SegmentEventV3.Screen

    fun transformEvent(event: EventTrackingRecord): SegmentEventV3.Track
}
