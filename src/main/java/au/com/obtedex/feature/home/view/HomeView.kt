package au.com.obtedex.feature.home.view

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.BottomSheetNavigationDestination
import au.com.obtedex.common.view.interactions.OnRefreshListener
import au.com.obtedex.feature.content.data.model.tracking.ContentItemViewEvent
import au.com.obtedex.feature.home.view.interactions.CitySearchInteractions
import au.com.obtedex.feature.home.view.interactions.ContentListItemInteraction
import au.com.obtedex.feature.home.view.interactions.HomeLoansCardInteraction
import au.com.obtedex.feature.home.view.interactions.HomeOwnersCardInteraction
import au.com.obtedex.feature.home.view.interactions.NewToYouPropertiesInteractions
import au.com.obtedex.feature.home.view.interactions.OnRecentSearchUpdateListener
import au.com.obtedex.feature.home.view.interactions.OnRecentlyViewedListingInteractions
import au.com.obtedex.feature.home.view.interactions.OnTheBlockListingInteraction
import au.com.obtedex.feature.home.view.interactions.OnUserRecommendationInteractions
import au.com.obtedex.feature.home.view.interactions.RecentSearchesViewInteraction
import au.com.obtedex.feature.home.view.interactions.SearchBarInteractions
import au.com.obtedex.feature.home.view.interactions.SignInCardInteractions

/** The card-list home screen: what the presenter asks of the view, and what the user does on it. */
interface HomeView {

    /** Carries out the presenter's requests on the screen. */
    interface Mediator {
        /** The cards to show, in order; each is the view model of one card. */
        fun setHomeModules(modules: List<Any>)
        fun showProgress(show: Boolean)
        fun showError(show: Boolean)
        fun navigateToSearchScreen()
        fun navigateToDestination(destination: BottomSheetNavigationDestination)
        fun showBottomSheet()
        /** Puts a listing's shortlist star back to how the sign-in state has it. */
        fun toggleShortlistIcon(listing: Listing, isLoggedIn: Boolean)
        /** Reports the cards on show; force reports them even if they were reported already. */
        fun trackVisibleItems(force: Boolean)
        fun updateRecentSearches()
    }

    /** The user's actions on the cards. */
    interface Interaction {
        val citySearchInteractions: CitySearchInteractions
        val searchBarInteractions: SearchBarInteractions
        val newToYouPropertiesInteractions: NewToYouPropertiesInteractions
        val recentSearchViewInteraction: RecentSearchesViewInteraction
        val homeOwnersCardInteraction: HomeOwnersCardInteraction
        val signInCardInteractions: SignInCardInteractions
        val onRefreshListener: OnRefreshListener
        val onRecentSearchUpdateListener: OnRecentSearchUpdateListener
        val onUserRecommendationInteractions: OnUserRecommendationInteractions
        val homeLoansCardInteraction: HomeLoansCardInteraction
        val onRecentlyViewPropertyInteractions: OnRecentlyViewedListingInteractions
        val onTheBlockPropertyInteractions: OnTheBlockListingInteraction
        val contentListItemInteraction: ContentListItemInteraction
    }

    /** What the screen reports about itself: the content rows as they are drawn. */
    interface InternalInteractions {
        val onContentListItemRendered: OnContentListItemRendered
    }

    fun interface OnContentListItemRendered {
        fun onRender(event: ContentItemViewEvent)
    }
}
