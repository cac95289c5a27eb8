package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/** The home loans (DLF) card came into view. Built with the event type as [name]; the trackers read it as [eventType]. */
data class ViewDLFCardEventRecord(
    val name: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val isDHLUser: Boolean,
    val POSTileLocation: String,
    val mainCardTitle: String,
    val interactionCTA: String,
) : EventTrackingRecord {
    val eventType: EventTrackingType get() = name

    /** Whether the user has a home loan, under the name the Tealium and Segment helpers read. */
    val ISDHLUser: Boolean get() = isDHLUser

    /** Where the card sits, which the Tealium and Segment helpers send as the entry point. */
    val entryPoint: String get() = POSTileLocation
}
