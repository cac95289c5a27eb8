/*
 * Describes a nearby-suburbs header as a SearchListingState, so it can sit in the same list as
 * search listing items.
 */
package au.com.obtedex.searchui.state

import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.listing.PromoLevel
import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.data.search.state.InspectionState
import au.com.obtedex.data.search.state.MediaState
import au.com.obtedex.data.search.state.SearchListingState

/**
 * Only text, imageUrls and inspections are not interface members. The fields id, viewed,
 * shortlisted, previewed and imageUrls are var, so they can change in place, and changing them
 * alters the equals and hashCode results of this data class.
 */
data class NearbySuburbsHeaderState(
    val text: String? = null,
    override var id: String = "",
    override val promoLevel: PromoLevel? = null,
    var imageUrls: List<MediaState> = emptyList(),
    override val address: AddressState? = null,
    override val price: String = "",
    override var viewed: Boolean = false,
    override var shortlisted: Boolean = false,
    override val geoLocation: GeoLocationState? = null,
    val inspections: List<InspectionState> = emptyList(),
    override val isSchool: Boolean = false,
    override val isProject: Boolean = false,
    override var previewed: Boolean = false,
    override val isFeaturedAgencyWithoutListing: Boolean = false,
    override val isTopSpot: Boolean = false
) : SearchListingState
