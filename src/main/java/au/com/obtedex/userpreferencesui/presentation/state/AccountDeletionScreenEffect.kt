/*
 * Its one effect tells the fragment to sign out and show success.
 */
package au.com.obtedex.userpreferencesui.presentation.state

import au.com.obtedex.core.ui.base.UiEffect

sealed class AccountDeletionScreenEffect : UiEffect {
    object NavigateToSuccessScreen : AccountDeletionScreenEffect()
}
