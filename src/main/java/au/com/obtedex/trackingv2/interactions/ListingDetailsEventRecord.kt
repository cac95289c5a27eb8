/*
 * Couples a DomainEvent, forwarded to EventRecord, with the non-null listing it records.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

data class ListingDetailsEventRecord(val domainEvent: DomainEvent, val listing: Listing) : EventRecord(domainEvent)
