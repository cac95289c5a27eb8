package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/** The Domain Labs feature [featureName] is switched on or off; [featureFlags] holds the labs flags after it. */
data class SwitchDomainLabsToggleEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
    val featureName: String
) : EventTrackingRecord
