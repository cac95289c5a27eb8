/*
 * Wraps a DomainEvent for EventRecord with PropertyDetails that may be null, so anything reading
 * it must handle the null case.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.trackingv2.core.DomainEvent

data class PropertyDetailsEnquiryFormImpressionEvent(
    private val impressionEvent: DomainEvent,
    val propertyDetails: PropertyDetails?
) : EventRecord(impressionEvent)
