package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/** The Domain Labs screen is shown, with the labs flags in [featureFlags] and
 * the names of the features it offers. */
data class ViewDomainLabsEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?>,
    val availableFeatures: List<String>
) : EventTrackingRecord
