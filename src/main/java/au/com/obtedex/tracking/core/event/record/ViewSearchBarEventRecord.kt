/*
 * Carries one search-bar view event with its interaction call-to-action label; no field has a
 * default, so callers must supply all four values.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

data class ViewSearchBarEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?>,
    val interactionCTA: String,
) : EventTrackingRecord
