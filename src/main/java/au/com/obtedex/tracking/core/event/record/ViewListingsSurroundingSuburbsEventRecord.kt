/*
 * Carries one surrounding-suburbs listings view event as an immutable value that implements
 * EventTrackingRecord.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * No parameter has a default, so each field must be passed, though most accept null; eventType is
 * private, so it cannot be read from outside, yet it still counts in equals, hashCode, toString
 * and copy.
 */
data class ViewListingsSurroundingSuburbsEventRecord(
    private val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
    val property: SearchCriteria?,
    val searchResultsReturnedCount: Int?,
    val searchResultsCount: Int?,
    val searchFilterRecentlySold: Boolean?,
    val searchResultsIncludeRecentlySold: Boolean?,
    val searchResultsRecentlySoldReturnedCount: Int?,
    val trackingMetaData: String?,
    val searchResultsSurroundingSuburbsReturnedCount: Int?,
) : EventTrackingRecord
