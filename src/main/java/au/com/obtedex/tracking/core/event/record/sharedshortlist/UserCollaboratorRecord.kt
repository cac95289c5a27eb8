/*
 * Holds the data for one collaborator action on a shared shortlist as an immutable
 * EventTrackingRecord. Next to the typed eventType, it carries a free-form eventString.
 */
package au.com.obtedex.tracking.core.event.record.sharedshortlist

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ViewShortlistProperties

/**
 * Every argument is required. eventType is private but still counts in equals, hashCode and copy,
 * while eventString is public.
 */
data class UserCollaboratorRecord(
    private val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
    val interactionCTA: String,
    val viewShortlistProperties: ViewShortlistProperties,
    val shareObject: String,
    val eventString: String
) : EventTrackingRecord
