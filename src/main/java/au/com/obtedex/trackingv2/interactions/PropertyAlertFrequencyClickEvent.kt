/*
 * Records a property alert frequency choice, with the DomainEvent going to EventRecord alongside
 * the notification source, preference type and chosen frequency. The immediate-alert flag is
 * nullable, so null stays distinct from false.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.feature.notification.settings.details.NotificationFrequency
import au.com.obtedex.feature.notification.settings.details.NotificationSource
import au.com.obtedex.feature.notification.settings.model.PreferenceType
import au.com.obtedex.trackingv2.core.DomainEvent

data class PropertyAlertFrequencyClickEvent(
    private val events: DomainEvent,
    val source: NotificationSource,
    val type: PreferenceType,
    val frequency: NotificationFrequency,
    val allowImmediatePropertyAlert: Boolean?
) : EventRecord(events)
