/*
 * Navigation the notification preferences view model asks its host for: the home alert screen, or
 * back.
 */
package au.com.obtedex.userpreferencesui.presentation.state

import au.com.obtedex.core.ui.base.UiEffect

sealed class NotificationPreferencesScreenEffect : UiEffect {
    object NavigateToHomeAlert : NotificationPreferencesScreenEffect()

    object NavigateToBack : NotificationPreferencesScreenEffect()
}
