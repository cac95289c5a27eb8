/*
 * Declares the closed set of events for the update-email screen. Because the class is sealed, an
 * exhaustive when over these events must handle every case.
 */
package au.com.obtedex.userpreferencesui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount

sealed class UpdateEmailScreenEvent : UiEvent {
    /**
     * Carries the submitted address together with the account, which may be null.
     */
    data class EmailSubmitted(val email: String, val userAccount: UserAccount?) : UpdateEmailScreenEvent()

    object LoadingUpdateEmail : UpdateEmailScreenEvent()

    object DoneClicked : UpdateEmailScreenEvent()

    object BackButtonClicked : UpdateEmailScreenEvent()

    object HideErrorAlert : UpdateEmailScreenEvent()

    data class EmailChanged(val email: String) : UpdateEmailScreenEvent()
}
