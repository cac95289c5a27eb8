package au.com.obtedex.core.ui.state

import au.com.obtedex.data.listing.PromoLevel
import au.com.obtedex.data.search.state.AgencyState

/** The agent card page of a listing's photo pager. */
data class AgencyCardState(
    val listingId: String,
    val agencyState: AgencyState,
    val promoLevel: PromoLevel,
    val displayedAsPreviewOnMap: Boolean = false,
    val fromShortlistScreen: Boolean = false,
)
