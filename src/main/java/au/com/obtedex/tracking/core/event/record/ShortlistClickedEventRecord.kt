package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * The shortlist button of [listing] was tapped. Search reports its interaction as
 * [trackingMetaData], content pages theirs as [interactionCTA].
 */
data class ShortlistClickedEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?> = mapOf(),
    override val superProperties: SuperProperties? = null,
    val trackingMetaData: String? = null,
    val interactionCTA: String? = null,
    val listing: BaseListing? = null,
) : EventTrackingRecord
