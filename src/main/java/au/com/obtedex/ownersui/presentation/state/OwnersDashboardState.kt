/*
 * Models the owners dashboard screen as one immutable state object, which starts loading, with no
 * error, selection or data.
 */
package au.com.obtedex.ownersui.presentation.state

import au.com.obtedex.core.ui.base.UiState

data class OwnersDashboardState(
    val isLoading: Boolean = true,
    val hasError: Boolean = false,
    val selectedIndex: Int? = null,
    val tabs: List<PropertyTabState>? = null,
    val properties: List<OwnersDashboardPropertyState>? = null,
    val myFinancesCarouselCards: List<OverviewFinanceCarouselItemTypeState>? = null,
): UiState
