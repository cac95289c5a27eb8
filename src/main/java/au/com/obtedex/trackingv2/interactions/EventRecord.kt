package au.com.obtedex.trackingv2.interactions

import au.com.obtedex.trackingv2.core.DomainEvent

/** A fired [event] with the data the trackers need; subclasses add that data. */
open class EventRecord(eventType: DomainEvent) {
    val event: DomainEvent = eventType

    /** The name the event is reported under: the event constant or path it was fired as. */
    fun getSource(): String = event.toString()
}
