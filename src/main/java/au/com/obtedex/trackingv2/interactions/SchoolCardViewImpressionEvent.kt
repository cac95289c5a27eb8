/*
 * Logs a school card impression with only a school id, typed by the passed DomainEvent.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

data class SchoolCardViewImpressionEvent(
    private val impressionType: DomainEvent,
    val schoolId: Long
) : EventRecord(
    eventType = impressionType,
)
