/*
 * Wraps a DomainEvent for EventRecord with PropertyDetails and a non-null isShortlisted flag.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.trackingv2.core.DomainEvent

/**
 * The trailing extra value is untyped, defaults to null and still takes part in the generated
 * equals.
 */
data class PropertyDetailsClickEvent(
    private val events: DomainEvent,
    val propertyDetails: PropertyDetails,
    val isShortlisted: Boolean,
    val extra: Any? = null
) : EventRecord(events)
