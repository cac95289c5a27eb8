/*
 * Holds the search details of one tracking event as an immutable EventTrackingRecord, where every
 * field from property onward is nullable so a value that is absent stays null.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * No parameter has a default, and featureFlags comes before superProperties here, so positional
 * calls must follow this order; eventType is private yet still takes part in equals, hashCode and
 * toString.
 */
data class ViewEndOfSearchResultsEventRecord(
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
    val searchResultsIsIncludingSurroundingSuburbs: Boolean?
) : EventTrackingRecord
