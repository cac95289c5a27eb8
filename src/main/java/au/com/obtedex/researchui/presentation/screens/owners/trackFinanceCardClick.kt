/*
 * Reports a finance carousel tap, wrapping the tapped item's type in the tracking event so the
 * view model receives which carousel item was chosen.
 */
package au.com.obtedex.researchui.presentation.screens.owners

import au.com.obtedex.researchui.presentation.state.owners.OverviewFinanceCarouselItemTypeState
import au.com.obtedex.researchui.presentation.state.owners.OwnersDashboardEvent
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersDashboardViewModel

internal suspend fun trackFinanceCardClick(
	viewModel: OwnersDashboardViewModel,
	tappedType: OverviewFinanceCarouselItemTypeState,
) {
	viewModel.setEvent(OwnersDashboardEvent.TrackFinanceCardClick(tappedType))
}
