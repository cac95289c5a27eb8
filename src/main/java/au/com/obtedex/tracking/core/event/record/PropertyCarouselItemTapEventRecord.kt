/*
 * Immutable record of a tap on one property carousel item. It carries EventTrackingRecord's
 * superProperties and featureFlags alongside the item and property details.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * Only superProperties, featureFlags, itemStyle and propertyRelationship have defaults, so every
 * other field, including interactionCTA, must be passed.
 */
data class PropertyCarouselItemTapEventRecord(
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

    val interactionCTA: String
) : EventTrackingRecord
