/*
 * Holds the fields of one tracking event about tapping a carousel item. It carries the same flat
 * carousel fields as the item-view record, plus three optional groups of ga4eventparams
 * parameters, all on top of the shared EventTrackingRecord fields.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters

/**
 * Every field except eventType has a default, so a record can be built from an event type alone.
 * itemPosition and itemCount default to 0 rather than null, though null can still be passed
 * explicitly. The element, info and property parameter groups stay null unless supplied.
 */
data class OwnersTapCarouselItemEventRecord(
  val eventType: EventTrackingType,
  override val superProperties: SuperProperties? = null,
  override val featureFlags: Map<String, Any?> = linkedMapOf(),

  val infoPageName: String? = null,

  val propertyId: String? = null,
  val correlationId: String? = null,
  val carouselName: String? = null,
  val itemPosition: Int? = 0,
  val itemCount: Int? = 0,
  val listingType: String? = null,
  val itemStyle: String = "None",
  val listingId: Long? = null,

  val elementParameters: ElementParameters? = null,

  val infoParameters: InfoParameters? = null,

  val propertyParameters: PropertyParameters? = null
) : EventTrackingRecord
