package au.com.obtedex.tracking.context

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

/** Where the screens hand their tracking records; each goes to every registered tracker. */
interface TrackingSubmissionV3 {
    fun event(event: EventTrackingRecord)

    fun screenView(record: ScreenViewTrackingRecord)
}
