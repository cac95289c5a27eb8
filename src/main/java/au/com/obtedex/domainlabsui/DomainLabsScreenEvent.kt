/*
 * Carries the screen's UI events: loading data, clicking feedback, hiding the dialog, confirm and
 * cancel clicks, switching a named feature on or off, and a change of user account. The events
 * without data are singleton objects, while SetFeatureEnabled and UserAccountChanged carry values.
 */
package au.com.obtedex.domainlabsui

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount

sealed class DomainLabsScreenEvent : UiEvent {
    data object LoadData : DomainLabsScreenEvent()
    data object GiveFeedbackClicked : DomainLabsScreenEvent()
    data object HideDialog : DomainLabsScreenEvent()
    data object ConfirmClick : DomainLabsScreenEvent()
    data object CancelClick : DomainLabsScreenEvent()
    data class SetFeatureEnabled(
        val name: DomainLabsFeatureName,
        val enabled: Boolean,
    ) : DomainLabsScreenEvent()

    class UserAccountChanged
    protected constructor() : DomainLabsScreenEvent() {
        var userAccount: UserAccount? = null
            private set

        // Equality and hash use only userAccount, so two instances with equal accounts, or both
        // null, compare equal; null hashes to 0.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserAccountChanged) return false
            return userAccount == other.userAccount
        }

        override fun hashCode(): Int = userAccount?.hashCode() ?: 0

        override fun toString(): String = "UserAccountChanged(userAccount=$userAccount)"
    }
}
