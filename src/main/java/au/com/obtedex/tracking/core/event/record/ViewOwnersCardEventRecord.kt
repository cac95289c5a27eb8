/*
 * Holds one owners-card view event as a data class implementing EventTrackingRecord; featureFlags
 * defaults to empty, but interactionCTA has no default and cannot be null.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

data class ViewOwnersCardEventRecord(
    val name: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val interactionCTA: String,
) : EventTrackingRecord {
    /**
     * Returns name as it is.
     */
    val eventType: EventTrackingType get() = name
}
