package au.com.obtedex.tracking.core.event.record.auth

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters

/** A sign-in step: a log-in, a sign-up or another tap on the sign-in screens, with where it happened. */
data class AuthEventRecord(
    val eventType: EventTrackingType,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = emptyMap(),
) : EventTrackingRecord
