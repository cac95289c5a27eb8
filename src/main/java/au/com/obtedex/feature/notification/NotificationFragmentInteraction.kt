/*
 * Groups three context-menu click handlers into one interface so they can be injected together; an
 * implementation supplies each handler.
 */
package au.com.obtedex.feature.notification

import au.com.obtedex.common.view.interactions.OnContextMenuItemClicked

/**
 * The inbox menu of the notification fragment.
 */
interface NotificationFragmentInteraction {
    val markAllReadMenuClicked: OnContextMenuItemClicked
    val notificationSettingsMenuItemClicked: OnContextMenuItemClicked
    val deleteAllMenuItemClicked: OnContextMenuItemClicked
}
