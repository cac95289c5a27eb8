/*
 * Forwards its DomainEvent to EventRecord, with a listing typed Any and an isAddingEvent flag.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

data class ListingViewShortlistSuccessEvent(private val impressionType: DomainEvent, val listing: Any, val isAddingEvent: Boolean) : EventRecord(impressionType)
