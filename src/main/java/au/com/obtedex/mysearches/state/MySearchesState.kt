/*
 * Holds one immutable snapshot of a searches screen as a data class implementing UiState, with
 * lists of saved and recent searches beside loading, dialog, selection and tracking flags.
 */
package au.com.obtedex.mysearches.state

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.core.ui.state.ErrorUIState
import au.com.obtedex.core.ui.state.LoginRequestSource
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.presentation.state.AlertState

/**
 * Every field has a default, so a state built with no arguments has empty lists, no account,
 * error, alert or selection, screenState INITIAL, shouldAnimate true and every other flag false;
 * changes come from copy with the altered fields.
 */
data class MySearchesState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val shouldAnimate: Boolean = true,
    val savedSearches: List<IdentifiableSearchState> = emptyList(),
    val recentSearches: List<IdentifiableSearchState> = emptyList(),
    val errorMessageState: ErrorUIState? = null,
    val userAccount: UserAccount? = null,
    val shouldShowNewPropertyAlertsDialog: Boolean = false,
    val alertState: AlertState? = null,
    val selectedSearch: IdentifiableSearchState? = null,
    val resetHorizontalSwipeState: Boolean = false,
    val hasScreenViewTrackingEventBeenSent: Boolean = false,
    val loginRequestSource: LoginRequestSource? = null,
    val screenState: ScreenState = ScreenState.INITIAL,
    val shouldShowRecentSearchUI: Boolean = false,
    val isNewestRecentSearchEnabled: Boolean = false,
) : UiState
