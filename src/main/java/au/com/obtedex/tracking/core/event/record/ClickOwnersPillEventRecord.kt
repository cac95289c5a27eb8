/*
 * Describes one click on an owners pill for a property as a data record implementing
 * EventTrackingRecord.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * As a data class, equality compares every constructor field, correlation id included.
 */
data class ClickOwnersPillEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = mutableMapOf(),
    val propertyId: String,
    val propertyAddress: String,
    val correlationId: String
) : EventTrackingRecord
