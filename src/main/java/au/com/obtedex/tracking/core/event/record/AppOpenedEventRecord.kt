/*
 * Describes the event recorded when the app is opened.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * eventType defaults to APP_OPENED, and featureFlags defaults to an empty map.
 */
data class AppOpenedEventRecord(
    val eventType: EventTrackingType = EventTrackingType.APP_OPENED,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap()
) : EventTrackingRecord
