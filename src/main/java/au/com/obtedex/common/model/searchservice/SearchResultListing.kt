package au.com.obtedex.common.model.searchservice

import au.com.obtedex.common.domain.interfaces.AdInfo
import au.com.obtedex.common.domain.interfaces.Listing

/** A listing in a page of search results, with how it is advertised there; it answers as its listing. */
data class SearchResultListing(
    val listing: Listing,
    val adInfo: AdInfo
) : Listing by listing
