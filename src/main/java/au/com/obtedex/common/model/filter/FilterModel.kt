package au.com.obtedex.common.model.filter

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.searchservice.SearchCriteria

/** The filters the member last chose, kept per listing type. */
interface FilterModel {
    /** The listing type of the member's latest search; null before any. */
    val latestListingType: Listing.ListingType?

    /** The filters last chosen for [listingType]; null when none were kept. */
    fun getCriteria(listingType: Listing.ListingType): SearchCriteria?
}
