/*
 * Carries one onboarding impression as an EventTrackingRecord, with a required tour name, optional
 * step and version details, and info parameters.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters

/**
 * Only tourName and tourStepName lack defaults, so every caller must pass both, although
 * tourStepName may be null.
 */
data class OnboardingImpressionEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties? = null,
    override val featureFlags: Map<String, Any?> = emptyMap(),
    val tourName: String,
    val tourStepName: String?,
    val tourVersion: String? = null,
    val infoParameters: InfoParameters? = null
) : EventTrackingRecord
