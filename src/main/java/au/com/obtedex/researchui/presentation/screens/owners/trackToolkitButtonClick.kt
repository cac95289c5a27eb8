/*
 * Reports a toolkit button tap, always labelled with one fixed button name, since the function
 * takes no argument to choose another.
 */
package au.com.obtedex.researchui.presentation.screens.owners

import au.com.obtedex.researchui.presentation.state.owners.OwnersDashboardEvent
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersDashboardViewModel

internal suspend fun trackToolkitButtonClick(viewModel: OwnersDashboardViewModel) {
	viewModel.setEvent(OwnersDashboardEvent.TrackToolkitButtonClick("downloadPropertyReport"))
}
