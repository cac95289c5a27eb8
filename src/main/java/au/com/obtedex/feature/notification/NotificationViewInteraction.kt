package au.com.obtedex.feature.notification

import au.com.obtedex.persistence.notifications.entity.Notification

/**
 * What the user does on the updates list.
 */
interface NotificationViewInteraction {
    /** A notification card was tapped: it is marked read and its screen opens. */
    fun onNotificationClicked(notification: Notification)

    /** The empty list's call to action, which leads to search. */
    fun onExploreMorePropertiesClicked()
}
