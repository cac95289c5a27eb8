package au.com.obtedex.homeui.presentation.state

import au.com.obtedex.core.ui.base.UiEffect

/** The home screen's one-off moves to other screens; HomeFragment carries them out. */
sealed class HomeScreenEffect : UiEffect {
    object NavigateToSearch : HomeScreenEffect()
    data class NavigateToPropertyDetails(val propertyId: String) : HomeScreenEffect()
    object NavigateToLoginForShortlist : HomeScreenEffect()
    object NavigateToLogin : HomeScreenEffect()
    object NavigateToDHLGetStarted : HomeScreenEffect()
    object NavigateToDHLFixedRateExpiry : HomeScreenEffect()
    data class NavigateToDHLGoToApplication(val withBP: Boolean) : HomeScreenEffect()
    data class NavigateToContentDetail(val articleState: ArticleState) : HomeScreenEffect()
    object NavigateToOwners : HomeScreenEffect()
    object NavigateToSavedSearch : HomeScreenEffect()
    data class NavigateToReinventSearch(val recentSearchEntityString: String) : HomeScreenEffect()
    /** The suburb snapshot's market insights, for [mapBoundState] (JSON) and the snapshot's kind and bedrooms. */
    data class NavigateToSuburbSnapshot(val bedrooms: Int, val mapBoundState: String, val propertyType: String, val suburbSlug: String) : HomeScreenEffect()
}
