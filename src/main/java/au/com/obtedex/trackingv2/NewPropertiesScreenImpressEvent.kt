/*
 * An EventRecord for a new-properties screen impression, tagged with a saved search id.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.interactions.EventRecord

data class NewPropertiesScreenImpressEvent(
    private val events: DomainEvent,
    val savedSearchId: String
) : EventRecord(events)
