/*
 * Records a request for directions to an inspection, holding both the listing id and the listing
 * object.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

import java.io.Serializable

/**
 * eventType and listing are private, so outside code cannot read them, yet they still take part in
 * equals, hashCode, toString and copy.
 */
data class GetDirectionsToInspectionEventRecord(
    private val eventType: EventTrackingType,
    val listingId: String?,
    private val listing: BaseListing?,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?
) : EventTrackingRecord, Serializable
