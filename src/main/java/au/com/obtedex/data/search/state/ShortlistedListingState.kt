package au.com.obtedex.data.search.state

import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.user.UserState

/**
 * A listing on the user's shortlist: the listing itself, whether it is for sale, rent or sold,
 * and who shortlisted it (the user or the shortlist partner).
 */
data class ShortlistedListingState(
    val id: String,
    val listingType: ListingStatusType,
    val propertyListingState: PropertyListingState,
    val shortlistedByState: UserState? = null,
)
