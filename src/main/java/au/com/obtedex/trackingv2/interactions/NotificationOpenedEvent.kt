/*
 * Records the opening of a notification, with the counts, a type string and a
 * NotificationEventDetails. The DomainEvent goes to EventRecord as eventType. equals, hashCode and
 * toString each cover all five values, and the details take part through their own overrides.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

class NotificationOpenedEvent(
    private val notificationEvent: DomainEvent,
    val numberOfNotification: Int,
    val numberOfUnreadNotification: Int,
    val notificationType: String,
    val eventDetails: NotificationEventDetails
) : EventRecord(eventType = notificationEvent) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationOpenedEvent) return false

        if (notificationEvent != other.notificationEvent) return false
        if (numberOfNotification != other.numberOfNotification) return false
        if (numberOfUnreadNotification != other.numberOfUnreadNotification) return false
        if (notificationType != other.notificationType) return false
        // This relies on NotificationEventDetails.equals, which compares its seven properties one
        // by one.
        if (eventDetails != other.eventDetails) return false

        return true
    }

    override fun hashCode(): Int {
        var result = notificationEvent.hashCode()
        result = 31 * result + numberOfNotification
        result = 31 * result + numberOfUnreadNotification
        result = 31 * result + notificationType.hashCode()
        // The details hash changes whenever one of their var properties is set, and that change
        // carries into this event's hash.
        result = 31 * result + eventDetails.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotificationOpenedEvent(notificationEvent=$notificationEvent, " +
            "numberOfNotification=$numberOfNotification, " +
            "numberOfUnreadNotification=$numberOfUnreadNotification, " +
            "notificationType=$notificationType, eventDetails=$eventDetails)"
    }
}
