package au.com.obtedex.onboardingui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.onboardingclient.data.OnboardingUIOption

sealed class MainSelectionScreenEvent : UiEvent {
    /** A goal tile was tapped: it toggles that goal. */
    data class OnboardingOptionSelected(val option: OnboardingUIOption) : MainSelectionScreenEvent()

    object NextButtonClicked : MainSelectionScreenEvent()

    /** The Next button has finished its shake. */
    object CTAAnimationCompleted : MainSelectionScreenEvent()
}
