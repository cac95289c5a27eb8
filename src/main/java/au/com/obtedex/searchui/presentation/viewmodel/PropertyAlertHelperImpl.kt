/*
 * Answers PropertyAlertHelper through SearchAlertDriverHelper. The recent-search flag is inverted
 * into isSavedSearch, the notifications flag is passed on as membershipDriverEnabled, and the
 * helper's answer is returned unchanged.
 */
package au.com.obtedex.searchui.presentation.viewmodel

import au.com.obtedex.searchui.util.SearchAlertDriverHelper

/** A recent search seen for the fourth time offers the driver (see [SearchAlertDriverHelper]). */
internal class PropertyAlertHelperImpl(
    private val searchAlertDriverHelper: SearchAlertDriverHelper,
) : PropertyAlertHelper {

    override suspend fun showDriverAfterRecentSearchViewedFourTimes(
        loggedIn: Boolean,
        isRecentSearch: Boolean,
        searchId: String?,
        areNotificationsEnabled: Boolean,
    ): Boolean = searchAlertDriverHelper.shouldShowAlertDriverWhenUserHasSeenRecentSearchFourTimes(
        searchId = searchId,
        isSavedSearch = !isRecentSearch,
        isLoggedIn = loggedIn,
        membershipDriverEnabled = areNotificationsEnabled,
    )
}
