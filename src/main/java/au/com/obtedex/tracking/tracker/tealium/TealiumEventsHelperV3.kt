package au.com.obtedex.tracking.tracker.tealium

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

/** Builds the Tealium event of a tracking-V3 screen view or event record. */
interface TealiumEventsHelperV3 {
    fun createScreenViewEvent(record: ScreenViewTrackingRecord): TealiumEventV3.Track

    fun createEvent(record: EventTrackingRecord): TealiumEventV3.Track
}
