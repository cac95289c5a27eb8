/*
 * Lists the notifications screen's tracking nodes. Only DeleteNotificationUndo maps its click to
 * an Event constant, so MarkAllAsRead.click, for example, reports
 * "Notifications.MarkAllAsRead.click".
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.EventPath

/** Tracking events of notifications, named by their place in this tree. */
object Notifications : EventPath() {
    object BackToLastSearchCTA : EventPath()
    object DeleteAllNotification : EventPath()
    object DeleteNotificationUndo : EventPath() {
        /**
         * This node's other actions, such as impression, stay path events.
         */
        override val click: DomainEvent = Event.NOTIFICATION_DELETE_UNDO
    }
    object ExploreMorePropertiesCTA : EventPath()
    object ListCard : EventPath()
    object MarkAllAsRead : EventPath()
    object OpenNotificationSetting : EventPath()
    object StatusBar : EventPath()
    object TurnOnNotificationsCTA : EventPath()
}
