/*
 * Holds one search-suggestion selection event as an immutable EventTrackingRecord with element and
 * info parameter groups.
 */
package au.com.obtedex.tracking.core.event.record.search

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters

/**
 * Both parameter groups are nullable but have no default, so callers must pass them, even as null.
 * eventType is private yet still counts in equality.
 */
data class SearchSuggestionSelectEventRecord(
    private val eventType: EventTrackingType,
    val elementParameters: ElementParameters?,
    val infoParameters: InfoParameters?,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?>
) : EventTrackingRecord
