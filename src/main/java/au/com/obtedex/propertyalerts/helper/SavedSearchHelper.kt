/*
 * Declares two steps for changing a saved search's alert. One works out the new preference list;
 * the other sends a list for a search id, along with the data needed to track the change.
 */
package au.com.obtedex.propertyalerts.helper

import au.com.obtedex.data.alert.type.PropertyAlertFrequencyType
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.recentsearch.state.SavedSearchPreferencesState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.propertyalerts.model.TrackingDataState
import au.com.obtedex.searchclient.businesslogic.state.search.SavedSearchResultState

/** Changes a saved search's alert: its new-properties frequency, saved on the server and tracked. */
interface SavedSearchHelper {

    /**
     * Takes the preferences to start from and the chosen frequency, and returns the list to save.
     */
    fun getUpdatedPreferences(
        frequencyType: PropertyAlertFrequencyType,
        copyPreferences: List<SavedSearchPreferencesState>,
    ): List<SavedSearchPreferencesState>

    /**
     * The list from getUpdatedPreferences can be passed as updatedPreferences. The server's answer
     * comes back wrapped, so a failure can return as ResultWrapper.Error.
     */
    suspend fun updateSavedSearch(
        savedSearchId: String,
        updatedPreferences: List<SavedSearchPreferencesState>,
        trackingDataState: TrackingDataState,
        currentIdentifiableSearch: IdentifiableSearchState?,
        searchCriteriaState: SearchCriteriaState,
    ): ResultWrapper<SavedSearchResultState?>
}
