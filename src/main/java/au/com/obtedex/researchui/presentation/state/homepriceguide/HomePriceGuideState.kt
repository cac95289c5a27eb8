/*
 * Holds the immutable screen state for the home price guide view. It starts as loading, with no
 * property, screen state or account, and it can only be changed by making a new copy.
 */
package au.com.obtedex.researchui.presentation.state.homepriceguide

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homepriceguideclient.businesslogic.state.HomePriceGuidePropertyState

data class HomePriceGuideState(
    val isLoading: Boolean = true,
    val propertyDetails: HomePriceGuidePropertyState? = null,
    val screenState: ScreenState? = null,
    val userAccount: UserAccount? = null,
    val showEstimateModal: Boolean = false
) : UiState
