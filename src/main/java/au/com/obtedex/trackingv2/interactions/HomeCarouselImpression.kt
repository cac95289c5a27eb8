package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.feature.home.view.HomeCarouselEventData

/** A home screen carousel came into view; the event is the one its [eventData] names. */
internal data class HomeCarouselImpression(val eventData: HomeCarouselEventData) : EventRecord(eventData.event)
