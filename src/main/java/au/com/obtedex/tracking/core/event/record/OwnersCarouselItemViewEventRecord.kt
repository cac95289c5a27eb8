/*
 * Holds the fields of one tracking event about a single carousel item, together with the optional
 * super properties and feature flags that every EventTrackingRecord carries.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/**
 * As a data class it gets value equality and copy(). featureFlags defaults to an empty
 * insertion-ordered map and itemStyle to "None". listingId is nullable but has no default, so
 * callers must still pass it, even as null.
 */
data class OwnersCarouselItemViewEventRecord(
  val eventType: EventTrackingType,
  override val superProperties: SuperProperties? = null,
  override val featureFlags: Map<String, Any?> = linkedMapOf(),

  val infoPageName: String,

  val propertyId: String? = null,
  val correlationId: String,
  val carouselName: String,
  val itemPosition: Int,
  val itemCount: Int,
  val listingType: String,
  val itemStyle: String = "None",
  val listingId: Long?
) : EventTrackingRecord
