/*
 * Builds tracking event records for three cases: property-alert interactions, opening property
 * alerts, and search errors. Each method copies the caller's values into a record, builds
 * SuperProperties from the optional user account, and takes the view type from the swipe state.
 * The alert and open-alert events also pass the search criteria through PropertyAlertsMapper. The
 * class keeps no state between calls and is built by injection with no dependencies.
 */
package au.com.obtedex.propertyalerts.tracking

import au.com.obtedex.businesslogic.entity.ErrorEntity
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.propertyalerts.mapper.PropertyAlertsMapper
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.state.SwipeState
import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.Frequency
import au.com.obtedex.tracking.core.event.record.OpenPropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.SearchErrorEventRecord

import javax.inject.Inject

class TrackingEventHelperImpl @Inject constructor() : TrackingEventHelper {

    /**
     * Each frequency string must be null or an exact Frequency constant name; Enum valueOf throws
     * IllegalArgumentException for any other string. A null frequency is sent as null.
     */
    override fun createPropertyAlertEvent(
        eventType: EventTrackingType,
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
        featureFlags: Map<String, Any?>
    ): PropertyAlertEventRecord {
        // A null userAccount leaves login status, id and token all null, so login status is null
        // rather than false. The frequency strings are sent as their Frequency labels, not as the
        // constant names passed in.
        return PropertyAlertEventRecord(
            eventType = eventType,
            featureFlags = featureFlags,
            superProperties = SuperProperties(
                userLoginStatus = userAccount?.isLoggedIn,
                userId = userAccount?.userId,
                userToken = userAccount?.userToken
            ),
            trackingMetadata = trackingMetaData,
            searchCriteria = PropertyAlertsMapper.createPropertyAlertSearchCriteria(searchCriteria),
            searchMapLockStatus = searchMapLockStatus,
            viewType = swipeState.trackingLabelForSearchViewType,
            interaction = interaction,
            alertType = alertType,
            alertFrequency = propertyAlertFrequency?.let { Frequency.valueOf(it).label },
            premarketAlertFrequency = premarketAlertFrequency?.let { Frequency.valueOf(it).label },
            totalResultCount = totalResultCount,
            savedSearchesCount = savedSearchCount
        )
    }

    /**
     * Builds the same record shape as the alert event, minus the alert type and the two
     * frequencies. With no Frequency lookup, no frequency string can make this method throw.
     */
    override fun createOpenPropertyAlertEvent(
        eventType: EventTrackingType,
        trackingMetaData: String?,
        searchCriteria: SearchCriteriaEntity,
        searchMapLockStatus: String,
        swipeState: SwipeState,
        interaction: String,
        userAccount: UserAccount?,
        totalResultCount: Int?,
        savedSearchCount: Int?,
        featureFlags: Map<String, Any?>
    ) = OpenPropertyAlertEventRecord(
        eventType = eventType,
        featureFlags = featureFlags,
        superProperties = SuperProperties(
            userLoginStatus = userAccount?.isLoggedIn,
            userId = userAccount?.userId,
            userToken = userAccount?.userToken
        ),
        trackingMetadata = trackingMetaData,
        searchCriteria = PropertyAlertsMapper.createPropertyAlertSearchCriteria(searchCriteria),
        searchMapLockStatus = searchMapLockStatus,
        viewType = swipeState.trackingLabelForSearchViewType,
        interaction = interaction,
        totalResultCount = totalResultCount,
        savedSearchesCount = savedSearchCount
    )

    /**
     * Search criteria play no part in this record. A missing errorEntity, or a null message inside
     * it, becomes an empty string, so both message fields are never null.
     */
    override fun createSearchErrorEvent(
        eventType: EventTrackingType,
        trackingMetaData: String?,
        searchMapLockStatus: String,
        swipeState: SwipeState,
        errorEntity: ErrorEntity?,
        userAccount: UserAccount?,
        featureFlags: Map<String, Any?>
    ) = SearchErrorEventRecord(
        eventType = eventType,
        featureFlags = featureFlags,
        superProperties = SuperProperties(
            userLoginStatus = userAccount?.isLoggedIn,
            userId = userAccount?.userId,
            userToken = userAccount?.userToken
        ),
        trackingMetadata = trackingMetaData,
        searchMapLockStatus = searchMapLockStatus,
        viewType = swipeState.trackingLabelForSearchViewType,
        userErrorMessage = errorEntity?.userMessage ?: "",
        assertionMessage = errorEntity?.errorMessage ?: ""
    )
}
