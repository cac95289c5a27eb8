/*
 * Declares builders that turn search, sheet, user and alert context into tracking event records.
 * Each method only builds and returns a record; submitting it is up to the caller, as
 * TrackingHelperImpl does with the property-alert record.
 */
package au.com.obtedex.propertyalerts.tracking

import au.com.obtedex.businesslogic.entity.ErrorEntity
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.state.SwipeState
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.OpenPropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.SearchErrorEventRecord

interface TrackingEventHelper {
    /**
     * alertType must be given, while the two frequency names and both counts may be null when
     * unknown.
     */
    fun createPropertyAlertEvent(eventType: EventTrackingType,
        trackingMetaData: String?,
        searchCriteria: SearchCriteriaEntity,
        searchMapLockStatus: String,
        swipeState: SwipeState,
        interaction: String,
        alertType: String,
        propertyAlertFrequency: String?,
        premarketAlertFrequency: String?,
        userAccount: UserAccount?,
        totalResultCount: Int?,
        savedSearchCount: Int?,
        featureFlags: Map<String, Any?>): PropertyAlertEventRecord
    /**
     * Takes the same search context as the alert record, but with no alert type or frequencies.
     */
    fun createOpenPropertyAlertEvent(eventType: EventTrackingType,
        trackingMetaData: String?,
        searchCriteria: SearchCriteriaEntity,
        searchMapLockStatus: String,
        swipeState: SwipeState,
        interaction: String,
        userAccount: UserAccount?,
        totalResultCount: Int?,
        savedSearchCount: Int?,
        featureFlags: Map<String, Any?>): OpenPropertyAlertEventRecord
    /**
     * Needs no search criteria; the nullable ErrorEntity describes the failure when one is known.
     */
    fun createSearchErrorEvent(eventType: EventTrackingType,
        trackingMetaData: String?,
        searchMapLockStatus: String,
        swipeState: SwipeState,
        errorEntity: ErrorEntity?,
        userAccount: UserAccount?,
        featureFlags: Map<String, Any?>): SearchErrorEventRecord
}
