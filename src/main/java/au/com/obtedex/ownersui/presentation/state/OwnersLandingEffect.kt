/*
 * Lists one-off landing screen effects: show the login modal or open the track-home funnel.
 */
package au.com.obtedex.ownersui.presentation.state

import au.com.obtedex.core.ui.base.UiEffect

sealed class OwnersLandingEffect : UiEffect {
    object ShowLoginModal : OwnersLandingEffect()
    object NavigateToTrackHomeFunnel : OwnersLandingEffect()
}
