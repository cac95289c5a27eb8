/*
 * UI state of the owners root screen; the defaults give a loading, logged-out, error-free start
 * with no following status.
 */
package au.com.obtedex.ownersui.presentation.state

import au.com.obtedex.core.ui.base.UiState

data class OwnersRootState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = true,
    val hasError: Boolean = false,
    val propertyFollowingStatus: PropertyFollowingStatusState? = null
) : UiState
