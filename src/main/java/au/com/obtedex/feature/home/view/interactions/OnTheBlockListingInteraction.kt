/*
 * Callbacks for one card of The Block's listings carousel: toggling the listing's shortlist state
 * or opening it, each with the card's tracking data.
 */
package au.com.obtedex.feature.home.view.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.feature.home.view.CarouselItemEventData

/** A card of The Block's listings carousel. */
interface OnTheBlockListingInteraction {
    fun onAddOrRemoveToShortlistClicked(listing: Listing, isShortListed: Boolean, eventData: CarouselItemEventData)
    fun onItemClicked(listingId: Long, eventData: CarouselItemEventData)
}
