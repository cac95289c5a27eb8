package au.com.obtedex.researchui.presentation.state.owners

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.ownersclient.businesslogic.state.PropertyCardState

/**
 * The local activity screen: the tracked property's neighbourhood listings for sale, for rent and recently
 * sold, with the correlation id that links one load's carousel records.
 */
data class OwnersLocalActivityScreenState(
    val userAccount: UserAccount? = null,
    val propertyId: String? = null,
    val isLoading: Boolean = true,
    val dialog: OwnersLocalActivityScreenDialog? = null,
    val saleNearbyCarouselCards: List<PropertyCardState> = emptyList(),
    val rentNearbyCarouselCards: List<PropertyCardState> = emptyList(),
    val recentlySoldCarouselCards: List<PropertyCardState> = emptyList(),
    val correlationId: String? = null,
) : UiState
