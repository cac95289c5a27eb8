/*
 * Landing screen state has a required title, and the login button starts hidden.
 */
package au.com.obtedex.ownersui.presentation.state

import au.com.obtedex.core.ui.base.UiState

data class OwnersLandingState(
    val title: String,
    val shouldShowLoginButton: Boolean = false,
) : UiState
