/*
 * Pairs a DomainEvent, passed to the EventRecord constructor, with a NotificationSource and a
 * non-null toggle state.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.feature.notification.settings.details.NotificationSource
import au.com.obtedex.trackingv2.core.DomainEvent

data class PropertyAlertToggleClickEvent(
    private val events: DomainEvent,
    val source: NotificationSource,
    val isToggleOn: Boolean
) : EventRecord(events)
