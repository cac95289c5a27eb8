/*
 * Pairs a DomainEvent, passed up to the EventRecord constructor, with a flag that may be true,
 * false or null.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

data class PropertyAlertRemoveClickEvent(
    private val events: DomainEvent,
    val allowImmediatePropertyAlert: Boolean?
) : EventRecord(events)
