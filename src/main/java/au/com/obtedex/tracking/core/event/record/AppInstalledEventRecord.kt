/*
 * Describes the event recorded when the app is installed.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * eventType defaults to APP_INSTALLED, and featureFlags defaults to an empty map.
 */
data class AppInstalledEventRecord(
    val eventType: EventTrackingType = EventTrackingType.APP_INSTALLED,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap()
) : EventTrackingRecord
