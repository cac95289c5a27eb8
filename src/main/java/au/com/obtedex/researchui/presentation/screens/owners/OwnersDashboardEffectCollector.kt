/*
 * Routes each dashboard effect: unfollow requests go back into the view model with their
 * properties, and root refresh requests call a suspend callback supplied by the caller.
 */
package au.com.obtedex.researchui.presentation.screens.owners

import au.com.obtedex.researchui.presentation.state.owners.OwnersDashboardEffect
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersDashboardViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class OwnersDashboardEffectCollector(
	private val viewModel: OwnersDashboardViewModel,
	private val refreshPropertyFollowingStatus: suspend () -> Unit,
) : FlowCollector<OwnersDashboardEffect> {
	/**
	 * Each handler is awaited inside emit, so the flow does not deliver the next effect until it
	 * finishes.
	 */
	override suspend fun emit(value: OwnersDashboardEffect) {
		when (value) {
			is OwnersDashboardEffect.RequestToUnfollowRemotely -> {
				viewModel.requestToUnfollowRemotely(value.properties)
			}

			is OwnersDashboardEffect.RefreshPropertyFollowingStatusInRoot -> {
				refreshPropertyFollowingStatus.invoke()
			}
		}
	}
}
