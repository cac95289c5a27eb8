/*
 * Translates the search state's sold date range into the network query's sold date range enum,
 * falling back to ALL when the input gives no usable value.
 */
package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.data.search.type.SearchSoldDateRange
import au.com.obtedex.network.type.SearchListingsSoldDateRange

object SearchSoldDateRangeMapper {
    /**
     * Never returns null. A null input and any constant without its own branch both fall through
     * to ALL, so the caller always gets a range to send.
     */
    fun map(data: SearchSoldDateRange?): SearchListingsSoldDateRange {
        return when (data) {
            SearchSoldDateRange.LAST_WEEK -> SearchListingsSoldDateRange.LAST_WEEK
            SearchSoldDateRange.LAST_FORTNIGHT -> SearchListingsSoldDateRange.LAST_FORTNIGHT
            SearchSoldDateRange.LAST_MONTH -> SearchListingsSoldDateRange.LAST_MONTH
            SearchSoldDateRange.LAST_THREE_MONTHS -> SearchListingsSoldDateRange.LAST_THREE_MONTHS
            SearchSoldDateRange.LAST_SIX_MONTHS -> SearchListingsSoldDateRange.LAST_SIX_MONTHS
            SearchSoldDateRange.LAST_YEAR -> SearchListingsSoldDateRange.LAST_YEAR
            SearchSoldDateRange.LAST_TWO_YEARS -> SearchListingsSoldDateRange.LAST_TWO_YEARS
            // ALL is mapped explicitly, though the else branch would give the same result.
            SearchSoldDateRange.ALL -> SearchListingsSoldDateRange.ALL
            else -> SearchListingsSoldDateRange.ALL
        }
    }
}
