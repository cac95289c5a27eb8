package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters

/**
 * Has no constructor parameters, so every instance carries null parameters and null super
 * properties, and no feature flags. Not a data class, so instances are equal only to themselves.
 */
class TapMySearchesNewPropertyCountEventRecord: EventTrackingRecord{

  val elementParameters: ElementParameters? = null

  val infoParameters: InfoParameters? = null

  override val superProperties: SuperProperties? = null
  override val featureFlags: Map<String, Any?> = emptyMap()

}
