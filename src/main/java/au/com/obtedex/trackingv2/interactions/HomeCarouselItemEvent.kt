/*
 * Wraps carousel item data as an EventRecord, passing the given DomainEvent to the base
 * constructor.
 */
package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.feature.home.view.CarouselItemEventData
import au.com.obtedex.trackingv2.core.DomainEvent

data class HomeCarouselItemEvent(
    private val events: DomainEvent,
    val eventData: CarouselItemEventData
) : EventRecord(events)
