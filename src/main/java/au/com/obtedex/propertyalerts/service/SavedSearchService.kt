/*
 * Every operation here is a suspending call that returns a ResultWrapper whose payload may itself
 * be null, so callers have to handle the Error branch and a missing or unsuccessful result as
 * separate cases.
 */
package au.com.obtedex.propertyalerts.service

import au.com.obtedex.data.recentsearch.state.SavedSearchPreferencesState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.state.savedsearch.DeleteSavedSearchState
import au.com.obtedex.searchclient.businesslogic.state.search.SavedSearchResultState

/** Saves a search with its alert preferences on the server, or deletes a saved one. */
interface SavedSearchService {
    /**
     * The preference list may be null, but criteria are always required, since they carry what is
     * being saved.
     */
    suspend fun createSavedSearch(
        preferences: List<SavedSearchPreferencesState>?,
        searchCriteria: SearchCriteriaState,
    ): ResultWrapper<SavedSearchResultState?>

    /**
     * A null searchId is allowed here, so the implementation must decide what an unsaved search
     * means.
     */
    suspend fun updateSavedSearch(
        searchId: String?,
        savedSearchPreferences: List<SavedSearchPreferencesState>,
    ): ResultWrapper<SavedSearchResultState?>

    /**
     * Deletion takes its arguments bundled in one state object rather than loose parameters.
     */
    suspend fun deleteSavedSearch(params: DeleteSavedSearchState): ResultWrapper<SavedSearchResultState?>
}
