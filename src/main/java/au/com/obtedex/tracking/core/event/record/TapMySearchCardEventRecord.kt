/*
 * Immutable record of one tap on a saved-search card, implementing EventTrackingRecord to carry
 * its super properties and feature flags along with details of the card and saved search.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.SearchParameters

/**
 * As a data class, records with equal fields compare equal; featureFlags defaults to an empty map
 * and the three GA4 parameter groups default to null, so only those may be omitted.
 */
data class TapMySearchCardEventRecord(
  val eventType: EventTrackingType,
  override val superProperties: SuperProperties?,
  override val featureFlags: Map<String, Any?> = emptyMap(),
  val searchComponent: String,
  val itemPosition: Int,
  val itemType: String,
  val interactionCTA: String,
  val hasAlertEnabled: Boolean,
  val hasNewListings: Boolean,
  val newListingCount: Int,
  val savedSearchId: String,
  val savedSearchName: String,
  val savedSearchType: String,
  val searchMode: String,
  val elementParameters: ElementParameters? = null,
  val infoParameters: InfoParameters? = null,
  val searchParameters: SearchParameters? = null,
) : EventTrackingRecord
