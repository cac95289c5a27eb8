/*
 * Clicks and account updates the action screen sends to its view model. The four click events
 * carry no data, and UserAccountChanged carries an account that may be null.
 */
package au.com.obtedex.debugui.screen.action

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount

sealed class ActionScreenEvent : UiEvent {
    object OnRestartUserClicked : ActionScreenEvent()
    object OnClearPreferencesClicked : ActionScreenEvent()
    object OnApplyAndRestartClicked : ActionScreenEvent()
    object OnClearSurvicateDataClicked : ActionScreenEvent()
    data class UserAccountChanged(val userAccount: UserAccount?) : ActionScreenEvent()
}
