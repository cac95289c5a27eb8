package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/** The home loans (DLF) card was tapped; the ltm values are the campaign it came from. Built with the event type as [name]; the trackers read it as [eventType]. */
data class ClickDLFDriverEventRecord(
    val name: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val isDHLUser: Boolean,
    val POSTileLocation: String,
    val mainCardTitle: String,
    val interactionCTA: String,
    val ltmCampaign: String? = null,
    val ltmContent: String? = null,
    val ltmMedium: String? = null,
    val ltmSource: String? = null,
    val ltmTerm: String? = null,
) : EventTrackingRecord {
    val eventType: EventTrackingType get() = name

    /** Whether the user has a home loan, under the name the Tealium and Segment helpers read. */
    val ISDHLUser: Boolean get() = isDHLUser

    /** Where the card sits, which the Tealium and Segment helpers send as the entry point. */
    val entryPoint: String get() = POSTileLocation
}
