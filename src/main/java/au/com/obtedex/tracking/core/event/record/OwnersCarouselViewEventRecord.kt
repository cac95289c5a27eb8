/*
 * Holds the fields of one tracking event about a whole carousel: its name, title, listing type,
 * item count and the ids of its items, plus the shared EventTrackingRecord fields.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * Unlike the item record, superProperties has no default and must be passed, possibly as null.
 * Nothing here ties itemCount to the size of itemIds.
 */
data class OwnersCarouselViewEventRecord(
  val eventType: EventTrackingType,
  override val superProperties: SuperProperties?,
  override val featureFlags: Map<String, Any?> = linkedMapOf(),

  val infoPageName: String,

  val propertyId: String? = null,
  val correlationId: String,
  val carouselName: String,
  val carouselTitle: String,
  val listingType: String,
  val itemCount: Int,
  val itemIds: List<Long>
) : EventTrackingRecord
