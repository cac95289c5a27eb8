/*
 * Pairs search results with a recent search; both may be null.
 */
package au.com.obtedex.searchclient.businesslogic.entities

data class SearchListingsBySavedOrRecentSearchEntity(
    val searchResults: SearchResponseEntity? = null,
    val recentSearch: RecentSearchEntity? = null
)
