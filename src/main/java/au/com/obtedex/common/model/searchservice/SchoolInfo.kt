package au.com.obtedex.common.model.searchservice

import au.com.obtedex.common.domain.interfaces.Listing

/** A school shown on a search card, with the search mode the card was shown under. */
interface SchoolInfo {
    val searchMode: Listing.ListingType?
}
