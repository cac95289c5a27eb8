/*
 * Maps each listing type to a fixed English label.
 */
package au.com.obtedex.feature.shortlist.util

import au.com.obtedex.common.domain.interfaces.Listing

/** The label a listing type is shown and tracked under. */
object ListingTypeMap {
    /**
     * Covers every enum value and null, so a new listing type does not compile until it gets a
     * label; null gives an empty string.
     */
    fun getDisplayLabel(listingType: Listing.ListingType?): String = when (listingType) {
        Listing.ListingType.FOR_SELL -> "Buy"
        Listing.ListingType.NEW_DEVELOPMENT -> "New Development"
        Listing.ListingType.FOR_RENT -> "Rent"
        Listing.ListingType.SOLD -> "Sold"
        Listing.ListingType.OFF_MARKET -> "Off Market"
        null -> ""
    }
}
