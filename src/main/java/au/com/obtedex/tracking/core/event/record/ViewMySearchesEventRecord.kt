/*
 * Carries one saved-searches view event as an immutable value that implements EventTrackingRecord.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * Apart from superProperties, every field is non-null, and only featureFlags has a default; equals
 * and hashCode compare searchIds element by element, since List equality is structural.
 */
data class ViewMySearchesEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = mapOf(), // optional, defaults to an empty map
    val itemPosition: Int,
    val hasAlertEnabled: Boolean,
    val hasNewListings: Boolean,
    val newListingCount: Int,
    val savedSearchId: String,
    val savedSearchName: String,
    val savedSearchType: String,
    val searchMode: String,
    val hasMoreSearches: Boolean,
    val searchCount: Int,
    val searchIds: List<String>,
) : EventTrackingRecord
