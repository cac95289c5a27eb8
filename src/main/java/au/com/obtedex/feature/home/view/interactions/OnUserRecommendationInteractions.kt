package au.com.obtedex.feature.home.view.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.feature.home.view.CarouselItemEventData

/** A card of the recommendations carousel. isShortListed is the state the user asks for. */
interface OnUserRecommendationInteractions {
    fun onAddOrRemoveToShortlistClicked(listing: Listing, isShortListed: Boolean, eventData: CarouselItemEventData)
    fun onViewOnShortlistClicked(listingId: Long)
    fun onItemClicked(listingId: Long, eventData: CarouselItemEventData)
}
