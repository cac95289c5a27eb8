/*
 * Closed set of UiEvent inputs for the searches screen, covering lifecycle, swipe, click, alert
 * and error cases; singletons carry no payload, and data classes carry the search item, account or
 * state to act on.
 */
package au.com.obtedex.mysearches.state

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.propertyalerts.screen.alert.PropertyAlertResponse

sealed class MySearchesEvent : UiEvent {

    data object InitScreen : MySearchesEvent()

    data object RefreshScreen : MySearchesEvent()

    data class OnChangedSwiped(val search: IdentifiableSearchState) : MySearchesEvent()

    data class OnNotificationIconClicked(val selectedSearch: IdentifiableSearchState) : MySearchesEvent()

    data object OpenNotificationsSettings : MySearchesEvent()

    data class OnDeleteSwiped(val data: IdentifiableSearchState) : MySearchesEvent()

    /**
     * functionToRetry is nullable, so an error can be shown without any retry action.
     */
    data class ShowErrorMessage(
        val errorState: ErrorState,
        val functionToRetry: (() -> Unit)?
    ) : MySearchesEvent()

    data class HandlePropertyAlertScreen(val data: PropertyAlertResponse) : MySearchesEvent()

    /**
     * errorState is private, so code outside this class cannot read it, though it still takes part
     * in the generated equals, hashCode and toString.
     */
    data class OnErrorToastActionClicked(private val errorState: ErrorState?) : MySearchesEvent()

    data class OnNewPropertiesCountClicked(val identifiableSearchState: IdentifiableSearchState) : MySearchesEvent()

    data class RecentSearchesItemClicked(val recentSearch: IdentifiableSearchState) : MySearchesEvent()

    data class UserAccountChanged(val userAccount: UserAccount) : MySearchesEvent()

    /**
     * A plain object, unlike the data objects here, so its toString is not the generated short
     * name.
     */
    object RecentSearchesListingCountAnimation : MySearchesEvent()

    data object OnHorizontalSwipeStateRefreshed : MySearchesEvent()

    data object HideAlert : MySearchesEvent()
}
