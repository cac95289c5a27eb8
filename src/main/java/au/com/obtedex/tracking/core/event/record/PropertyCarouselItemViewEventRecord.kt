/*
 * Immutable record of one property carousel item being viewed. It has the same fields as the tap
 * record but no interactionCTA.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * An omitted superProperties falls back to null, and an omitted featureFlags falls back to an
 * empty map.
 */
data class PropertyCarouselItemViewEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties? = null,
    override val featureFlags: Map<String, Any?> = mapOf(),

    val carouselName: String,

    /** Carousel Item Specific Properties */
    val itemPosition: Int,
    val itemCount: Int,
    val itemStyle: String? = null,

    val propertyId: String,
    val propertyRelationship: String? = null,
) : EventTrackingRecord
