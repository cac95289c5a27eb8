package au.com.obtedex.searchclient.businesslogic.state.search

import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState

/** The user's recent and saved searches, as screens use them. */
data class SavedSearchesState(
    val recentSearches: List<IdentifiableSearchState> = emptyList(),
    val savedSearches: List<IdentifiableSearchState> = emptyList(),
)
