package au.com.obtedex.searchui.presentation.util

import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingType
import au.com.obtedex.searchui.presentation.state.SearchListingStatusType

/** The listing status a search mode asks the server for. */
fun SearchListingStatusType.toListingType(): ListingStatusType = when (this) {
    SearchListingStatusType.BUY -> ListingStatusType.FOR_SELL
    SearchListingStatusType.RENT -> ListingStatusType.FOR_RENT
    SearchListingStatusType.SOLD -> ListingStatusType.SOLD
}

/**
 * The search mode that shows a listing status: rented-out (LEASED) listings count as rent, sold
 * ones as sold, and every other status as buy.
 */
fun ListingStatusType.toSearchListingStatusType(): SearchListingStatusType = when (this) {
    ListingStatusType.FOR_RENT, ListingStatusType.LEASED -> SearchListingStatusType.RENT
    ListingStatusType.SOLD -> SearchListingStatusType.SOLD
    else -> SearchListingStatusType.BUY
}

/** The search mode that a stored search's listing type shows: share counts as rent. */
fun SearchListingType.toSearchListingStatusType(): SearchListingStatusType = when (this) {
    SearchListingType.FOR_RENT, SearchListingType.SHARE -> SearchListingStatusType.RENT
    SearchListingType.SOLD -> SearchListingStatusType.SOLD
    else -> SearchListingStatusType.BUY
}

/** The listing type a search mode is stored under. */
fun SearchListingStatusType.toSearchListingType(): SearchListingType = when (this) {
    SearchListingStatusType.BUY -> SearchListingType.FOR_SELL
    SearchListingStatusType.RENT -> SearchListingType.FOR_RENT
    SearchListingStatusType.SOLD -> SearchListingType.SOLD
}
