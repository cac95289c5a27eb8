/*
 * Decides whether to show an alert driver for a search: never for a saved search, and otherwise
 * only on exactly the fourth recorded view with the user logged in or the membership driver
 * enabled.
 */
package au.com.obtedex.searchui.util

import au.com.obtedex.searchclient.businesslogic.usecases.recentsearchviewcount.GetRecentSearchViewedCountUseCase
import javax.inject.Inject

internal class SearchAlertDriverHelper @Inject constructor(
    private val getRecentSearchViewedCountUseCase: GetRecentSearchViewedCountUseCase
) {
    suspend fun shouldShowAlertDriverWhenUserHasSeenRecentSearchFourTimes(
        searchId: String?,
        isSavedSearch: Boolean,
        isLoggedIn: Boolean,
        membershipDriverEnabled: Boolean
    ): Boolean {
        return if (isSavedSearch) {
            false
        } else {
            // A null searchId skips the lookup and counts as 0 views, so the result is false.
            val viewedCount = searchId?.let { getRecentSearchViewedCountUseCase(it) } ?: 0
            viewedCount == 4 && (isLoggedIn || membershipDriverEnabled)
        }
    }
}
