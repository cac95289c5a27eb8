/*
 * Inputs of the property goals view model. InitViewModel carries the account and the screen the
 * user came from. The rest are taps: picking a goal option, saving, going back, setting goals,
 * leaving, and dismissing the error, the existing-buyer info or the goals-not-saved alert.
 */
package au.com.obtedex.userpreferencesui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.onboardingclient.data.OnboardingUIOption

sealed class MyPropertyGoalsScreenEvent : UiEvent {
    /** [source] names the screen the user came from, for tracking. */
    data class InitViewModel(val userAccount: UserAccount?, val source: String) : MyPropertyGoalsScreenEvent()

    data class OnboardingOptionSelected(val onboardingUIOption: OnboardingUIOption) : MyPropertyGoalsScreenEvent()

    object OnSaveButtonClicked : MyPropertyGoalsScreenEvent()

    object BackButtonClicked : MyPropertyGoalsScreenEvent()

    object OnErrorHideButtonClicked : MyPropertyGoalsScreenEvent()

    object OnExistingBuyerHideButtonClicked : MyPropertyGoalsScreenEvent()

    object OnSetGoalsButtonClicked : MyPropertyGoalsScreenEvent()

    object OnGoalNotSavedDismissed : MyPropertyGoalsScreenEvent()

    object OnLeaveButtonClicked : MyPropertyGoalsScreenEvent()
}
