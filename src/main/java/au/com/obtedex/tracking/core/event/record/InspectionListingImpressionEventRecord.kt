package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import java.io.Serializable

/**
 * [eventType] is the event type
 * [listingId] is the listing id that user has viewed.
 */
data class InspectionListingImpressionEventRecord(
    private val eventType: EventTrackingType,
    val listingId: String?,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
) : EventTrackingRecord, Serializable
