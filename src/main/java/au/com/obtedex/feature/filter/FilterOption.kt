/*
 * Lists every filter row a search screen can offer and maps a listing type to the ordered set of
 * rows for it, in the order callers receive them.
 */
package au.com.obtedex.feature.filter

import au.com.obtedex.common.domain.interfaces.Listing
import java.util.LinkedList

enum class FilterOption {
    EXCLUDE_DEPOSIT_TAKEN,
    EXCLUDE_UNDER_OFFER,
    SOLD_DATE_RANGE,
    PRICE,
    SOLD_PRICE,
    PROPERTY_TYPE,
    BEDROOMS,
    BATHROOMS,
    PARKING,
    FEATURES,
    LAND_SIZE,
    KEYWORDS,
    INSPECTIONS,
    AUCTIONS,
    PETS_ALLOWED,
    FURNISHED_ONLY;

    companion object {
        private val FILTER_FOR_SALE = LinkedList(listOf(EXCLUDE_UNDER_OFFER, PRICE, PROPERTY_TYPE, BEDROOMS, BATHROOMS, PARKING, FEATURES, LAND_SIZE, KEYWORDS, INSPECTIONS, AUCTIONS))
        private val FILTER_FOR_RENT = LinkedList(listOf(EXCLUDE_DEPOSIT_TAKEN, PRICE, PROPERTY_TYPE, BEDROOMS, BATHROOMS, PARKING, FEATURES,
            LAND_SIZE, KEYWORDS, INSPECTIONS, PETS_ALLOWED, FURNISHED_ONLY))
        /**
         * The sold set swaps price for sold price, adds a sold date range and has no inspections
         * or auctions.
         */
        private val FILTER_FOR_SOLD = LinkedList(listOf(SOLD_DATE_RANGE, SOLD_PRICE, PROPERTY_TYPE, BEDROOMS, BATHROOMS, PARKING, FEATURES, LAND_SIZE, KEYWORDS))

        /**
         * Returns the same shared list instance on every call, so a change made by one caller is
         * seen by later callers. Any listing type other than the three named gets the sale set.
         */
        fun getFilterOptionsFor(listingType: Listing.ListingType): LinkedList<FilterOption> {
            return when(listingType) {
                Listing.ListingType.FOR_SELL -> FILTER_FOR_SALE
                Listing.ListingType.FOR_RENT -> FILTER_FOR_RENT
                Listing.ListingType.SOLD -> FILTER_FOR_SOLD
                else -> FILTER_FOR_SALE
            }
        }
    }
}
