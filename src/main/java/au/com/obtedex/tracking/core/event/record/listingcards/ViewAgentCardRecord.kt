package au.com.obtedex.tracking.core.event.record.listingcards

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.BaseListing

/**
 * This class represents the core tracking record for a user viewing an agent card.
 */

data class ViewAgentCardRecord(
    val interactionCTA: String,
    val listingId: String,
    val galleryMode: String,
    private val eventSourceDetails: String,
    val isRecentlySold: Boolean,
    val trackingMetaData: String?,
    override val superProperties: SuperProperties?,
    private val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    val listing: BaseListing?,
    val adType: String?,
) : EventTrackingRecord
