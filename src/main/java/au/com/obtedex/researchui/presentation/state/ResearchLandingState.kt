/*
 * Landing-screen state whose defaults start with isLoading true, no user account and an empty
 * tracked-property card list.
 */
package au.com.obtedex.researchui.presentation.state

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.ownersclient.businesslogic.state.TrackedPropertyState

data class ResearchLandingState(
    val isLoading: Boolean = true,
    val userAccount: UserAccount? = null,
    val trackedPropertyCarouselCard: List<TrackedPropertyState> = emptyList()
) : UiState
