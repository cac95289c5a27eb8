/*
 * Passes a DomainEvent to EventRecord and keeps the surroundingSuburb flag beside a listing type
 * that may be null.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

internal data class LocationSurroundingSuburbToggleEvent(private val buttonClickEvent: DomainEvent,
                                                         val listingType: Listing.ListingType?,
                                                         val surroundingSuburb: Boolean,
) : EventRecord(buttonClickEvent)
