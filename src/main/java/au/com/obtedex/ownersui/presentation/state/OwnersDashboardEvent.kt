/*
 * Inputs that change the owners dashboard, each a data class carrying the values it brings;
 * LoadPropertyDetails brings the properties, their tabs and the chosen index at once so that they
 * arrive together.
 */
package au.com.obtedex.ownersui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent

sealed class OwnersDashboardEvent : UiEvent {
    data class SetLoading(val isLoading: Boolean) : OwnersDashboardEvent()
    data class SetHasError(val hasError: Boolean) : OwnersDashboardEvent()
    data class LoadPropertyDetails(
        val properties: List<OwnersDashboardPropertyState>,
        val tabs: List<PropertyTabState>,
        val selectedIndex: Int,
    ) : OwnersDashboardEvent()
    data class SetSelected(val index: Int) : OwnersDashboardEvent()
    data class SetMyFinancesCarouselCards(val cards: List<OverviewFinanceCarouselItemTypeState>) : OwnersDashboardEvent()
}
