/*
 * Two one-off dashboard actions: asking the server to unfollow the listed properties, and asking
 * the research root to reload its following status.
 */
package au.com.obtedex.researchui.presentation.state.owners

import au.com.obtedex.core.ui.base.UiEffect
import au.com.obtedex.ownersclient.businesslogic.state.OwnersDashboardPropertyState

/** One-off actions of the research owners dashboard. */
sealed class OwnersDashboardEffect : UiEffect {
    data class RequestToUnfollowRemotely(val properties: List<OwnersDashboardPropertyState>) : OwnersDashboardEffect()
    object RefreshPropertyFollowingStatusInRoot : OwnersDashboardEffect()
}
