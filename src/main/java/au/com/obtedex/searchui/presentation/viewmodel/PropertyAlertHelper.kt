package au.com.obtedex.searchui.presentation.viewmodel

/** When a search's screens offer the property alert driver. */
interface PropertyAlertHelper {
    suspend fun showDriverAfterRecentSearchViewedFourTimes(
        loggedIn: Boolean,
        isRecentSearch: Boolean,
        searchId: String?,
        areNotificationsEnabled: Boolean,
    ): Boolean
}
