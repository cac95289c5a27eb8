/*
 * Holds a fixed title and whether the login button shows. The two clicks change no state; each
 * emits one effect instead, either the login modal or the track-home funnel.
 */
package au.com.obtedex.ownersui.presentation.viewmodel

import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.ownersui.presentation.state.OwnersLandingEffect
import au.com.obtedex.ownersui.presentation.state.OwnersLandingEvent
import au.com.obtedex.ownersui.presentation.state.OwnersLandingState
import javax.inject.Inject

/** The owners landing: a logged-out user is asked to log in, a logged-in one to follow a home. */
class OwnersLandingViewModel @Inject constructor() :
    BaseViewModel<OwnersLandingEvent, OwnersLandingState, OwnersLandingEffect>() {

    /**
     * The title is fixed text set here, not a resource.
     */
    override fun createInitialState(): OwnersLandingState = OwnersLandingState(title = "Track your property")

    override fun handleEvent(event: OwnersLandingEvent) {
        when (event) {
            is OwnersLandingEvent.SetShouldShowLoginButton ->
                setState { copy(shouldShowLoginButton = event.shouldShow) }
            OwnersLandingEvent.LoginButtonClicked -> setEffect { OwnersLandingEffect.ShowLoginModal }
            OwnersLandingEvent.FollowPropertyButtonClicked -> setEffect { OwnersLandingEffect.NavigateToTrackHomeFunnel }
        }
    }
}
