package au.com.obtedex.searchui.mapper

import au.com.obtedex.searchclient.businesslogic.entities.RecentSearchEntity
import au.com.obtedex.searchui.presentation.state.typeahead.normalview.RecentSearchState

/** The recent searches as the type-ahead lists them: a saved search by its name, others by their places. */
object SavedSearchMapper {

    fun mapToRecentSearchesState(recentSearches: List<RecentSearchEntity>): List<RecentSearchState> =
        recentSearches.map { search ->
            RecentSearchState(
                displayName = search.savedSearchName
                    ?: search.searchCriteria?.locations.orEmpty()
                        .mapNotNull { it.suburb ?: it.area ?: it.region ?: it.state }
                        .joinToString(", "),
                searchId = search.searchId,
                isSavedSearch = search.isSavedSearch,
            )
        }
}
