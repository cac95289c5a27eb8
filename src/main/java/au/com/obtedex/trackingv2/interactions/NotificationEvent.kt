/*
 * Records a notification DomainEvent together with the total and unread notification counts,
 * passing the event to EventRecord as eventType. Two events are equal only when all three values
 * match.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

class NotificationEvent(
    private val notificationEvent: DomainEvent,
    val numberOfNotification: Int,
    val numberOfUnreadNotification: Int
) : EventRecord(eventType = notificationEvent) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationEvent) return false

        if (notificationEvent != other.notificationEvent) return false
        if (numberOfNotification != other.numberOfNotification) return false
        if (numberOfUnreadNotification != other.numberOfUnreadNotification) return false

        return true
    }

    override fun hashCode(): Int {
        var result = notificationEvent.hashCode()
        // The counts go into the hash as their raw Int values: with a notificationEvent hash h, 5
        // notifications and 2 unread give (31h + 5) * 31 + 2 = 961h + 157.
        result = 31 * result + numberOfNotification
        result = 31 * result + numberOfUnreadNotification
        return result
    }

    override fun toString(): String {
        return "NotificationEvent(notificationEvent=$notificationEvent, numberOfNotification=$numberOfNotification, " +
            "numberOfUnreadNotification=$numberOfUnreadNotification)"
    }
}
