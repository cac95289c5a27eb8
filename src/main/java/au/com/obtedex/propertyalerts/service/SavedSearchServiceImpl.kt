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

/** The search is saved under its display name. */
class SavedSearchServiceImpl(
    private val createIdentifiableSearchUseCase: CreateIdentifiableSearchUseCase,
    private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
) : SavedSearchService {

    override suspend fun createSavedSearch(
        preferences: List<SavedSearchPreferencesState>?,
        searchCriteria: SearchCriteriaState,
    ): ResultWrapper<SavedSearchResultState?> = createIdentifiableSearchUseCase(
        CreateIdentifiableSearchInputState(searchCriteria.displayName, SavedSearchType.SAVED_SEARCH, preferences, searchCriteria),
    )

    override suspend fun deleteSavedSearch(params: DeleteSavedSearchState): ResultWrapper<SavedSearchResultState?> =
        deleteSavedSearchUseCase(params)
}
