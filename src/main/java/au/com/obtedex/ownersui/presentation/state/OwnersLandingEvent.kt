/*
 * Defines landing screen events: setting whether the login button shows, and the login and
 * follow-property button clicks.
 */
package au.com.obtedex.ownersui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent

sealed class OwnersLandingEvent : UiEvent {
    data class SetShouldShowLoginButton(
        val shouldShow: Boolean,
    ) : OwnersLandingEvent()

    object LoginButtonClicked : OwnersLandingEvent()
    object FollowPropertyButtonClicked : OwnersLandingEvent()
}
