package au.com.obtedex.tracking.tracker.ga4

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

/**
 * Turns the tracking-V3 records GA4 reports into GA4 events; null for the records it does not.
 */
interface GA4EventTransformer {
    fun transformScreenView(data: ScreenViewTrackingRecord): GA4Event.Screen?

    fun transformEvent(event: EventTrackingRecord): GA4Event.Track?
}
