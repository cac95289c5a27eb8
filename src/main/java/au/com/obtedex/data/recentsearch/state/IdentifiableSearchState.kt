package au.com.obtedex.data.recentsearch.state

import au.com.obtedex.data.search.state.SearchCriteriaState

/** A recent or saved search, known by its id. */
data class IdentifiableSearchState(
    val searchId: String? = null,
    val savedSearchName: String? = null,
    val lastRunDate: String? = null,
    val createdDate: String? = null,
    val searchCriteria: SearchCriteriaState? = null,
    val allowsImmediatePropertyAlert: Boolean = false,
    val preferences: List<SavedSearchPreferencesState> = emptyList(),
    val isSavedSearch: Boolean = false,
    val newListingCount: Int? = null
)
