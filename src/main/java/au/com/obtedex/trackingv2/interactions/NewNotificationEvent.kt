/*
 * Records a notification event together with the screen it can lead to. The DomainEvent goes to
 * EventRecord as eventType and is kept for equality, hashing and toString.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

class NewNotificationEvent(
    private val newNotificationEvent: DomainEvent,
    /**
     * Requires non-null argument:
     *
     *      path / screen name where the notification could navigate to
     * */
    val targetScreen: String
) : EventRecord(eventType = newNotificationEvent) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewNotificationEvent) return false

        if (newNotificationEvent != other.newNotificationEvent) return false
        // Screen names compare as exact strings, so any difference in case or a trailing slash
        // makes two events unequal.
        if (targetScreen != other.targetScreen) return false

        return true
    }

    override fun hashCode(): Int {
        var result = newNotificationEvent.hashCode()
        result = 31 * result + targetScreen.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewNotificationEvent(newNotificationEvent=$newNotificationEvent, targetScreen=$targetScreen)"
    }
}
