/*
 * Holds the data for an accepted shared-shortlist invite as an immutable EventTrackingRecord. It
 * can also carry optional element and info parameter objects next to the shortlist view
 * properties.
 */
package au.com.obtedex.tracking.core.event.record.sharedshortlist

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ViewShortlistProperties
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters

/**
 * Only eventType and viewSharedShortListInviteProperties are required. shareObject defaults to an
 * empty string, and the optional fields and superProperties default to null. Each construction
 * that leaves out featureFlags gets its own new empty map, which is exposed only through the
 * read-only Map type.
 */
data class SharedShortListInviteAcceptedRecord(
    private val eventType: EventTrackingType,
    val interactionCTA: String? = null,
    val viewSharedShortListInviteProperties: ViewShortlistProperties,
    val shareObject: String = "",
    val elementParameters: ElementParameters?=null,
    val infoParameters: InfoParameters?=null,
    override val featureFlags: Map<String, Any?> = mutableMapOf(),
    override val superProperties: SuperProperties? = null
) : EventTrackingRecord
