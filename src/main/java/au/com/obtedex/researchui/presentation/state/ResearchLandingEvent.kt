/*
 * Defines the closed set of landing-screen events: state setup, loading tracked properties,
 * carousel and card views, login and add-property taps, tracked-property taps by index, and
 * account changes.
 */
package au.com.obtedex.researchui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount

/**
 * Sealed, so an exhaustive when over these events must cover every subclass listed here.
 */
sealed class ResearchLandingEvent : UiEvent {
    data object SetInitialState : ResearchLandingEvent()
    data object LoadTrackedProperties : ResearchLandingEvent()
    data object CarouselViewed : ResearchLandingEvent()

    data object TrackResearchScreenView : ResearchLandingEvent()

    data object TrackLoginButtonEvent : ResearchLandingEvent()
    data object TrackAddPropertyEvent : ResearchLandingEvent()
    data class TrackedCardViewed(val position: Int): ResearchLandingEvent()
    data class TrackTapTrackedPropertyEvent(val index: Int): ResearchLandingEvent()

    /**
     * Carries the new account, unlike the payload-free objects above.
     */
    data class UserAccountChanged(val userAccount: UserAccount) : ResearchLandingEvent()
}
