/*
 * Translates the search state's inspection and auction schedule range into the network query's
 * schedule date range enum.
 */
package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.data.search.type.InspectionAuctionScheduleRange
import au.com.obtedex.network.type.SearchListingsScheduleDateRange

object SearchScheduleRangeMapper {
    /**
     * Nullable in, nullable out: a null input, or any constant without its own branch, returns
     * null rather than a default range.
     */
    fun map(data: InspectionAuctionScheduleRange?): SearchListingsScheduleDateRange? {
        return when (data) {
            // Each listed constant maps to the network constant of the same name.
            InspectionAuctionScheduleRange.NEXT_7_DAYS -> SearchListingsScheduleDateRange.NEXT_7_DAYS
            InspectionAuctionScheduleRange.NEXT_WEEKEND -> SearchListingsScheduleDateRange.NEXT_WEEKEND
            InspectionAuctionScheduleRange.THIS_WEEKEND -> SearchListingsScheduleDateRange.THIS_WEEKEND
            InspectionAuctionScheduleRange.TODAY -> SearchListingsScheduleDateRange.TODAY
            else -> null
        }
    }
}
