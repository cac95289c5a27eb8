/*
 * Reports a recent-search outcome; only success and recentSearchId have no default values.
 */
package au.com.obtedex.searchclient.businesslogic.state.search

data class RecentSearchResultState(
    val success: Boolean?,
    val recentSearchId: String,
    val searchName: String? = null,
    val lastRunDate: Long? = null,
    val allowsImmediatePropertyAlert: Boolean = false
)
