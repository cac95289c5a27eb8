/*
 * Records one property-alert event per call: TrackingEventHelper builds the record and
 * TrackingSubmissionV3 sends it. It keeps no state. Along the way it converts the search criteria
 * to their entity form and the data-layer SwipeState to the UI one, and it fills fields it has no
 * input for with fixed values.
 */
package au.com.obtedex.propertyalerts.tracking

import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.recentsearch.state.SavedSearchPreferencesState
import au.com.obtedex.data.recentsearch.type.PreferenceStateType
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.searchclient.data.mappers.search.SearchCriteriaStateToEntity
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.util.GA4EventRecordProvider
import javax.inject.Inject

/**
 * The alert event is made by the alerts' event helper and submitted: "update" for a search saved before, "create"
 * otherwise (or the update kind given), with the new-properties and off-market frequencies of the alerts.
 */
class TrackingHelperImpl @Inject constructor(
    private val trackingSubmission: TrackingSubmissionV3,
    private val trackingEventHelper: TrackingEventHelper,
    private val gA4EventRecordProvider: GA4EventRecordProvider,
) : TrackingHelper {

    override fun trackPropertyAlertEvent(
        eventType: EventTrackingType,
        propertyAlerts: List<SavedSearchPreferencesState>?,
        metaData: String?,
        searchCriteria: SearchCriteriaState,
        sheetState: SwipeState,
        interactionSource: String,
        pageName: String?,
        userAccount: UserAccount?,
        totalResultCount: Int?,
        existingSearch: IdentifiableSearchState?,
        propertyAlertUpdateType: String?,
    ) {
        // SwipeState is mapped with valueOf on the constant's name, so both enums need a constant
        // of that name or valueOf throws. For alertType, a given update type wins; otherwise a
        // saved existing search gives "update", and a null or unsaved one gives "create". Each
        // frequency is the name of the first preference of its type, or null when the list is null
        // or has none. The lock status is always "", the saved-search count is null and the
        // feature flags are empty.
        trackingSubmission.event(
            trackingEventHelper.createPropertyAlertEvent(
                eventType = eventType,
                trackingMetaData = metaData,
                searchCriteria = SearchCriteriaStateToEntity.map(searchCriteria),
                searchMapLockStatus = "",
                swipeState = au.com.obtedex.core.ui.state.SwipeState.valueOf(sheetState.name),
                interaction = interactionSource,
                alertType = propertyAlertUpdateType ?: if (existingSearch?.isSavedSearch == true) "update" else "create",
                propertyAlertFrequency = propertyAlerts?.find { it.preferenceType == PreferenceStateType.HOME_ALERTS }?.frequency?.name,
                premarketAlertFrequency = propertyAlerts?.find { it.preferenceType == PreferenceStateType.PREMARKET_LISTINGS }?.frequency?.name,
                userAccount = userAccount,
                totalResultCount = totalResultCount,
                savedSearchCount = null,
                featureFlags = emptyMap(),
            ),
        )
    }
}
