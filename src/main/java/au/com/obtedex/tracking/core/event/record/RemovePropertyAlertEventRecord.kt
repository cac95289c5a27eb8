/*
 * Immutable record of removing a property alert for a search. It carries the interaction CTA, the
 * searchId and optional ElementParameters and InfoParameters groups from the ga4eventparams
 * package.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters

/**
 * No field has a default, so callers must pass superProperties, featureFlags and both parameter
 * groups, even when they are null.
 */
data class RemovePropertyAlertEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?>,
    val interactionCTA: String,
    val searchId: String,
    val elementParameters: ElementParameters?,
    val infoParameters: InfoParameters?,
) : EventTrackingRecord
