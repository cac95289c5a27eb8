package au.com.obtedex.shortlistui.presentation.viewmodel

import au.com.obtedex.core.ui.state.LoginRequestSource
import au.com.obtedex.shortlistui.presentation.state.SharedShortlistInviteState
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent

private suspend fun ShortlistViewModel.shortlistScreenResume(uiEvent: ShortlistScreenEvent.ScreenResume) {
    // A null account is treated as logged out.
    if(uiEvent.userAccount?.isLoggedIn() == true) {
        // All flags are read first so they land in one state copy.
        val isShortlistDepthModelEnabled = shortlistMigrationFeature.isShortlistDepthModelEnabled()
        val isShortlistUIActionButtonsEnabled = shortlistMigrationFeature.isShortlistUIActionButtonsEnabled()
        val isShortListSortingEnabled = shortlistMigrationFeature.isShortlistSortingEnabled()
        val addInspectionToCalendarFeatureEnabled = shortlistMigrationFeature.isAddInspectionToCalendarFeatureEnabled()
        setState {
            it.copy(
                isLoggedOutViewVisible = false,
                isShortlistDepthModelEnabled = isShortlistDepthModelEnabled,
                isShortlistUIActionButtonsEnabled = isShortlistUIActionButtonsEnabled,
                isAddInspectionToCalendarFeatureEnabled = addInspectionToCalendarFeatureEnabled,
                shortlistSortingEnabled = isShortListSortingEnabled
            )
        }
        // Logging in from a shared-shortlist request hides the invite prompt.
        if (uiState.loginRequestSource == LoginRequestSource.SHARED_SHORTLIST) {
            setState {
                it.copy(sharedShortlistInviteState = SharedShortlistInviteState.HIDDEN)
            }
        }
        // The login-CTA source is cleared so this branch does not match again on a later resume.
        if (uiState.loginRequestSource == LoginRequestSource.LOGIN_CTA) {
            setState { state -> state.copy(loginRequestSource = null) }
        }
        // The shared-shortlist handling is passed as a lambda, so fetchShortlistedListings decides
        // when it runs.
        fetchShortlistedListings {
            handleSharedShortlistAfterLogin()
        }
    } else {
        showLoggedOutView()
    }
}
