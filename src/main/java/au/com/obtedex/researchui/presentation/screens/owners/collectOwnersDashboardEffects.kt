/*
 * Collects the view model's effect flow through an OwnersDashboardEffectCollector, suspending
 * until the flow ends or the calling coroutine is cancelled.
 */
package au.com.obtedex.researchui.presentation.screens.owners

import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersDashboardViewModel

internal suspend fun collectOwnersDashboardEffects(
	viewModel: OwnersDashboardViewModel,
	refreshPropertyFollowingStatus: suspend () -> Unit,
) {
	viewModel.effect.collect(
		OwnersDashboardEffectCollector(
			viewModel = viewModel,
			refreshPropertyFollowingStatus = refreshPropertyFollowingStatus,
		)
	)
}
