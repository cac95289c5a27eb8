/*
 * Holds the home screen's whole UI state in one data class whose constructor properties all have
 * defaults, so HomeScreenState() is a valid start and updates go through copy.
 */
package au.com.obtedex.homeui.presentation.state

import au.com.obtedex.core.ui.base.UiState
import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.presentation.model.PendingShortlist
import au.com.obtedex.searchclient.data.model.LocalViewedListings

/**
 * The private var properties localViewedListings and updatingShortlist still take part in equals,
 * hashCode and copy, though only code inside this class can read them.
 */
data class HomeScreenState(
    val userAccount: UserAccount? = null,
    val isPullToRefresh: Boolean = false,
    private var localViewedListings: LocalViewedListings? = null,
    val recentlyViewedProperties: List<PropertyListingState> = emptyList(),
    private var updatingShortlist: Boolean = false,
    val shortlistForLogin: PendingShortlist? = null,
    val userRecommendationsList: List<PropertyListingState> = emptyList(),
    val articleCarouselState: ArticleCarouselState = ArticleCarouselState(),
    val recentSearchesState: RecentSearchesState = RecentSearchesState(),
    val dfoCardState: DFOCardState? = null,
    val alertState: AlertState? = null,
    val shouldShowPropertyAlertsDialog: Boolean = false,
    val suburbSnapshotCarouselState: SuburbSnapshotCarouselState = SuburbSnapshotCarouselState(),
    val guidesCarouselState: GuidesCarouselState = GuidesCarouselState(),
) : UiState {

    // Kept outside the constructor so they take no part in equals, hashCode and copy
    var wasRecentlyViewedCarouselSwiped: Boolean = false
    /**
     * copy passes only constructor properties, so every copied state starts with both swipe flags
     * false unless they are set again on the new instance.
     */
    var wasUserRecommendationsCarouselSwiped: Boolean = false

    /**
     * The empty companion object gives HomeScreenState.Companion as a receiver for extension
     * members.
     */
    companion object
}
