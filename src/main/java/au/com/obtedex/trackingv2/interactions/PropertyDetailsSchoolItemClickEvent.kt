/*
 * Wraps a DomainEvent for EventRecord with PropertyDetails, a School and a shortlist flag.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.trackingv2.core.DomainEvent

import com.valdavio.domain.lite.pojo.adapter.School

/**
 * Because school and isShortlisted are private, they get no public getters but still appear in
 * equals, hashCode, toString and copy.
 */
data class PropertyDetailsSchoolItemClickEvent(
    private val events: DomainEvent,
    val propertyDetails: PropertyDetails,
    private val school: School,
    private val isShortlisted: Boolean
) : EventRecord(events)
