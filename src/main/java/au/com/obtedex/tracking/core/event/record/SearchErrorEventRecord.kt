package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType

/** A search failed: [userMessage] is what the user saw, [errorMessage] the error behind it. */
data class SearchErrorEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
    val trackingMetaData: String?,
    val searchMapLockStatus: String,
    val displayMode: String,
    val userMessage: String,
    val errorMessage: String,
) : EventTrackingRecord {
    /**
     * The error under the names the property-alert helper gives it: the view type is the display
     * mode, the user's message and the assertion the error message.
     */
    constructor(
        eventType: EventTrackingType, superProperties: SuperProperties?, featureFlags: Map<String, Any?>,
        trackingMetadata: String?, searchMapLockStatus: String, viewType: String, userErrorMessage: String,
        assertionMessage: String,
    ) : this(
        eventType = eventType, featureFlags = featureFlags, superProperties = superProperties,
        trackingMetaData = trackingMetadata, searchMapLockStatus = searchMapLockStatus, displayMode = viewType,
        userMessage = userErrorMessage, errorMessage = assertionMessage,
    )
}
