/*
 * Always hands EventRecord the fixed ImageCarousel.impression event; only the listing varies
 * between instances.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.views.ImageCarousel

data class ListingMediaImpressionEvent(val listing: Listing) : EventRecord(ImageCarousel.impression)
