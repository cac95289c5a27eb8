/*
 * Builds the home screen's card list from many data models and hands it to the mediator. start
 * attaches one observer per source, each owned by an inner helper. A helper keeps the latest
 * value, then on a computation thread rewrites only its own HomeCards entries in the shared
 * viewModelMap while holding that map's lock, and flattens the whole map. The result goes through
 * updateView into homeScreenUpdateView, which is debounced and delivered on the main thread to
 * mediator.setHomeModules. stop mirrors start, detaching every observer and clearing the view
 * subscription, so the two calls are meant to be paired.
 */
package au.com.obtedex.feature.home.presenter

import au.com.obtedex.common.Presenter
import au.com.obtedex.common.domain.interfaces.HomeDHLCard
import au.com.obtedex.common.domain.interfaces.HomeOwnersCard
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.ShortlistResult
import au.com.obtedex.common.model.BottomSheetDisplayContentModel
import au.com.obtedex.common.model.BottomSheetNavigationDestination
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.ModelState
import au.com.obtedex.common.model.UserRecommendationsModel
import au.com.obtedex.common.model.home.HomeLoanModel
import au.com.obtedex.common.model.home.HomeOwnersModel
import au.com.obtedex.common.model.home.SearchListingCountModel
import au.com.obtedex.common.model.navigation.NavigationDestinationModel
import au.com.obtedex.common.model.savedsearch.SavedSearchModel
import au.com.obtedex.common.model.shortlist.ShortlistModel
import au.com.obtedex.common.model.theblock.TheBlockListingModel
import au.com.obtedex.common.model.theblock.TheBlockProperty
import au.com.obtedex.common.model.visitedmodel.RecentlyViewedProperty
import au.com.obtedex.common.model.visitedmodel.VisitedPropertiesModel
import au.com.obtedex.data.feature.ReinventSearchFeature
import au.com.obtedex.feature.content.data.ContentModel
import au.com.obtedex.feature.content.data.model.local.Content
import au.com.obtedex.feature.home.DomainHomeFeature
import au.com.obtedex.feature.home.SuggestedCityUtils
import au.com.obtedex.feature.home.network.HomeCards
import au.com.obtedex.feature.home.view.HomeView
import au.com.obtedex.feature.home.view.HomeViewModelHelper
import au.com.obtedex.feature.notification.settings.details.SavedSearchPreference
import au.com.obtedex.feature.theblock.TheBlockFeature
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.ShortlistPropertySuccessRecord
import au.com.obtedex.trackingv2.core.screens.HomeScreen
import au.com.obtedex.util.Observer
import au.com.obtedex.util.disregard
import au.com.obtedex.util.flatViewModels
import au.com.obtedex.util.observe

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class HomePresenter
@Inject constructor(
        private val mediator: HomeView.Mediator,
        private val accountModel: DomainAccountModel,
        private var savedSearchModel: SavedSearchModel,
        private val homeFeature: DomainHomeFeature,
        private val searchListingCountModel: SearchListingCountModel,
        private val domainTrackingContext: DomainTrackingContext,
        private val homeOwnersModel: HomeOwnersModel,
        private val homeLoanModel: HomeLoanModel,
        private val userRecommendationsModel: UserRecommendationsModel,
        private val shortlistModel: ShortlistModel,
        private val visitedPropertiesModel: VisitedPropertiesModel,
        private val navigationDestinationModel: NavigationDestinationModel,
        private val bottomSheetDisplayContentModel: BottomSheetDisplayContentModel,
        private val theBlockFeature: TheBlockFeature,
        private val theBlockListingModel: TheBlockListingModel,
        private val contentModel: ContentModel,
        private val reinventSearchFeature: ReinventSearchFeature
) : Presenter {

    companion object

    private var isReinventSearchEnabled = false

    private val bottomSheetHelper = BottomSheetHelper()
    private val accountModelHelper = AccountModelHelper()
    private val mySearchModelHelper = MySearchModelHelper()
    private val homeOwnersCardHelper = HomeOwnersCardHelper()
    private val dhlDriverCardHelper = DHLDriverCardHelper()
    private val userRecommendationModelHelper = UserRecommendationModelHelper()
    private val recentlyViewedPropertyHelper = RecentlyViewedPropertyHelper()
    private val shortlistHelper = ShortlistHelper()
    // Holds only the homeScreenUpdateView subscription. stop uses clear rather than dispose, so
    // the same container can take a new subscription on the next start.
    private val disposableAll: CompositeDisposable = CompositeDisposable()
    private val theBlockPropertyHelper = TheBlockPropertyHelper()
    private val contentModelHelper = ContentModelHelper()

    // Shared by all helpers, and each helper adds or removes only its own HomeCards keys. Builders
    // run on computation threads, so every read and write goes through synchronized(viewModelMap).
    private val viewModelMap = mutableMapOf<HomeCards, Any?>()
    // Because this is a BehaviorSubject, it keeps the last list. Rebuilds that finish before the
    // debounced subscription exists, or between stop and start, are not lost: a new subscriber
    // receives the latest list straight away.
    private val homeScreenUpdateView: BehaviorSubject<List<Any>> = BehaviorSubject.create()
    // Drops null results, so a build that yields no list leaves the screen as it was. It does not
    // push an empty module list.
    private val updateView = fun(list: List<Any>?) {
        when (list) {
            null -> return
            else -> homeScreenUpdateView.onNext(list)
        }
    }

    // This is a LiveData observer registered with observeForever, so no lifecycle removes it. stop
    // must call removeObserver, or it keeps firing after the presenter stops. Only a true value
    // navigates.
    private val reinventSearchObserver = androidx.lifecycle.Observer<Boolean> {
        if (it) {
            mediator.navigateToSearchScreen()
        }
    }

    // Read only when the recent-searches card is built. Changing it does not trigger a rebuild on
    // its own.
    private var hasNotificationPermission = true

    // Observers are attached before the view subscription is made. Early emissions are still kept,
    // because the BehaviorSubject holds the latest list until the debounced subscriber arrives.
    override fun start() {
        domainTrackingContext.screen(HomeScreen.viewed)
        mediator.trackVisibleItems(force = false)
        mySearchModelHelper.mySearchesObserver.observe(savedSearchModel.savedSearchObservable)
        mySearchModelHelper.mySearchesModelStateObserver.observe(savedSearchModel.modelStateObservable)
        accountModelHelper.isLoggedInObserver.observe(accountModel.observables.isLoggedInObservable)
        mySearchModelHelper.searchListCountObserver.observe(searchListingCountModel.searchListingCountMapObservable)
        homeOwnersCardHelper.homeOwnersCardObserver.observe(homeOwnersModel.homeOwnersCardObservable)
        dhlDriverCardHelper.homeLoanObserver.observe(homeLoanModel.homeDHLCardObservable)
        userRecommendationModelHelper.userRecommendationsObserver.observe(userRecommendationsModel.userRecommendationsObservable)
        userRecommendationModelHelper.shortlistChangesObserver.observe(shortlistModel.addOrRemoveShortlistSuccessObservable)
        recentlyViewedPropertyHelper.recentlyViewedProperty.observe(visitedPropertiesModel.observables.recentlyViewedPropertyObservable)
        recentlyViewedPropertyHelper.shortlistChangesObserver.observe(shortlistModel.addOrRemoveShortlistSuccessObservable)
        shortlistHelper.pendingShortlistPropertyObserver.observe(shortlistModel.pendingShortlistPropertyObservable)
        bottomSheetHelper.showBottomSheetObserver.observe(bottomSheetDisplayContentModel.showBottomSheetObservable)
        bottomSheetHelper.bottomSheetNavigationDestinationObserver.observe(bottomSheetDisplayContentModel.bottomSheetNavigationDestinationObservable)

        // The fetch is started only after both observers are attached, so its result reaches
        // theBlockPropertyObserver. stop checks the same flag to decide whether to detach them.
        if (theBlockFeature.shouldEnableTheBlockFeature()) {
            theBlockPropertyHelper.theBlockPropertyObserver.observe(theBlockListingModel.observables.theBlockListingObservable)
            theBlockPropertyHelper.shortlistChangesObserver.observe(shortlistModel.addOrRemoveShortlistSuccessObservable)
            theBlockListingModel.fetchTheBlockListing()
        }

        // Each helper pushes a fresh full list, so several cards loading together would cause
        // repeated redraws. For example, five rebuilds 50 ms apart produce one setHomeModules call
        // with the last list, 200 ms after the fifth. An error shows the error state, and this
        // subscription then ends.
        disposableAll.add(homeScreenUpdateView
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list -> mediator.setHomeModules(list) },
                        { mediator.showError(true) }))

        navigationDestinationModel.isSearchDestinationObservable().observeForever(reinventSearchObserver)

        contentModelHelper.contentListObserver.observe(contentModel.contentObservable)

        isReinventSearchEnabled = reinventSearchFeature.isReinventSearchFeatureEnabled()
    }

    // Clearing disposableAll drops any debounced list that has not yet been delivered. Helper
    // rebuilds already in flight can still reach homeScreenUpdateView, which keeps their result
    // for the next start.
    override fun stop() {
        domainTrackingContext.screen(HomeScreen.gone)
        disposableAll.clear()
        accountModelHelper.isLoggedInObserver.disregard(accountModel.observables.isLoggedInObservable)
        mySearchModelHelper.mySearchesObserver.disregard(savedSearchModel.savedSearchObservable)
        mySearchModelHelper.mySearchesModelStateObserver.disregard(savedSearchModel.modelStateObservable)
        mySearchModelHelper.searchListCountObserver.disregard(searchListingCountModel.searchListingCountMapObservable)
        homeOwnersCardHelper.homeOwnersCardObserver.disregard(homeOwnersModel.homeOwnersCardObservable)
        dhlDriverCardHelper.homeLoanObserver.disregard(homeLoanModel.homeDHLCardObservable)
        userRecommendationModelHelper.userRecommendationsObserver.disregard(userRecommendationsModel.userRecommendationsObservable)
        userRecommendationModelHelper.shortlistChangesObserver.disregard(shortlistModel.addOrRemoveShortlistSuccessObservable)
        recentlyViewedPropertyHelper.recentlyViewedProperty.disregard(visitedPropertiesModel.observables.recentlyViewedPropertyObservable)
        recentlyViewedPropertyHelper.shortlistChangesObserver.disregard(shortlistModel.addOrRemoveShortlistSuccessObservable)
        shortlistHelper.pendingShortlistPropertyObserver.disregard(shortlistModel.pendingShortlistPropertyObservable)
        bottomSheetHelper.showBottomSheetObserver.disregard(bottomSheetDisplayContentModel.showBottomSheetObservable)
        bottomSheetHelper.bottomSheetNavigationDestinationObserver.disregard(bottomSheetDisplayContentModel.bottomSheetNavigationDestinationObservable)
        if (theBlockFeature.shouldEnableTheBlockFeature()) {
            theBlockPropertyHelper.theBlockPropertyObserver.disregard(theBlockListingModel.observables.theBlockListingObservable)
            theBlockPropertyHelper.shortlistChangesObserver.disregard(shortlistModel.addOrRemoveShortlistSuccessObservable)
        }
        contentModelHelper.contentListObserver.disregard(contentModel.contentObservable)

        navigationDestinationModel.isSearchDestinationObservable().removeObserver(reinventSearchObserver)
    }

    // Called only from helper builders that already hold this lock; JVM monitors are reentrant, so
    // the nested synchronized does not block. A copy is flattened so later map changes cannot
    // affect the list handed on. The copy iterates in the same insertion order as the map.
    private fun buildViewModels() = synchronized(viewModelMap) {
        LinkedHashMap(viewModelMap).flatViewModels()
    }

    // Only stores the flag. The recent-searches card reflects it at its next rebuild.
    fun onPermissionChanged(hasAllPermissions: Boolean) {
        hasNotificationPermission = hasAllPermissions
    }

    inner class ShortlistHelper() {

        /**
         * Runs only while logged out with a non-null listing. It passes the current logged-out
         * state to toggleShortlistIcon for that listing.
         */
        val pendingShortlistPropertyObserver = Observer<Listing> { listingTriggeredLogin, _, _ ->
            // While the user is not logged in, toggle the shortlist icon of the listing back
            if (!accountModel.isLoggedIn && listingTriggeredLogin != null) {
                mediator.toggleShortlistIcon(listingTriggeredLogin, accountModel.isLoggedIn)
            }
        }
    }


    inner class BottomSheetHelper() {
        /**
         * A null or false value is ignored. Only true asks the mediator to show the sheet.
         */
        val showBottomSheetObserver = Observer<Boolean> { showBottomSheet, _, _ ->
            if (showBottomSheet != null && showBottomSheet) {
                mediator.showBottomSheet()
            }
        }

        /**
         * Null destinations are ignored.
         */
        val bottomSheetNavigationDestinationObserver = Observer<BottomSheetNavigationDestination> { destination, _, _ ->
            if (destination != null) {
                mediator.navigateToDestination(destination)
            }
        }
    }

    inner class AccountModelHelper {
        private var disposable: Disposable? = null

        /**
         * Also read by MySearchModelHelper for the off-market card. A login change does not
         * rebuild that card, so it uses whatever value held at its last rebuild.
         */
        var isLoggedIn = false

        /**
         * The previous pending rebuild is disposed, so its result is dropped and only the build
         * for the latest login state is delivered.
         */
        val isLoggedInObserver = Observer<Boolean> { newIsLoggedIn, _, _ ->
            if (newIsLoggedIn != null) {
                isLoggedIn = newIsLoggedIn
                disposable?.dispose()
                disposable = Single.fromCallable(this::buildHeaderAndSignInViewModels)
                        .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(updateView, { e -> e.printStackTrace() })
            }
        }

        /**
         * The header is always rebuilt. The sign-in card exists only while logged out: login
         * removes SIGN_IN, and logout adds it back.
         */
        fun buildHeaderAndSignInViewModels() = synchronized(viewModelMap) {
            viewModelMap[HomeCards.HEADER] = HomeViewModelHelper.buildHeaderViewModel(isLoggedIn, accountModel.domainAccount)

            if (isLoggedIn) {
                viewModelMap.remove(HomeCards.SIGN_IN)
            } else {
                viewModelMap[HomeCards.SIGN_IN] = HomeViewModelHelper.buildSignInViewModel()
            }
            buildViewModels()
        }
    }

    inner class MySearchModelHelper {
        private var disposable: Disposable? = null
        /**
         * Null means no recent searches, which makes buildSearchViewModels show the suggested-city
         * card.
         */
        var recentSearches: List<SavedSearchPreference>? = null
        /**
         * Keyed by String. Starts empty and is replaced whole by searchListCountObserver.
         */
        var searchListingCount: Map<String, Int> = mapOf()

        /**
         * The second value of the lambda is compared with the new pair to skip unchanged input.
         * The rebuild below still runs on every emission, including null. For example, with a max
         * count of 3 and five entries in the first list, entries 1 to 3 are kept. Any of these
         * with a match in the second list, by both savedSearchId and savedSearchUUID, is replaced
         * by that match.
         */
        val mySearchesObserver = Observer<Pair<List<SavedSearchPreference>, List<SavedSearchPreference>>> { search, oldSearch, _ ->
            when (search) {
                null -> recentSearches = null
                else -> if (search != oldSearch) {
                    recentSearches = search.first.take(homeFeature.getRecentSearchesMaxCount()).map {
                        return@map search.second.firstOrNull { savedSearch ->
                            savedSearch.searchCriteria.savedSearchId == it.searchCriteria.savedSearchId &&
                                    savedSearch.searchCriteria.savedSearchUUID == it.searchCriteria.savedSearchUUID
                        } ?: it
                    }
                    // Hands the trimmed criteria to the count model. Its counts come back through
                    // searchListCountObserver, which rebuilds the same card again.
                    searchListingCountModel.setSearchCriteriaList(recentSearches?.map { it.searchCriteria } ?: emptyList())
                }
            }
            disposable?.dispose()
            disposable = Single.fromCallable(this::buildSearchViewModels)
                    .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(updateView, { e -> e.printStackTrace() })
        }

        /**
         * Shares the disposable with mySearchesObserver. A count update cancels a search-list
         * rebuild that has not been delivered, and the reverse also holds. This works because both
         * call the same builder, which reads the latest state of both.
         */
        val searchListCountObserver = Observer<Map<String, Int>?> { map, _, _ ->
            if (map != null) {
                searchListingCount = map
                disposable?.dispose()
                disposable = Single.fromCallable(this::buildSearchViewModels)
                        .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(updateView, { e -> e.printStackTrace() })
            }
        }

        /**
         * Only ERROR shows the error view, and only LOADING shows progress. LOADED and IDLE hide
         * both. A null state is ignored.
         */
        val mySearchesModelStateObserver = Observer<ModelState?> { search, _, _ ->
            search?.run {
                when (this) {
                    ModelState.LOADING -> {
                        mediator.showProgress(true)
                        mediator.showError(false)
                    }
                    ModelState.LOADED -> {
                        mediator.showProgress(false)
                        mediator.showError(false)
                    }
                    ModelState.IDLE -> {
                        mediator.showProgress(false)
                        mediator.showError(false)
                    }
                    ModelState.ERROR -> {
                        mediator.showProgress(false)
                        mediator.showError(true)
                    }
                }
            }
        }

        /**
         * The two layouts exclude each other. With no recent searches, the suggested-city SEARCH
         * and OFF_MARKET cards are shown and RECENT_SEARCHES is removed. Otherwise those two are
         * removed and RECENT_SEARCHES holds one item per search plus a trailing see-all item.
         */
        internal fun buildSearchViewModels() = synchronized(viewModelMap) {
            if (recentSearches.isNullOrEmpty()) {
                var cityWithThumbnailModel = SuggestedCityUtils.getSuggestedCityConfigs()
                viewModelMap[HomeCards.SEARCH] = HomeViewModelHelper.buildSuggestedCitySearchViewModel(cityWithThumbnailModel)
                viewModelMap[HomeCards.OFF_MARKET_DISCOVERY_CONTENT_DRIVE] = HomeViewModelHelper.buildOffMarketDiscoveryContentDriverViewModel(accountModelHelper.isLoggedIn)
                viewModelMap.remove(HomeCards.RECENT_SEARCHES)
            } else {
                viewModelMap.remove(HomeCards.SEARCH)
                viewModelMap.remove(HomeCards.OFF_MARKET_DISCOVERY_CONTENT_DRIVE)
                viewModelMap[HomeCards.RECENT_SEARCHES] = HomeViewModelHelper
                        .buildRecentSearchesPreferenceViewModelList(recentSearches ?: emptyList(), searchListingCount, hasNotificationPermission) +
                        HomeViewModelHelper.buildSeeAllMySearchesViewModel()
            }
            buildViewModels()
        }
    }

    inner class RecentlyViewedPropertyHelper() {
        private var disposable: Disposable? = null
        private var recentlyViewedPropertyList: List<RecentlyViewedProperty> = emptyList()

        /**
         * Listings that were already shortlisted when this list arrived are left out. A null list
         * becomes empty, which removes the card.
         */
        val recentlyViewedProperty = Observer<List<RecentlyViewedProperty>?> { recentlyViewedProperties, _, _ ->
            recentlyViewedPropertyList = recentlyViewedProperties?.filterNot { shortlistModel.shortlsitedListings.contains(it.searchResultListing.id) } ?: emptyList()
            disposable?.dispose()
            disposable = Single.fromCallable(this::recentlyViewedPropertyViewModels)
                    .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(updateView, { e -> e.printStackTrace() })
        }

        /**
         * Rebuilds from the stored list without filtering it again. Only the shortlisted set
         * passed to the builder changes, so a newly shortlisted listing stays in the card.
         */
        val shortlistChangesObserver = Observer<ShortlistPropertySuccessRecord> { _, _, _ ->
            disposable?.dispose()
            disposable = Single.fromCallable(this::recentlyViewedPropertyViewModels)
                    .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(updateView, { e -> e.printStackTrace() })
        }

        /**
         * An empty list removes RECENTLY_VIEWED. Otherwise the card is rebuilt with the current
         * shortlisted set.
         */
        internal fun recentlyViewedPropertyViewModels() = synchronized(viewModelMap) {
            if (recentlyViewedPropertyList.isNullOrEmpty()) {
                viewModelMap.remove(HomeCards.RECENTLY_VIEWED)
            } else {
                viewModelMap.put(HomeCards.RECENTLY_VIEWED, HomeViewModelHelper.buildRecentlyViewedViewModel(recentlyViewedPropertyList, shortlistModel.shortlsitedListings))
                System.out.print(viewModelMap)
            }
            buildViewModels()
        }
    }

    inner class TheBlockPropertyHelper() {
        private var disposable: Disposable? = null
        private var theBlockPropertyList: List<TheBlockProperty>? = emptyList()

        /**
         * Stored as given, including null. Unlike the recently viewed list, no shortlisted
         * filtering happens here.
         */
        val theBlockPropertyObserver = Observer<List<TheBlockProperty>?> { theBlockProperties, _, _ ->
            theBlockPropertyList = theBlockProperties
            disposable?.dispose()
            disposable = Single.fromCallable(this::theBlockPropertyViewModels)
                    .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(updateView, { e -> e.printStackTrace() })
        }

        /**
         * Triggers a rebuild with the stored list, so the card gets the updated shortlisted set.
         */
        val shortlistChangesObserver = Observer<ShortlistPropertySuccessRecord> { _, _, _ ->
            disposable?.dispose()
            disposable = Single.fromCallable(this::theBlockPropertyViewModels)
                    .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(updateView, { e -> e.printStackTrace() })
        }

        /**
         * Both null and empty remove THE_BLOCK.
         */
        internal fun theBlockPropertyViewModels() = synchronized(viewModelMap) {
            if (theBlockPropertyList.isNullOrEmpty()) {
                viewModelMap.remove(HomeCards.THE_BLOCK)
            } else {
                viewModelMap.put(HomeCards.THE_BLOCK, HomeViewModelHelper.buildTheBlockListingViewModel(theBlockPropertyList!!, shortlistModel.shortlsitedListings))
                System.out.print(viewModelMap)
            }
            buildViewModels()
        }
    }

    inner class DHLDriverCardHelper() {
        private var disposable: Disposable? = null
        private var homeDHLCard: HomeDHLCard? = null

        /**
         * Rebuilds only when the new card differs from the previous value. A null card removes the
         * calculator card.
         */
        val homeLoanObserver = Observer<HomeDHLCard?> { newHomeDHLCard, oldHomeDHLCard, _ ->
            if (newHomeDHLCard != oldHomeDHLCard) {
                homeDHLCard = newHomeDHLCard
                disposable?.dispose()
                disposable = Single.fromCallable(this::buildCalculatorViewModels)
                        .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(updateView, { e -> e.printStackTrace() })
            }
        }

        /**
         * The property is copied to a local val so the null check holds for the whole build, even
         * if the observer replaces homeDHLCard meanwhile. The card's fields and the
         * fixed-rate-expiry flag produce the DLF_CALCULATOR entry.
         */
        fun buildCalculatorViewModels() = synchronized(viewModelMap) {
            val card = homeDHLCard
            if (card != null) {
                viewModelMap[HomeCards.DLF_CALCULATOR] = HomeViewModelHelper.buildHomeLoanViewModel(card.isDHLUser, card.maximumBorrowingPower, homeFeature.shouldShowFixedRateExpiry())
            } else {
                viewModelMap.remove(HomeCards.DLF_CALCULATOR)
            }
            buildViewModels()
        }
    }


    inner class HomeOwnersCardHelper {
        private var disposable: Disposable? = null
        private var homeOwnersCard: HomeOwnersCard? = null

        /**
         * Same change check as the DHL card. A null card removes OWNERS.
         */
        val homeOwnersCardObserver = Observer<HomeOwnersCard?> { newHomeOwnersCard, oldHomeOwnersCard, _ ->
            if (newHomeOwnersCard != oldHomeOwnersCard) {
                homeOwnersCard = newHomeOwnersCard
                disposable?.dispose()
                disposable = Single.fromCallable(this::buildHomeOwnersViewModels)
                        .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(updateView, { e -> e.printStackTrace() })
            }
        }

        /**
         * The local copy pins the card read once for this build.
         */
        fun buildHomeOwnersViewModels() = synchronized(viewModelMap) {
            val card = homeOwnersCard
            if (card != null) {
                viewModelMap[HomeCards.OWNERS] = HomeViewModelHelper.buildOwnerViewModel(card)
            } else {
                viewModelMap.remove(HomeCards.OWNERS)
            }
            buildViewModels()
        }
    }

    inner class UserRecommendationModelHelper {
        private var disposable: Disposable? = null
        private var userRecommendations = emptyList<ShortlistResult>()

        /**
         * An unchanged list is skipped. Recommendations already shortlisted when the list arrives
         * are dropped, and a null list becomes empty.
         */
        val userRecommendationsObserver = Observer<List<ShortlistResult>?> { newUserRecommendations, oldUserRecommendations, _ ->
            if (newUserRecommendations != oldUserRecommendations) {
                userRecommendations = newUserRecommendations?.filterNot { shortlistModel.shortlsitedListings.contains(it.id) } ?: emptyList()
                disposable?.dispose()
                disposable = Single.fromCallable(this::buildUserRecommendationsViewModel).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(updateView, { e -> e.printStackTrace() })
            }
        }

        /**
         * Rebuilds with the stored, already-filtered list, so recommendations shortlisted later
         * stay and only the shortlisted set passed to the builder changes.
         */
        val shortlistChangesObserver = Observer<ShortlistPropertySuccessRecord> { _, _, _ ->
            disposable?.dispose()
            disposable = Single.fromCallable(this::buildUserRecommendationsViewModel)
                    .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(updateView, { e -> e.printStackTrace() })
        }

        /**
         * An empty list removes RECOMMENDATIONS. Otherwise it is built with the current
         * shortlisted set.
         */
        fun buildUserRecommendationsViewModel() = synchronized(viewModelMap) {
            if (userRecommendations.isNotEmpty()) {
                viewModelMap[HomeCards.RECOMMENDATIONS] = HomeViewModelHelper.buildRecommendationViewModel(userRecommendations, shortlistModel.shortlsitedListings)
            } else {
                viewModelMap.remove(HomeCards.RECOMMENDATIONS)
            }
            buildViewModels()
        }
    }

    inner class ContentModelHelper {
        private var disposable: Disposable? = null
        private var contentList: List<Content> = emptyList()

        /**
         * An unchanged list is skipped. Null is treated as empty, which removes the CONTENT card.
         */
        val contentListObserver = Observer<List<Content>?> { newContentList, oldContentList, _ ->
            if (newContentList != oldContentList) {
                contentList = newContentList ?: emptyList()
                disposable?.dispose()
                disposable = Single.fromCallable(this::buildContentViewModel).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(updateView, { e -> e.printStackTrace() })
            }
        }

        /**
         * The CONTENT entry exists only while contentList has items.
         */
        fun buildContentViewModel() = synchronized(viewModelMap) {
            if (contentList.isNotEmpty()) {
                viewModelMap[HomeCards.CONTENT] = HomeViewModelHelper.buildContentViewModel(contentList)
            } else {
                viewModelMap.remove(HomeCards.CONTENT)
            }
            buildViewModels()
        }
    }

}
