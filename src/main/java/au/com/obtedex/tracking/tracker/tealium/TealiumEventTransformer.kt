/*
 * Contract that turns tracking-V3 screen views and events into Tealium tracks; screen views become
 * named tracks too.
 */
package au.com.obtedex.tracking.tracker.tealium

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

/** Turns tracking-V3 records into Tealium events. */
interface TealiumEventTransformer {
    fun transformScreenView(data: ScreenViewTrackingRecord): TealiumEventV3.Track

    fun transformEvent(event: EventTrackingRecord): TealiumEventV3.Track
}
