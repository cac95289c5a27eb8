/*
 * Holds what is recorded when a property alert is created, updated or removed. It carries the
 * search criteria, the alert type with its alert and premarket frequencies, the result and
 * saved-search counts, and optional GA4 element, info and search parameter groups. Like
 * OpenPropertyAlertEventRecord, it exposes two fields again through getter aliases.
 */
package au.com.obtedex.tracking.core.event.record

import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingRecord
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.SearchParameters

/** A property alert for [searchCriteria] is created, updated or removed. */
data class PropertyAlertEventRecord(
    val eventType: EventTrackingType,
    override val featureFlags: Map<String, Any?>,
    override val superProperties: SuperProperties?,
    val trackingMetadata: String?,
    val searchCriteria: PropertyAlertSearchCriteria?,
    val searchMapLockStatus: String,
    val viewType: String,
    val interaction: String,
    val alertType: String,
    val alertFrequency: String?,
    val premarketAlertFrequency: String?,
    val totalResultCount: Int?,
    val savedSearchesCount: Int?,
    val elementParameters: ElementParameters? = null,
    val infoParameters: InfoParameters? = null,
    val searchParameters: SearchParameters? = null,
) : EventTrackingRecord {
    /**
     * Computed from searchCriteria on every read. It stays out of the generated equals, copy and
     * componentN functions, so two records compare only on their constructor fields.
     */
    val property: PropertyAlertSearchCriteria? get() = searchCriteria
    /**
     * Returns savedSearchesCount as is; null means no count was given.
     */
    val savedSearchCount: Int? get() = savedSearchesCount
}
