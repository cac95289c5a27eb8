/*
 * Wraps a DomainEvent for EventRecord together with a PropertyDetails value and a non-null
 * isShortlisted flag.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.trackingv2.core.DomainEvent

data class PropertyAutoShortlistEvent(
    private val autoShortlistEvent: DomainEvent,
    val propertyDetails: PropertyDetails,
    val isShortlisted: Boolean
) : EventRecord(autoShortlistEvent)
