/*
 * Reports a demand card tap by passing one fixed, data-free tracking event to the view model's
 * setEvent.
 */
package au.com.obtedex.researchui.presentation.screens.owners

import au.com.obtedex.researchui.presentation.state.owners.OwnersDashboardEvent
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersDashboardViewModel

internal suspend fun trackDemandCardClick(viewModel: OwnersDashboardViewModel) {
	viewModel.setEvent(OwnersDashboardEvent.TrackDemandCardClick)
}
