/*
 * Events the local activity screen sends to its view model. They cover the account, the start of a
 * load and its success with the three carousels' cards or its failure, and a reset. The rest are
 * the records for the screen, the carousels and the cards that come into view or are tapped.
 */
package au.com.obtedex.researchui.presentation.state.owners

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.ownersclient.businesslogic.state.PropertyCardState
import au.com.obtedex.researchui.presentation.screens.owners.OwnersDemandScreenParams

sealed class OwnersLocalActivityScreenEvent : UiEvent {
    data class UserAccountChanged(val userAccount: UserAccount?) : OwnersLocalActivityScreenEvent()

    data object StartLoadingLocalActivity : OwnersLocalActivityScreenEvent()

    /**
     * Each carousel's cards arrive in their own list, matching the sale, rent and sold lists of
     * the local activity state.
     */
    data class OnLoadingLocalActivitySuccess(
        val forSaleCards: List<PropertyCardState>,
        val forRentCards: List<PropertyCardState>,
        val soldCards: List<PropertyCardState>,
    ) : OwnersLocalActivityScreenEvent()

    data object OnLoadingLocalActivityFailed : OwnersLocalActivityScreenEvent()

    data object OnReset : OwnersLocalActivityScreenEvent()

    /** Tracks the screen view for the tracked property [propertyId]. */
    data class TrackScreenView(val propertyId: String?) : OwnersLocalActivityScreenEvent()

    /** A carousel ("sale", "rent" or "sold") came into view. */
    data class CarouselViewed(val activityType: String) : OwnersLocalActivityScreenEvent()

    /**
     * The position is the card's place within the sale carousel. The sold and rent events below
     * carry the same for their carousels.
     */
    data class SaleCardViewed(val position: Int) : OwnersLocalActivityScreenEvent()

    data class SoldCardViewed(val position: Int) : OwnersLocalActivityScreenEvent()

    data class RentCardViewed(val position: Int) : OwnersLocalActivityScreenEvent()

    /** A listing card of the [carouselType] carousel was tapped; [propertyId] is its listing id. */
    data class CarouselItemClicked(
        val propertyId: Long,
        val carouselType: String,
        val demandScreenParams: OwnersDemandScreenParams?,
    ) : OwnersLocalActivityScreenEvent() {
        /**
         * listingsId, type and params return the same values as propertyId, carouselType and
         * demandScreenParams under other names.
         */
        val listingsId: Long get() = propertyId
        val type: String get() = carouselType
        val params: OwnersDemandScreenParams? get() = demandScreenParams
    }
}
