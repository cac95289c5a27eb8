package au.com.obtedex.core.ui.helper

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.obtedex.data.listing.PromoLevel
import au.com.obtedex.businesslogic.entity.PromoLevel as ListingPromoLevel

/** Sizes of a listing card's parts that depend on how the listing is promoted. */
object AgentBrandingViewHelper {

    /**
     * The height of the card's photo: a map preview is the smallest; top-spot and the elite levels
     * get the tallest photo, premium levels a taller one than standard listings.
     */
    fun getPropertyListingCardImageHeight(
        displayedOnPreviewListing: Boolean,
        promoLevel: PromoLevel?,
        isTopSpot: Boolean = false,
        displayedOnShortlistListingCard: Boolean = false,
    ): Dp = when {
        displayedOnPreviewListing -> 160.dp
        displayedOnShortlistListingCard -> 200.dp
        isTopSpot -> 280.dp
        else -> when (promoLevel) {
            PromoLevel.ELITE, PromoLevel.ELITE_PP, PromoLevel.DOMAIN_PREMIERPLUS -> 280.dp
            PromoLevel.PREMIUM, PromoLevel.PREMIUM_PLUS -> 240.dp
            else -> 200.dp
        }
    }

    /** The size of the agent's photo in the agency banner: larger for the elite levels. */
    fun getAgentImageHeight(promoLevel: PromoLevel?, isCompact: Boolean = false): Dp {
        val elite = promoLevel == PromoLevel.ELITE ||
            promoLevel == PromoLevel.ELITE_PP ||
            promoLevel == PromoLevel.DOMAIN_PREMIERPLUS
        return when {
            elite && !isCompact -> 56.dp
            elite -> 48.dp
            isCompact -> 32.dp
            else -> 40.dp
        }
    }

    /**
     * The height kept for a card's address: one line on a map preview and for standard listings,
     * two lines for the promoted levels, whose cards are taller.
     */
    fun getListingAddressLineHeight(promoLevel: ListingPromoLevel?, displayedOnPreviewListing: Boolean = false): Dp =
        if (displayedOnPreviewListing || promoLevel == null || promoLevel == ListingPromoLevel.STANDARD) 18.dp else 36.dp
}
