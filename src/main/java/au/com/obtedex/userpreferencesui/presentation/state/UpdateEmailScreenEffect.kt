package au.com.obtedex.userpreferencesui.presentation.state

import au.com.obtedex.core.ui.base.UiEffect

sealed class UpdateEmailScreenEffect : UiEffect {
    object NavigateToBack : UpdateEmailScreenEffect()

    /** Goes back to My details with the new email, once the service has taken it. */
    data class NavigateToBackWithResult(val email: String) : UpdateEmailScreenEffect()
}
