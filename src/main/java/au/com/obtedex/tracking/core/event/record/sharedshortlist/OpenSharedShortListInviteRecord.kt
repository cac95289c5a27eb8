/*
 * Holds the data for one event where a shared-shortlist invite is opened, as an immutable value
 * that can be used wherever an EventTrackingRecord is expected.
 */
package au.com.obtedex.tracking.core.event.record.sharedshortlist

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ViewShortlistProperties

/**
 * Every argument must be passed, since none has a default. eventType is private, but as a
 * constructor property it still takes part in equals, hashCode, toString and copy.
 */
data class OpenSharedShortListInviteRecord(
    override val superProperties: SuperProperties?,
    private val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    val viewSharedShortListInviteProperties: ViewShortlistProperties,
    val shareObject: String

) : EventTrackingRecord
