/*
 * Holds a street view click event as read-only values and meets EventTrackingRecord through its
 * superProperties and featureFlags overrides.
 */
package au.com.obtedex.tracking.core.event.record.streetview

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.BaseListing

/**
 * Equality and copy use all eleven values, so two clicks that differ only in adType or listing are
 * not equal.
 */
data class ClickStreetViewRecord(
    val interactionCTA: String,
    val listingId: String,
    val galleryMode: String,
    val eventSourceDetails: String,
    val isRecentlySold: Boolean,
    val trackingMetaData: String?,
    override val superProperties: SuperProperties?,
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    val listing: BaseListing?,
    val adType: String?
) : EventTrackingRecord
