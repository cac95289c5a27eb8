/*
 * Implements SavedSearchService by handing each operation to a use case. Create builds one input
 * object from the criteria, update converts preferences to entities and rebuilds the answer around
 * the id it sent, and delete is passed straight through. The class holds nothing but its three use
 * cases, so calls do not depend on each other or on their order.
 */
package au.com.obtedex.propertyalerts.service

import au.com.obtedex.data.recentsearch.state.SavedSearchPreferencesState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.network.type.SavedSearchType
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.state.savedsearch.CreateIdentifiableSearchInputState
import au.com.obtedex.searchclient.businesslogic.state.savedsearch.DeleteSavedSearchState
import au.com.obtedex.searchclient.businesslogic.state.search.SavedSearchResultState
import au.com.obtedex.searchclient.businesslogic.usecases.CreateIdentifiableSearchUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.DeleteSavedSearchUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.UpdateSavedSearchUseCase
import au.com.obtedex.searchclient.data.mappers.savedandrecentsearch.SavedSearchPreferencesStateToEntity

/** The search is saved under its display name. */
class SavedSearchServiceImpl(
    private val createIdentifiableSearchUseCase: CreateIdentifiableSearchUseCase,
    private val updatePropertyAlertUseCase: UpdateSavedSearchUseCase,
    private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
) : SavedSearchService {

    /**
     * The type is always SAVED_SEARCH, the preference list is forwarded unchanged even when null,
     * and the full criteria go along with their name; the use case's result is returned without
     * mapping.
     */
    override suspend fun createSavedSearch(
        preferences: List<SavedSearchPreferencesState>?,
        searchCriteria: SearchCriteriaState,
    ): ResultWrapper<SavedSearchResultState?> = createIdentifiableSearchUseCase(
        CreateIdentifiableSearchInputState(searchCriteria.displayName, SavedSearchType.SAVED_SEARCH, preferences, searchCriteria),
    )

    /** A search never saved (no id) is not sent; the answer is then a plain failure. */
    override suspend fun updateSavedSearch(
        searchId: String?,
        savedSearchPreferences: List<SavedSearchPreferencesState>,
    ): ResultWrapper<SavedSearchResultState?> {
        // The failure arrives as a Success wrapping success = false, not as an Error, so callers
        // must check the flag as well as the wrapper type.
        if (searchId == null) return ResultWrapper.Success(SavedSearchResultState(success = false))
        // The use case takes a Pair of mapped entities first and the id second. A Success with
        // null data stays a Success with null; otherwise only the answer's success flag is kept,
        // and savedSearchId is the id that was sent. An Error is rebuilt around the same exception
        // because the wrapper's type parameter differs.
        return when (val result = updatePropertyAlertUseCase(Pair(savedSearchPreferences.map { SavedSearchPreferencesStateToEntity.map(it) }, searchId))) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.data?.let { SavedSearchResultState(success = it.success, savedSearchId = searchId) })
            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }
    }

    /**
     * Unlike update, nothing is mapped: whatever the use case returns, error or not, reaches the
     * caller as is.
     */
    override suspend fun deleteSavedSearch(params: DeleteSavedSearchState): ResultWrapper<SavedSearchResultState?> =
        deleteSavedSearchUseCase(params)
}
