/*
 * Tracking payload for one carousel card: its event, style, position and listing, with shortlist
 * state that may be unknown.
 */
package au.com.obtedex.feature.home.view

import au.com.obtedex.trackingv2.core.DomainEvent

data class CarouselItemEventData(
    val event: DomainEvent,
    val itemCount: Int,
    val cardItemStyle: CardItemStyle,
    val position: Int,
    val listingId: Long?,
    val isShortListed: Boolean?
)
