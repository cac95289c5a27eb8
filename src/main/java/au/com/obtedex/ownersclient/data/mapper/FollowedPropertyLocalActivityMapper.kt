package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.network.GetFollowedPropertySimilarPropertiesQuery
import au.com.obtedex.network.type.ListingMode
import au.com.obtedex.network.type.MediaCategory
import au.com.obtedex.ownersclient.businesslogic.state.FollowedPropertyLocalActivityState
import au.com.obtedex.ownersclient.businesslogic.state.PropertyCardState

/** The listings of the properties similar to a followed one, as the local activity carousels show them. */
object FollowedPropertyLocalActivityMapper {

    /** Listings for sale, for rent and sold, each in the server's order; listings of other modes are left out. */
    fun GetFollowedPropertySimilarPropertiesQuery.PropertyByPropertySlug.mapToLocalActivityState(): FollowedPropertyLocalActivityState {
        val listings = similarProperties.flatMap { it.listings.orEmpty() }
        fun cards(mode: ListingMode) = listings.filter { it.type == mode }.map { it.mapToPropertyCardState() }
        return FollowedPropertyLocalActivityState(
            propertiesForSale = cards(ListingMode.BUY),
            propertiesForRent = cards(ListingMode.RENT),
            propertiesSold = cards(ListingMode.SOLD),
        )
    }

    private fun GetFollowedPropertySimilarPropertiesQuery.Listing.mapToPropertyCardState() = PropertyCardState(
        listingId = listingId.toLong(),
        address = address?.displayAddress.orEmpty(),
        title = priceDetails?.displayPrice,
        imageUrl = media?.firstNotNullOfOrNull { it?.onImage?.takeIf { image -> image.mediaCategory == MediaCategory.IMAGE }?.url },
        bed = bedrooms,
        bath = bathrooms,
        parking = parkingSpaces,
        propertyType = propertyTypes.firstNotNullOfOrNull { it }?.let { PropertyTypeMapper.mapToListingPropertyState(it) },
    )
}
