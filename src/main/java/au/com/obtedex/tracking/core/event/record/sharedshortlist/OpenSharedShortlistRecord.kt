/*
 * Holds the data for one event where a shared shortlist is opened: the call-to-action text, the
 * shortlist view properties and the share object, kept as an immutable EventTrackingRecord.
 */
package au.com.obtedex.tracking.core.event.record.sharedshortlist

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ViewShortlistProperties

/**
 * No parameter has a default. The private eventType still counts in data-class equality and copy,
 * so two records that differ only in type are not equal.
 */
data class OpenSharedShortlistRecord(
    private val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
    val interactionCTA: String,
    val viewShortlistProperties: ViewShortlistProperties,
    val shareObject: String
) : EventTrackingRecord
