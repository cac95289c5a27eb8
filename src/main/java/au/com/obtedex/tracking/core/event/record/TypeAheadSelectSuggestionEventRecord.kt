/*
 * Carries the values for one suggestion-selection event as an immutable record that can be passed
 * wherever an EventTrackingRecord is expected.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * Only superProperties, subCategory1 and location have defaults. The nullable suggestion fields
 * have none, so callers must pass each of them, even to give null.
 */
data class TypeAheadSelectSuggestionEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties? = null,
    val subCategory1: String = "Locations",
    val location: String = "Locations",
    val suggestionTextTyped: String?,
    val suggestionSelectionCount: Int?,
    val suggestionLabel: String?,
    val suggestionValue: String?,
    val suggestionCategory: String?,
    val suggestionPosition: Int?,
    val suggestionUiPosition: Int?,
    val suggestionType: String?,
    val suggestionSourceSuburb: String?,
    val suggestionTargetSuburb: String?
) : EventTrackingRecord
