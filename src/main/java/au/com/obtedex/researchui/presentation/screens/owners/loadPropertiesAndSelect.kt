/*
 * Wraps a property slug and a login flag in one load-and-select event for the view model; both are
 * passed by position, so their order must match the event's constructor.
 */
package au.com.obtedex.researchui.presentation.screens.owners

import au.com.obtedex.researchui.presentation.state.owners.OwnersDashboardEvent
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersDashboardViewModel

/**
 * Dispatches [OwnersDashboardEvent.LoadPropertiesAndSelect].
 */
internal suspend fun loadPropertiesAndSelect(
	viewModel: OwnersDashboardViewModel,
	propertySlug: String,
	isLoggedIn: Boolean,
) {
	viewModel.setEvent(
		OwnersDashboardEvent.LoadPropertiesAndSelect(
			propertySlug,
			isLoggedIn,
		)
	)
}
