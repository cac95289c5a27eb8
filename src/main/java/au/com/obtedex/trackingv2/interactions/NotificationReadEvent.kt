/*
 * Notification event record carrying total and unread notification counts plus the target screen
 * name as a string.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

data class NotificationReadEvent(private val notificationEvent: DomainEvent,
                            val numberOfNotification: Int,
                            val numberOfUnreadNotification: Int,
                            val targetScreen : String)
    : EventRecord(notificationEvent)
