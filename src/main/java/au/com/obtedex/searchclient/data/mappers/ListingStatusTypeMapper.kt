package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingType

/** The search state's listing status as the listing type searched; a status no search has is a sale search. */
object ListingStatusTypeMapper {
    fun map(data: ListingStatusType): SearchListingType = when (data) {
        ListingStatusType.FOR_RENT, ListingStatusType.LEASED -> SearchListingType.FOR_RENT
        ListingStatusType.SOLD -> SearchListingType.SOLD
        ListingStatusType.SHARE -> SearchListingType.SHARE
        ListingStatusType.NEW -> SearchListingType.NEW
        else -> SearchListingType.FOR_SELL
    }
}
