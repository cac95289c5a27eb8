package au.com.obtedex.shortlistui.tracking

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/** A saved-search step on the shortlist screen: the search was saved, or its loading dialog dismissed. */
data class ShortlistSavedSearchEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
) : EventTrackingRecord
