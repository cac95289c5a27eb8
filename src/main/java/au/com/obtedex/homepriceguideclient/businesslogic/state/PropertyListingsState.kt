/*
 * Immutable snapshot of one listing: type and status are always required, while identifier,
 * promotion level, advertiser, contacts, price text and tour flag may be null.
 */
package au.com.obtedex.homepriceguideclient.businesslogic.state

import au.com.obtedex.data.listing.PromoLevel
import au.com.obtedex.network.type.ListingMode
import au.com.obtedex.network.type.ListingStatus

data class PropertyListingsState(
    val listingId: Long?,
    val promoLevel: PromoLevel?,
    val listingType: ListingMode,
    val listingStatus: ListingStatus,
    val advertiser: ListingAdvertiserState?,
    val contacts: AdvertiserContactState?,
    val displayPrice: String?,
    val virtualTourUrl: Boolean?
)
