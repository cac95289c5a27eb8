/*
 * Declares three context-menu click handlers for the notification screen: mark all read, open
 * settings, delete all.
 */
package au.com.obtedex.feature.notification

import au.com.obtedex.common.view.interactions.OnContextMenuItemClicked

interface NotificationActivityInteraction {
    val markAllReadMenuClicked: OnContextMenuItemClicked
    val notificationSettingsMenuItemClicked: OnContextMenuItemClicked
    val deleteAllMenuItemClicked: OnContextMenuItemClicked
}
