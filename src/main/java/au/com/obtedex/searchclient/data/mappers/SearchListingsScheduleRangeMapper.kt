package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.data.search.type.InspectionAuctionScheduleRange
import au.com.obtedex.network.type.SearchListingsScheduleDateRange

/** The server's inspection or auction date range as the search state's; none, or an unknown one, gives null. */
object SearchListingsScheduleRangeMapper {
    fun map(data: SearchListingsScheduleDateRange?): InspectionAuctionScheduleRange? = when (data) {
        SearchListingsScheduleDateRange.TODAY -> InspectionAuctionScheduleRange.TODAY
        SearchListingsScheduleDateRange.THIS_WEEKEND -> InspectionAuctionScheduleRange.THIS_WEEKEND
        SearchListingsScheduleDateRange.NEXT_WEEKEND -> InspectionAuctionScheduleRange.NEXT_WEEKEND
        SearchListingsScheduleDateRange.NEXT_7_DAYS -> InspectionAuctionScheduleRange.NEXT_7_DAYS
        else -> null
    }
}
