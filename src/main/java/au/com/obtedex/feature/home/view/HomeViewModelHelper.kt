package au.com.obtedex.feature.home.view

import au.com.obtedex.common.domain.interfaces.HomeOwnersCard
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.ShortlistResult
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.model.theblock.TheBlockProperty
import au.com.obtedex.common.model.visitedmodel.RecentlyViewedProperty
import au.com.obtedex.feature.content.data.model.local.Content
import au.com.obtedex.feature.home.SuggestedCityConfig
import au.com.obtedex.feature.notification.settings.details.SavedSearchPreference
import com.valdavio.domain.pojo.membership.DomainAccount

/** One card, or one row of a card, of the card-list home screen, as the home presenter builds it. */
sealed class HomeCardViewModel {
    /** The greeting at the top; [name] is the member's given name when signed in. */
    data class Header(val isLoggedIn: Boolean, val name: String?) : HomeCardViewModel()

    object SignIn : HomeCardViewModel()

    object SearchBar : HomeCardViewModel()

    data class SuggestedCity(val city: SuggestedCityConfig) : HomeCardViewModel()

    data class OffMarketDiscoveryDriver(val isLoggedIn: Boolean) : HomeCardViewModel()

    /** A recent search with the listings it gained since it last ran; alerts tell whether its notifications can reach the user. */
    data class RecentSearch(
        val searchCriteria: SearchCriteria,
        val newListingCount: Int,
        val alertsEnabled: Boolean
    ) : HomeCardViewModel()

    object SeeAllMySearches : HomeCardViewModel()

    /** A listing of one of the carousels (recently viewed, recommended, The Block). */
    data class CarouselListing(
        val carousel: Carousel,
        val listing: Listing,
        val isShortListed: Boolean,
        val position: Int,
        val itemCount: Int
    ) : HomeCardViewModel()

    data class HomeLoan(
        val isDHLUser: Boolean,
        val maximumBorrowingPower: Long?,
        val showFixedRateExpiry: Boolean
    ) : HomeCardViewModel()

    data class Owners(val card: HomeOwnersCard) : HomeCardViewModel()

    data class ContentList(val contents: List<Content>) : HomeCardViewModel()

    /** The carousels a [CarouselListing] belongs to. */
    enum class Carousel { RECENTLY_VIEWED, RECOMMENDATIONS, THE_BLOCK }
}

/** Builds the home screen's card view models from the models' data. */
object HomeViewModelHelper {

    fun buildHeaderViewModel(isLoggedIn: Boolean, domainAccount: DomainAccount?) =
        HomeCardViewModel.Header(isLoggedIn, if (isLoggedIn) domainAccount?.givenName else null)

    fun buildSignInViewModel() = HomeCardViewModel.SignIn

    /** The search bar first, then one row a suggested city, in the given order. */
    fun buildSuggestedCitySearchViewModel(cities: List<SuggestedCityConfig>): List<HomeCardViewModel> =
        listOf(HomeCardViewModel.SearchBar) + cities.map { HomeCardViewModel.SuggestedCity(it) }

    fun buildOffMarketDiscoveryContentDriverViewModel(isLoggedIn: Boolean) =
        HomeCardViewModel.OffMarketDiscoveryDriver(isLoggedIn)

    /**
     * One row a recent search. Its count is looked up by the key the count model uses (the saved
     * search's UUID, else its id); a search without a count has no new listings.
     */
    fun buildRecentSearchesPreferenceViewModelList(
        recentSearches: List<SavedSearchPreference>,
        searchListingCount: Map<String, Int>,
        hasNotificationPermission: Boolean
    ): List<HomeCardViewModel> = recentSearches.map { preference ->
        val criteria = preference.searchCriteria
        val key = criteria.savedSearchUUID ?: criteria.savedSearchId?.toString()
        HomeCardViewModel.RecentSearch(
            searchCriteria = criteria,
            newListingCount = key?.let { searchListingCount[it] } ?: 0,
            alertsEnabled = hasNotificationPermission
        )
    }

    fun buildSeeAllMySearchesViewModel() = HomeCardViewModel.SeeAllMySearches

    fun buildRecentlyViewedViewModel(properties: List<RecentlyViewedProperty>, shortlisted: Set<Long>) =
        carousel(HomeCardViewModel.Carousel.RECENTLY_VIEWED, properties.map { it.searchResultListing }, shortlisted)

    fun buildTheBlockListingViewModel(properties: List<TheBlockProperty>, shortlisted: Set<Long>) =
        carousel(HomeCardViewModel.Carousel.THE_BLOCK, properties.map { it.listing }, shortlisted)

    fun buildRecommendationViewModel(recommendations: List<ShortlistResult>, shortlisted: Set<Long>) =
        carousel(HomeCardViewModel.Carousel.RECOMMENDATIONS, recommendations, shortlisted)

    fun buildHomeLoanViewModel(isDHLUser: Boolean, maximumBorrowingPower: Long?, showFixedRateExpiry: Boolean) =
        HomeCardViewModel.HomeLoan(isDHLUser, maximumBorrowingPower, showFixedRateExpiry)

    fun buildOwnerViewModel(card: HomeOwnersCard) = HomeCardViewModel.Owners(card)

    fun buildContentViewModel(contents: List<Content>) = HomeCardViewModel.ContentList(contents)

    private fun carousel(
        carousel: HomeCardViewModel.Carousel,
        listings: List<Listing>,
        shortlisted: Set<Long>
    ): List<HomeCardViewModel> = listings.mapIndexed { index, listing ->
        HomeCardViewModel.CarouselListing(carousel, listing, shortlisted.contains(listing.id), index, listings.size)
    }
}
