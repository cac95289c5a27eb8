/*
 * Holds one membership-card view event as a data class implementing EventTrackingRecord, where
 * featureFlags defaults to empty and interactionCTA to null.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

data class ViewMembershipCardEventRecord(
    val name: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val interactionCTA: String? = null,
) : EventTrackingRecord {
    /**
     * Mirrors name, so both always match.
     */
    val eventType: EventTrackingType get() = name
}
