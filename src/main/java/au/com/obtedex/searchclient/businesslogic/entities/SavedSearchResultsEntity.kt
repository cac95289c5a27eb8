package au.com.obtedex.searchclient.businesslogic.entities

/** The user's recent searches and saved searches, as the server lists them. */
data class SavedSearchResultsEntity(
    val recentSearches: List<RecentSearchEntity> = emptyList(),
    val savedSearches: List<SavedSearchEntity> = emptyList(),
)
