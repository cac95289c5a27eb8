/*
 * Captures a school card click as an EventRecord, and unlike most events here its DomainEvent
 * field is public and the school is required.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.model.searchservice.SchoolInfo
import au.com.obtedex.trackingv2.core.DomainEvent

data class SchoolCardViewClickEvent(
    val clickEvent: DomainEvent,
    val school: SchoolInfo
) : EventRecord(
    eventType = clickEvent,
)
