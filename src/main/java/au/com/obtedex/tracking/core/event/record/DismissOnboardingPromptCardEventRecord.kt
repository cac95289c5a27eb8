/*
 * Records the dismissal of an onboarding prompt card as an EventTrackingRecord.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * Carries no event-specific fields, only the type, super properties and feature flags, and the
 * flags default to empty.
 */
data class DismissOnboardingPromptCardEventRecord(
    val eventType: EventTrackingType,
    override val superProperties: SuperProperties?,
    override val featureFlags: Map<String, Any?> = mapOf(),
) : EventTrackingRecord
