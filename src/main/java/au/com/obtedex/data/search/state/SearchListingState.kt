package au.com.obtedex.data.search.state

import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.listing.PromoLevel
import au.com.obtedex.data.map.GeoLocationState

/** One result of a search: a property listing, a project or a school. */
interface SearchListingState {
    val id: String
    val isTopSpot: Boolean
    val promoLevel: PromoLevel?
    val address: AddressState?
    val price: String
    var shortlisted: Boolean
    var viewed: Boolean
    var previewed: Boolean
    val geoLocation: GeoLocationState?
    val isSchool: Boolean
    val isProject: Boolean
    val isFeaturedAgencyWithoutListing: Boolean
}
