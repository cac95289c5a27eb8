/*
 * getUpdatedPreferences only maps a list. updateSavedSearch makes the request and reports it
 * through TrackingHelper with the tracking data it was given, but only on success.
 */
package au.com.obtedex.propertyalerts.helper

import au.com.obtedex.data.alert.type.PropertyAlertFrequencyType
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.recentsearch.state.SavedSearchPreferencesState
import au.com.obtedex.data.recentsearch.type.PreferenceStateType
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.propertyalerts.model.TrackingDataState
import au.com.obtedex.propertyalerts.service.SavedSearchService
import au.com.obtedex.propertyalerts.tracking.TrackingHelper
import au.com.obtedex.searchclient.businesslogic.state.search.SavedSearchResultState
import au.com.obtedex.tracking.core.event.EventTrackingType
import javax.inject.Inject

/**
 * The new-properties alert takes the frequency (on unless it is NEVER); the other alerts are kept as they are.
 * An update the server makes is tracked as UPDATE_PROPERTY_ALERT.
 */
class SavedSearchHelperImpl @Inject constructor(
    private val savedSearchService: SavedSearchService,
    private val trackingHelper: TrackingHelper,
) : SavedSearchHelper {

    /**
     * Keeps the order and size of copyPreferences. For example, [HOME_ALERTS DAILY active,
     * PREMARKET_LISTINGS IMMEDIATE] with NEVER gives [HOME_ALERTS NEVER inactive,
     * PREMARKET_LISTINGS IMMEDIATE].
     */
    override fun getUpdatedPreferences(
        frequencyType: PropertyAlertFrequencyType,
        copyPreferences: List<SavedSearchPreferencesState>,
    ): List<SavedSearchPreferencesState> = copyPreferences.map {
        // Every HOME_ALERTS entry changes, duplicates included, and a list without one comes back
        // unchanged.
        if (it.preferenceType == PreferenceStateType.HOME_ALERTS) {
            it.copy(frequency = frequencyType, isActive = frequencyType != PropertyAlertFrequencyType.NEVER)
        } else {
            it
        }
    }

    override suspend fun updateSavedSearch(
        savedSearchId: String,
        updatedPreferences: List<SavedSearchPreferencesState>,
        trackingDataState: TrackingDataState,
        currentIdentifiableSearch: IdentifiableSearchState?,
        searchCriteriaState: SearchCriteriaState,
    ): ResultWrapper<SavedSearchResultState?> {
        // The list is sent as given; nothing here checks that it came from getUpdatedPreferences.
        val result = savedSearchService.updateSavedSearch(savedSearchId, updatedPreferences)
        // An error skips tracking, so only updates the server accepted are recorded.
        if (result is ResultWrapper.Success) {
            trackingHelper.trackPropertyAlertEvent(
                eventType = EventTrackingType.UPDATE_PROPERTY_ALERT,
                propertyAlerts = updatedPreferences,
                metaData = trackingDataState.trackingMetaData,
                searchCriteria = searchCriteriaState,
                pageName = trackingDataState.pageName,
                userAccount = trackingDataState.userAccount,
                totalResultCount = trackingDataState.totalResultCount,
                existingSearch = currentIdentifiableSearch,
            )
        }
        // The service's result is returned unchanged, whether it is a success or an error.
        return result
    }
}
