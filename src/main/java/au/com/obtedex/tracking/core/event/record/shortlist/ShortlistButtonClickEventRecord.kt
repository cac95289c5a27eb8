/*
 * Carries one shortlist button click as an immutable EventTrackingRecord, pairing the interaction
 * with a possibly absent listing and the shortlist view properties.
 */
package au.com.obtedex.tracking.core.event.record.shortlist

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.BaseListing
import au.com.obtedex.tracking.core.event.record.ViewShortlistProperties

/**
 * interactionCTA comes before listing here, the reverse of the directions record, so positional
 * construction must follow this order.
 */
data class ShortlistButtonClickEventRecord(
    val eventType: EventTrackingType,
    val interactionCTA: String,
    val listing: BaseListing?,
    val viewShortlistProperties: ViewShortlistProperties,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?
) : EventTrackingRecord
