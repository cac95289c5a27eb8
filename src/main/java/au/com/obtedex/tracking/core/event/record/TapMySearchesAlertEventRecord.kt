/*
 * Immutable record of one tap on the saved-searches alert, implementing EventTrackingRecord with
 * optional GA4 element and info parameters.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters

/**
 * eventType is private, so it cannot be read from outside, yet it still takes part in the
 * generated equals, hashCode and toString.
 */
data class TapMySearchesAlertEventRecord(
  private val eventType: EventTrackingType,
  override val superProperties: SuperProperties?,
  override val featureFlags: Map<String, Any?> = emptyMap(),
  val elementParameters: ElementParameters? = null,
  val infoParameters: InfoParameters? = null,
) : EventTrackingRecord
