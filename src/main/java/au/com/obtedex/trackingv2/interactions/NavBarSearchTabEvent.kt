/*
 * Search tab event record that adds the listing type and a nullable display mode to the wrapped
 * DomainEvent.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.trackingv2.core.DomainEvent

data class NavBarSearchTabEvent(private val buttonClickEvent: DomainEvent,
                           val listingType: Listing.ListingType,
                           val displayMode: DisplayMode?)
    : EventRecord(buttonClickEvent)
