package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/** A search runs (from the list, the map or a listing search) with [propertySearch]'s criteria. */
data class SearchEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    val displayMode: String,
    val propertySearch: PropertyAlertSearchCriteria?,
    val searchResultCount: Int?,
    override val superProperties: SuperProperties? = null
) : EventTrackingRecord {
    val property: PropertyAlertSearchCriteria? get() = propertySearch
    val totalResultCount: Int? get() = searchResultCount
}
