/*
 * Pairs each search listing type with the status of the same name; the when has no else branch, so
 * a newly added listing type will not compile until it is mapped here.
 */
package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingType

/** A search's listing type as the search state's listing status. */
object SearchListingsTypeMapper {
    fun map(data: SearchListingType): ListingStatusType = when (data) {
        SearchListingType.FOR_SELL -> ListingStatusType.FOR_SELL
        SearchListingType.FOR_RENT -> ListingStatusType.FOR_RENT
        SearchListingType.SOLD -> ListingStatusType.SOLD
        SearchListingType.SHARE -> ListingStatusType.SHARE
        SearchListingType.NEW -> ListingStatusType.NEW
    }
}
