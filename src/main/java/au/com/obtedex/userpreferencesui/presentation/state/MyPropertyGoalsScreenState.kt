package au.com.obtedex.userpreferencesui.presentation.state

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.onboardingclient.OnboardingOption
import au.com.obtedex.onboardingclient.data.OnboardingUIOption

/**
 * The goals shown, the ones picked now ([userSelection]) and as saved ([originalUserSelection]),
 * and the banners and alerts to show.
 */
data class MyPropertyGoalsScreenState(
    val userAccount: UserAccount? = null,
    val onboardingUIOptions: List<OnboardingUIOption> = emptyList(),
    val userSelection: List<OnboardingOption> = emptyList(),
    val originalUserSelection: List<OnboardingOption> = emptyList(),
    val isLoading: Boolean = false,
    val isExistingBuyer: Boolean = false,
    val isWithoutGoals: Boolean = false,
    val isExistingBuyerHideButtonClicked: Boolean = false,
    val shouldEnableSaveButton: Boolean = false,
    val shouldShowGoalsNotUpdatedAlert: Boolean = false,
    val shouldShowLeaveWithoutGoalsAlert: Boolean = false,
    val isSavingUserSelectionToLocalSuccess: Boolean = false,
    val isSavingUserOnboardingDataError: Boolean = false,
    val buttonErrorMessage: Boolean = false,
) : UiState {
    val shouldHideExistingBuyerInfo: Boolean get() = isExistingBuyerHideButtonClicked

    /** One alert serves both cases: unsaved changes, or leaving with no goals of one's own. */
    val shouldShowGoalsNotSavedAlert: Boolean
        get() = shouldShowGoalsNotUpdatedAlert || shouldShowLeaveWithoutGoalsAlert

    val showSuccessMessage: Boolean get() = isSavingUserSelectionToLocalSuccess

    val showErrorMessage: Boolean get() = isSavingUserOnboardingDataError

    val showInlineSaveErrorMessage: Boolean get() = buttonErrorMessage
}
