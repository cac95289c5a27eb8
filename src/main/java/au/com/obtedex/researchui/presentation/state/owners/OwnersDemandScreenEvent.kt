/*
 * Events the demand screen sends to its view model: the current account, a load for the screen's
 * params, and a carousel tap to record.
 */
package au.com.obtedex.researchui.presentation.state.owners

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.researchui.presentation.screens.owners.OwnersDemandScreenParams

/** What the research owners demand screen tells its view model. */
sealed class OwnersDemandScreenEvent : UiEvent {
    data class UserAccountChanged(val userAccount: UserAccount?) : OwnersDemandScreenEvent()
    data class LoadDemandDetails(val params: OwnersDemandScreenParams?, val isLoggedIn: Boolean) : OwnersDemandScreenEvent()
    /**
     * A null sheet closes the open one. A non-null sheet is also recorded as a sheet view.
     */
    data class SetInfoBottomSheet(val infoBottomSheet: OwnersDemandInfoBottomSheet?) : OwnersDemandScreenEvent()
    data class TrackDemandCarouselClick(val item: DemandSupplyCarouselItemType) : OwnersDemandScreenEvent()
}
