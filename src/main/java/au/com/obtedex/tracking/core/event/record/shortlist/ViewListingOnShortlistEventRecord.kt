/*
 * Describes viewing a listing from the shortlist, keeping the CTA, optional listing, shown
 * lifecycle labels and shortlist properties as read-only EventTrackingRecord data.
 */
package au.com.obtedex.tracking.core.event.record.shortlist

import au.com.obtedex.businesslogic.entity.PropertyLifecycleStatus
import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.BaseListing
import au.com.obtedex.tracking.core.event.record.ViewShortlistProperties

/**
 * displayedPropertyLabels is a nullable list, so null and an empty list stay distinct and compare
 * unequal in the generated equals.
 */
data class ViewListingOnShortlistEventRecord(
    private val eventType: EventTrackingType,
    val interactionCTA: String,
    val listing: BaseListing?,
    val displayedPropertyLabels: List<PropertyLifecycleStatus>?,
    val viewShortlistProperties: ViewShortlistProperties,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?
) : EventTrackingRecord
