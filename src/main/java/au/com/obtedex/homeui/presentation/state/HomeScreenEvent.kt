/*
 * Defines every user action and lifecycle signal the home screen can report, as subtypes of one
 * sealed UiEvent. Payload-free events are singleton objects, and events that need context are data
 * classes carrying positions, ids, carousel types or domain entities. Because the hierarchy is
 * sealed, a `when` over HomeScreenEvent can be exhaustive, so adding a subtype forces such
 * handlers to cover it.
 */
package au.com.obtedex.homeui.presentation.state

import au.com.obtedex.core.ui.base.UiEvent
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.presentation.components.PropertiesCarouselType
import au.com.obtedex.homeui.presentation.model.SuggestedCity
import au.com.obtedex.propertyalerts.PropertyAlertResponse
import au.com.obtedex.searchclient.businesslogic.entities.RecentSearchEntity

sealed class HomeScreenEvent : UiEvent {
    // User Account observer callback
    data class UserAccountChanged(val userAccount: UserAccount) : HomeScreenEvent()

    // Screen lifecycle callbacks
    object InitScreen : HomeScreenEvent()

    /**
     * The carousel type travels with the id so that one event class can serve several property
     * carousels.
     */
    data class PropertiesCarouselItemClicked(
        val propertyId: String,
        val type: PropertiesCarouselType,
    ) : HomeScreenEvent()

    data class ShortlistStarIconClicked(
        val id: String,
        val isShortlisted: Boolean,
        val type: PropertiesCarouselType,
    ) : HomeScreenEvent()

    object PullToRefresh : HomeScreenEvent()

    object SearchBarClicked : HomeScreenEvent()

    /**
     * Position is a plain Int and no range is enforced here.
     */
    data class PropertiesCarouselItemViewed(
        val position: Int,
        val type: PropertiesCarouselType,
    ) : HomeScreenEvent()

    data class PropertiesCarouselSwiped(
        val type: PropertiesCarouselType,
    ) : HomeScreenEvent()

    object LoginCardViewed : HomeScreenEvent()

    object LoginDriverCTAClicked : HomeScreenEvent()

    object DHLCardViewed : HomeScreenEvent()

    object DHLCardCTAClicked : HomeScreenEvent()

    data class ContentItemViewed(val position: Int) : HomeScreenEvent()

    data class ContentItemClicked(val articleState: ArticleState) : HomeScreenEvent()

    object ContentCarouselSwiped : HomeScreenEvent()

    object DFOCardViewed : HomeScreenEvent()

    object DFOCardCTAClicked : HomeScreenEvent()

    object ContentErrorCardClicked : HomeScreenEvent()

    data class CitySearchItemClicked(val suggestedCity: SuggestedCity) : HomeScreenEvent()

    object SeeAllMySearchesClicked : HomeScreenEvent()

    data class RecentSearchesItemClicked(val recentSearchEntity: RecentSearchEntity) : HomeScreenEvent()

    object RecentSearchesErrorCardClicked : HomeScreenEvent()

    data class RecentSearchesItemAlertClicked(val recentSearchEntity : RecentSearchEntity) : HomeScreenEvent()

    /**
     * Neither dialog event identifies a saved search, so the search being removed is not carried
     * by the event.
     */
    object RemoveSavedSearchDialogConfirmClicked : HomeScreenEvent()
    object DismissRemoveSavedSearchDialog: HomeScreenEvent()

    object HideAlert : HomeScreenEvent()
    data class SuburbSnapshotClicked(val suburbSnapshot: SuburbSnapshotState) : HomeScreenEvent()
    data class GuidesItemViewed(val position: Int) : HomeScreenEvent()
    /**
     * Unlike ContentItemClicked, which carries a whole ArticleState, guide events carry only an
     * index.
     */
    data class GuidesItemClicked(val position: Int) : HomeScreenEvent()
    object GuidesCarouselSwiped : HomeScreenEvent()
    data class HandlePropertyAlertScreen(val data : PropertyAlertResponse) : HomeScreenEvent()
}
