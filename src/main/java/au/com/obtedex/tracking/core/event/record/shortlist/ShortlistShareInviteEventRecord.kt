/*
 * Carries one share-invite event as read-only data, meeting EventTrackingRecord through
 * superProperties and featureFlags.
 */
package au.com.obtedex.tracking.core.event.record.shortlist

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters

/**
 * The private eventType cannot be read by callers, yet it still counts in the generated equals,
 * hashCode, toString and copy.
 */
data class ShortlistShareInviteEventRecord(
    override val superProperties: SuperProperties?,
    private val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    val elementParameters: ElementParameters?,
    val infoParameters: InfoParameters?,
    val method: String?,
) : EventTrackingRecord
