/*
 * Holds the recent-searches section state; recentSearches defaults to null, so a list never set
 * can be told apart from an empty one.
 */
package au.com.obtedex.homeui.presentation.state

import au.com.obtedex.searchclient.businesslogic.entities.RecentSearchEntity

data class RecentSearchesState(
    val isFirstFetch: Boolean = true,
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val recentSearches: List<RecentSearchEntity>? = null,
    val showRemoveSavedAlertDialog: Boolean = false,
    val recentSearchEntityForUpdateAlert: RecentSearchEntity? = null
)
