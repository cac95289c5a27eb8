package au.com.obtedex.feature.home.view.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.feature.home.view.CarouselItemEventData

/** A card of the recently viewed carousel, and its end card that starts a new search. */
interface OnRecentlyViewedListingInteractions {
    fun onAddOrRemoveToShortlistClicked(listing: Listing, isShortListed: Boolean, eventData: CarouselItemEventData)
    fun onViewOnShortlistClicked(listingId: Long)
    fun onItemClicked(listingId: Long, eventData: CarouselItemEventData)
    fun onRemoveListingClicked(listingId: Long, eventData: CarouselItemEventData)
    fun onStartNewSearchClicked()
}
