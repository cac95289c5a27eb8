/*
 * Holds the research root screen's state as one immutable value; by default it is loading, with no
 * following status, screen state or user account yet.
 */
package au.com.obtedex.researchui.presentation.state

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.ownersclient.businesslogic.state.PropertyFollowingType

data class ResearchRootState(
    val isLoading: Boolean = true,
    val propertyFollowingStatus: PropertyFollowingType? = null,
    val screenState: ScreenState? = null,
    val userAccount: UserAccount? = null
) : UiState
