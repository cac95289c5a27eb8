/*
 * One-time signals the action screen receives after a debug action finishes; each is a single
 * shared object.
 */
package au.com.obtedex.debugui.screen.action

import au.com.obtedex.core.ui.base.UiEffect

sealed class ActionScreenEffect : UiEffect {
    object RestartAsNewUserEffect : ActionScreenEffect()
    object ClearPreferencesEffect : ActionScreenEffect()
    object SurvicateDataCleared : ActionScreenEffect()
}
