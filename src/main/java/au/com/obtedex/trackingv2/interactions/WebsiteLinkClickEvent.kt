/*
 * Records a website link click on a listing with its url and title; here the DomainEvent property
 * is public.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.trackingv2.core.DomainEvent

data class WebsiteLinkClickEvent(
    val events: DomainEvent,
    val listing: Listing,
    val url: String,
    val linkTitle: String
) : EventRecord(events)
