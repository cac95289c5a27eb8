package au.com.obtedex.researchui.presentation.state.owners

import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.ownersclient.businesslogic.state.OwnersDashboardPropertyState
import au.com.obtedex.ownersclient.businesslogic.state.PropertyTabState

/** The research owners dashboard: its tabs, the followed properties and the removals not yet confirmed. */
data class OwnersDashboardState(
    val userAccount: UserAccount? = null,
    val isEmpty: Boolean = false,
    val isRefreshing: Boolean = false,
    val tabs: List<PropertyTabState> = emptyList(),
    val properties: List<OwnersDashboardPropertyState> = emptyList(),
    val propertiesToBeConfirmedBeenRemovedRemotely: List<OwnersDashboardPropertyState> = emptyList(),
    val selectedIndex: Int? = null,
    val myFinancesCarouselCards: List<OverviewFinanceCarouselItemTypeState> = emptyList(),
    val dialog: OwnersDashboardDialog? = null,
    val correlationId: String? = null,
    val screenState: ScreenState = ScreenState.INITIAL,
) : UiState {
    /** The screen's placeholders show while the followed properties first load. */
    val isLoading: Boolean get() = screenState == ScreenState.LOADING
}
