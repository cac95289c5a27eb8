package au.com.obtedex.searchui.presentation.state

import au.com.obtedex.core.ui.base.UiEffect
import au.com.obtedex.core.ui.state.SearchListingState
import au.com.obtedex.data.search.state.ProjectChildListingState

/** One-off effects of the search screen: where to go next, or which sheet to close. */
sealed class SearchScreenEffect : UiEffect {
    object NavigateToLocationSearch : SearchScreenEffect()

    data class NavigateToListingDetails(val propertyItem: SearchListingState) : SearchScreenEffect()

    data class NavigateToProjectListingDetails(val listing: SearchListingState) : SearchScreenEffect()

    data class NavigateToChildListingDetails(val childListing: ProjectChildListingState) : SearchScreenEffect()

    object NavigateToHomeScreen : SearchScreenEffect()

    /** The user must sign in first; source says which action asked for it. */
    data class NavigateToLoginScreen(val source: Source) : SearchScreenEffect()

    /** Closes the single-filter sheet that is open. */
    object DismissIndividualFilterScreen : SearchScreenEffect()
}
