/*
 * Immutable record of a tap on an owner finance article, linking the article name to a correlation
 * id.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * featureFlags defaults to a new mutable map, seen through the read-only Map type.
 */
data class TapOwnersMyFinanceEventRecord(
  val eventType: EventTrackingType,
  override val superProperties: SuperProperties?,
  override val featureFlags: Map<String, Any?> = mutableMapOf(),
  val articleName: String,
  val correlationId: String

) : EventTrackingRecord
