/*
 * Holds the values of one screen-view tracking event as an immutable data record, pairing a saved
 * search id with the listing ids and count of properties shown.
 */
package au.com.obtedex.tracking.core.event.record.newproperties

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * Only superProperties and trackingMetaData may be null; eventType is private yet still counts in
 * equals, hashCode, toString and copy.
 */
data class NewPropertiesScreenViewRecord(
    override val superProperties: SuperProperties?,
    private val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    val interaction: String,
    val savedSearchId: String,
    val primaryCategory: String,
    val source: String,
    val creationDate: String,
    val numberOfProperties: Int,
    val listingId: List<Int>,
    val trackingMetaData: String?,
) : EventTrackingRecord {
}
