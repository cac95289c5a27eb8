/*
 * Immutable record of a whole property carousel being viewed, with its name, title, item count and
 * shown property ids.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * itemCount and propertyIds are set separately, so nothing here ties the count to the list size.
 */
data class PropertyCarouselViewEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties? = null,
    override val featureFlags: Map<String, Any?> = mapOf(),

    /** Carousel Specific Properties */
    val carouselName: String,
    val carouselTitle: String,
    val itemCount: Int,
    val propertyIds: List<String>,
) : EventTrackingRecord
