package au.com.obtedex.core.ui.extension

import android.content.Context
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.search.state.SearchCriteriaState
import com.valdavio.domain.R

/**
 * One line that sums a search up: its listing status, then price, beds, baths and car spaces where
 * set, joined by " · ". A range end of -1 (or below) means "any". No criteria gives "".
 */
fun SearchCriteriaState?.toSearchDescription(context: Context): String {
    val criteria = this ?: return ""
    val parts = mutableListOf(
        context.getString(
            when (criteria.listingStatus) {
                ListingStatusType.FOR_RENT, ListingStatusType.LEASED -> R.string.search_description_rent
                ListingStatusType.SOLD -> R.string.search_description_sold
                else -> R.string.search_description_buy
            },
        ),
    )
    criteria.priceRange.rangeText()?.let { parts += "$$it" }
    criteria.bedroomRange.rangeText()?.let { parts += context.getString(R.string.search_description_beds, it) }
    criteria.bathroomRange.rangeText()?.let { parts += context.getString(R.string.search_description_baths, it) }
    criteria.carSpaceRange.rangeText()?.let { parts += context.getString(R.string.search_description_cars, it) }
    if (parts.size == 1) parts += context.getString(R.string.search_description_any)
    return parts.joinToString(" · ")
}

private fun Pair<Int, Int>?.rangeText(): String? {
    val min = this?.first?.takeIf { it > 0 }
    val max = this?.second?.takeIf { it >= 0 }
    return when {
        min != null && max != null -> if (min == max) "$min" else "$min-$max"
        min != null -> "$min+"
        max != null -> "0-$max"
        else -> null
    }
}
