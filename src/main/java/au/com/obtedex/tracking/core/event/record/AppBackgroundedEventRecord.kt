/*
 * Describes the event recorded when the app goes to the background.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * eventType defaults to APP_BACKGROUNDED, so callers only supply superProperties, which may be
 * null.
 */
data class AppBackgroundedEventRecord(
    val eventType: EventTrackingType = EventTrackingType.APP_BACKGROUNDED,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap()
) : EventTrackingRecord
