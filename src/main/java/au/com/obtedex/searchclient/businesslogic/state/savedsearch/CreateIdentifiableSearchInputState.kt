/*
 * Carries the name, type, preferences and criteria supplied to create a search.
 */
package au.com.obtedex.searchclient.businesslogic.state.savedsearch

import au.com.obtedex.data.recentsearch.state.SavedSearchPreferencesState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.network.type.SavedSearchType

/**
 * Only searchName and preferences may be null.
 */
data class CreateIdentifiableSearchInputState(
    val searchName: String?,
    val searchType: SavedSearchType,
    val preferences: List<SavedSearchPreferencesState>?,
    val searchCriteria: SearchCriteriaState
)
