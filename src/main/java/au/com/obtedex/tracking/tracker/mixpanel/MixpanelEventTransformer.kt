/*
 * Declares conversion of event and screen-view tracking records into Mixpanel payloads; a null
 * return means no payload.
 */
package au.com.obtedex.tracking.tracker.mixpanel

import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.screen.ScreenViewTrackingRecord

interface MixpanelEventTransformer {
    fun transformEvent(event: EventTrackingRecord): MixpanelEventV3.Track?
    fun transformScreenView(data: ScreenViewTrackingRecord): MixpanelEventV3.Screen?
}
