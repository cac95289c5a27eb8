package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.data.search.type.SearchSoldDateRange
import au.com.obtedex.searchclient.businesslogic.entities.SearchSoldDateRange as EntitySoldDateRange

/** A search's sold date range as the search state's; one the state lacks reads as any time. */
object SearchListingsSoldDateRangeMapper {
    fun map(data: EntitySoldDateRange): SearchSoldDateRange =
        SearchSoldDateRange.entries.firstOrNull { it.name == data.name } ?: SearchSoldDateRange.ALL
}
