/*
 * Input events for the notification step: the set-up button tap and the outcome of the permission
 * prompt.
 */
package au.com.obtedex.onboardingui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent

sealed class NotificationSetupScreenEvent : UiEvent {
    object SetupNotificationClicked : NotificationSetupScreenEvent()

    data class PermissionResult(val granted: Boolean) : NotificationSetupScreenEvent()
}
