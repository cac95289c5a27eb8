/*
 * Events the owners dashboard view model takes from its screen and its property loaders. Loading
 * and refreshing each come as a start, a failure and a success carrying the properties. The
 * unfollow events cover toggling the flow, confirming, the remote result, and retrying or aborting
 * afterwards. The Track events name the taps on the dashboard's pill, cards and buttons.
 */
package au.com.obtedex.researchui.presentation.state.owners

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.ownersclient.businesslogic.state.OwnersDashboardPropertyState

/** What the research owners dashboard's screen and loaders tell its view model. */
sealed class OwnersDashboardEvent : UiEvent {
    data class UserAccountChanged(val userAccount: UserAccount?) : OwnersDashboardEvent()
    object StartLoadingProperties : OwnersDashboardEvent()
    object OnLoadingPropertiesFailed : OwnersDashboardEvent()
    data class OnLoadingPropertiesSucceed(
        val properties: List<OwnersDashboardPropertyState>,
        val initialPropertySlug: String?,
    ) : OwnersDashboardEvent()
    object StartRefreshingProperties : OwnersDashboardEvent()
    object OnRefreshingPropertiesFailed : OwnersDashboardEvent()
    data class OnRefreshingPropertiesSucceed(val properties: List<OwnersDashboardPropertyState>) : OwnersDashboardEvent()
    data class SetSelected(val index: Int) : OwnersDashboardEvent()
    object TrackPillClick : OwnersDashboardEvent()
    data class SetMyFinancesCarouselCards(val cards: List<OverviewFinanceCarouselItemTypeState>) : OwnersDashboardEvent()
    data class ToggleUnfollowFlow(val isOn: Boolean) : OwnersDashboardEvent()
    object UnfollowConfirmed : OwnersDashboardEvent()
    /**
     * Carries only the properties whose remote unfollow succeeded.
     */
    data class UnfollowRemotelyFinished(val succeedProperties: List<OwnersDashboardPropertyState>) : OwnersDashboardEvent()
    object RetryFailedUnfollowed : OwnersDashboardEvent()
    object AbortRetry : OwnersDashboardEvent()
    object OnReset : OwnersDashboardEvent()
    /**
     * Carries the slug to select, which may be null, and whether the user is signed in.
     */
    data class LoadPropertiesAndSelect(val propertySlug: String?, val isLoggedIn: Boolean) : OwnersDashboardEvent()
    object RefreshPropertiesAndSelect : OwnersDashboardEvent()
    object TrackAddPropertyClick : OwnersDashboardEvent()
    data class TrackFinanceCardClick(val itemType: OverviewFinanceCarouselItemTypeState) : OwnersDashboardEvent()
    object TrackEstimatedValueCardClick : OwnersDashboardEvent()
    data class TrackToolkitButtonClick(val elementName: String) : OwnersDashboardEvent()
    object TrackDemandCardClick : OwnersDashboardEvent()
    object TrackLocalActivityCardClick : OwnersDashboardEvent()
}
