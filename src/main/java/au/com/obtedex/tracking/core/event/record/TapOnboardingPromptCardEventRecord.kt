/*
 * Minimal immutable record of a tap on the onboarding prompt card, holding only its type, super
 * properties and flags.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * Only featureFlags has a default, an empty map.
 */
data class TapOnboardingPromptCardEventRecord(
  val eventType: EventTrackingType,
  override val superProperties: SuperProperties?,
  override val featureFlags: Map<String, Any?> = emptyMap()
) : EventTrackingRecord
