/*
 * Records a change from one shortlist view to another, with CTA position and shortlist properties,
 * as read-only EventTrackingRecord data.
 */
package au.com.obtedex.tracking.core.event.record.shortlist

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ViewShortlistProperties
import java.io.Serializable

/**
 * Being Serializable, it serializes only if every property's runtime value, featureFlags map
 * included, is serializable.
 */
data class ShortlistViewChangeEventRecord(
    private val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
    val shortlistTypeViewFrom: String,
    val shortlistTypeViewTo: String,
    val ctaPosition: String,
    val viewShortlistProperties: ViewShortlistProperties
) : EventTrackingRecord, Serializable
