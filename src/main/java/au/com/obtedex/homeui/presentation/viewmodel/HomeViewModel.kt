/*
 * Drives the home screen's state. Each HomeScreenEvent that reaches handleEvent sends a tracking
 * record, emits a one-off HomeScreenEffect for the fragment, or launches coroutines that fetch a
 * feed section and write it into HomeScreenState through setState. loadAll runs the seven section
 * loaders side by side and clears the pull-to-refresh flag only after every one has returned.
 * Fetches run on the dispatcher provider's IO dispatcher, and state is written back inside
 * viewModelScope. Whether uiState.userAccount is signed in decides whether recommendations, suburb
 * snapshots and shortlist flags are loaded, and a change in sign-in reloads everything. A star
 * tapped while signed out waits in shortlistForLogin until sign-in.
 */
package au.com.obtedex.homeui.presentation.viewmodel

import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.contentclient.businesslogic.usecases.GetArticlesUseCase
import au.com.obtedex.contentclient.businesslogic.usecases.GetViewedArticleIDsUseCase
import au.com.obtedex.contentclient.businesslogic.usecases.SaveViewedArticleIDsUseCase
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.businesslogic.entity.MediaCategory
import au.com.obtedex.core.ui.state.AddressState
import au.com.obtedex.core.ui.state.MediaState
import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.mapper.SuburbSnapshotMapper.toSuburbSnapshotState
import au.com.obtedex.homeui.mapper.UserRecommendationsMapper.toPropertyListingState
import au.com.obtedex.homeui.presentation.components.PropertiesCarouselType
import au.com.obtedex.homeui.presentation.helpers.GuidesComponentHelper
import au.com.obtedex.homeui.presentation.model.PendingShortlist
import au.com.obtedex.homeui.presentation.model.SuggestedCity.Companion.toRecentSearchEntity
import au.com.obtedex.homeui.presentation.state.AlertState
import au.com.obtedex.homeui.presentation.state.ArticleState
import au.com.obtedex.homeui.presentation.state.DFOCardState
import au.com.obtedex.homeui.presentation.state.GuidesCarouselState
import au.com.obtedex.homeui.presentation.state.HomeScreenEffect
import au.com.obtedex.homeui.presentation.state.HomeScreenEvent
import au.com.obtedex.homeui.presentation.state.HomeScreenState
import au.com.obtedex.homeui.presentation.state.SuburbSnapshotCarouselState
import au.com.obtedex.marketinsightsclient.businesslogic.usecases.PersonalisedSuburbInsightsUseCase
import au.com.obtedex.homeui.tracking.TrackingEventHelper
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.entity.GetPropertyFollowingStatusParamsEntity
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCase
import au.com.obtedex.searchclient.businesslogic.entities.PropertyListingEntity
import au.com.obtedex.searchclient.businesslogic.entities.RecentSearchEntity
import au.com.obtedex.searchclient.businesslogic.state.savedsearch.DeleteSavedSearchState
import au.com.obtedex.searchclient.businesslogic.usecases.CreateSavedSearchUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.DeleteSavedSearchUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetRecentSearchesUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetSearchListingsByIdsUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetViewedListingsUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteShortlistedListingsUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetShortlistedListingsUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SaveShortlistedListingsUseCase
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.userrecommendationsclient.businesslogic.usecases.GetUserRecommendationsUseCase
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The home feed: recently viewed listings, recommendations, recent searches, articles and the
 * owners card, with the shortlist star on each listing card. Loading is done on the IO dispatcher;
 * every failure leaves its section empty (or in its error state) rather than failing the screen.
 */
class HomeViewModel @Inject constructor(
    private val gson: Gson,
    private val dispatcherProvider: DispatcherProvider,
    private val getViewedListingsUseCase: GetViewedListingsUseCase,
    private val getSearchListingsByIdsUseCase: GetSearchListingsByIdsUseCase,
    private val getShortlistedListingsUseCase: GetShortlistedListingsUseCase,
    private val saveShortlistedListingsUseCase: SaveShortlistedListingsUseCase,
    private val deleteShortlistedListingsUseCase: DeleteShortlistedListingsUseCase,
    private val getUserRecommendationsUseCase: GetUserRecommendationsUseCase,
    private val getArticlesUseCase: GetArticlesUseCase,
    private val getViewedArticleIDsUseCase: GetViewedArticleIDsUseCase,
    private val saveViewedArticleIDsUseCase: SaveViewedArticleIDsUseCase,
    private val getPropertyFollowingStatusUseCase: GetPropertyFollowingStatusUseCase,
    private val getRecentSearchesUseCase: GetRecentSearchesUseCase,
    private val createSavedSearchUseCase: CreateSavedSearchUseCase,
    private val deleteSavedSearchUseCase: DeleteSavedSearchUseCase,
    private val trackingSubmission: TrackingSubmissionV3,
    private val personalisedSuburbInsightsUseCase: PersonalisedSuburbInsightsUseCase,
    private val guidesComponentHelper: GuidesComponentHelper,
) : BaseViewModel<HomeScreenEvent, HomeScreenState, HomeScreenEffect>() {

    /**
     * Makes sure the screen-view record and the first loadAll happen once per view model.
     * onFragmentResume and onUserAccountChanged also read this flag, so they load nothing before
     * that first load.
     */
    private var isInitialised = false

    /**
     * Every section keeps HomeScreenState's defaults until its loader writes it.
     */
    override fun createInitialState(): HomeScreenState = HomeScreenState()

    /**
     * Tracking calls made here read uiState as it is when the event arrives. An event handled
     * before a loader finishes therefore sees the older lists.
     */
    override fun handleEvent(event: HomeScreenEvent) {
        when (event) {
            is HomeScreenEvent.UserAccountChanged -> onUserAccountChanged(event.userAccount)
            // The flag is set before the loads start, so any later InitScreen is ignored.
            HomeScreenEvent.InitScreen -> if (!isInitialised) {
                isInitialised = true
                // The screen view uses whatever account is known at this moment. That account can
                // be null if no UserAccountChanged has been handled yet.
                trackingSubmission.screenView(TrackingEventHelper.createScreenViewRecord(uiState.userAccount))
                loadAll()
            }
            // The flag is set before the reload and is cleared by loadAll once all of its loaders
            // have returned.
            HomeScreenEvent.PullToRefresh -> {
                setState { copy(isPullToRefresh = true) }
                loadAll()
            }
            HomeScreenEvent.SearchBarClicked -> {
                trackingSubmission.event(TrackingEventHelper.createTapSearchBoxEventRecord(uiState.userAccount))
                setEffect { HomeScreenEffect.NavigateToSearch }
            }
            is HomeScreenEvent.PropertiesCarouselItemClicked -> {
                trackCarouselItemTap(event.propertyId, event.type)
                setEffect { HomeScreenEffect.NavigateToPropertyDetails(event.propertyId) }
            }
            is HomeScreenEvent.ShortlistStarIconClicked -> onShortlistStarClicked(event.id, event.isShortlisted, event.type)
            is HomeScreenEvent.PropertiesCarouselItemViewed -> trackCarouselItemView(event.position, event.type)
            is HomeScreenEvent.PropertiesCarouselSwiped -> trackCarouselSwipe(event.type)
            // A membership card view is tracked only when an account is known. With a null account
            // nothing is sent.
            HomeScreenEvent.LoginCardViewed -> uiState.userAccount?.let {
                trackingSubmission.event(TrackingEventHelper.createViewMembershipCardEventRecord(it))
            }
            // Navigation to login happens even with no account; only the tracking record needs
            // one.
            HomeScreenEvent.LoginDriverCTAClicked -> {
                uiState.userAccount?.let {
                    trackingSubmission.event(TrackingEventHelper.createTapMembershipCardCTAEventRecord(it))
                }
                setEffect { HomeScreenEffect.NavigateToLogin }
            }
            // The CTA label sent depends on isDHLUser, through dhlCardCta, the same choice used
            // when the card is clicked.
            HomeScreenEvent.DHLCardViewed -> uiState.userAccount?.let {
                trackingSubmission.event(
                    TrackingEventHelper.createViewDLFDriverEventRecord(it, dhlCardCta(it), DHL_CARD_TITLE),
                )
            }
            HomeScreenEvent.DHLCardCTAClicked -> onDHLCardClicked()
            is HomeScreenEvent.ContentItemViewed -> trackingSubmission.event(
                TrackingEventHelper.createViewContentCarouselItemEventRecord(
                    uiState.userAccount,
                    event.position,
                    uiState.articleCarouselState.articleList,
                ),
            )
            is HomeScreenEvent.ContentItemClicked -> onContentItemClicked(event.articleState)
            // The swipe record gets the whole carousel state rather than a position.
            HomeScreenEvent.ContentCarouselSwiped -> trackingSubmission.event(
                TrackingEventHelper.createSwipeContentCarouselEventRecord(uiState.userAccount, uiState.articleCarouselState),
            )
            // Retries only the article section, using loadArticles' own loading and error flags.
            HomeScreenEvent.ContentErrorCardClicked -> viewModelScope.launch { loadArticles() }
            // dfoCardCta reads dfoCardState, so before loadDFOCard has reported followed
            // properties the label sent is "Track my property".
            HomeScreenEvent.DFOCardViewed -> trackingSubmission.event(
                TrackingEventHelper.createViewOwnersCardEventRecord(uiState.userAccount, dfoCardCta()),
            )
            HomeScreenEvent.DFOCardCTAClicked -> {
                trackingSubmission.event(TrackingEventHelper.createTapOwnersCardCTAEventRecord(uiState.userAccount, dfoCardCta()))
                setEffect { HomeScreenEffect.NavigateToOwners }
            }
            is HomeScreenEvent.CitySearchItemClicked ->
                navigateToReinventSearch(event.suggestedCity.toRecentSearchEntity())
            HomeScreenEvent.SeeAllMySearchesClicked -> setEffect { HomeScreenEffect.NavigateToSavedSearch }
            is HomeScreenEvent.SuburbSnapshotClicked -> with(event.suburbSnapshot) {
                // The suburb's map bounds are turned into a JSON string with gson, so the effect
                // carries only plain values.
                setEffect { HomeScreenEffect.NavigateToSuburbSnapshot(bedrooms, gson.toJson(mapBounds), propertyType, suburbSlug) }
            }
            is HomeScreenEvent.GuidesItemViewed -> withGuides { account, guides ->
                guidesComponentHelper.submitGuidesCarouselItemViewedEvent(null, account, event.position, guides.carouselTitle.orEmpty(), guides.guidesList)
            }
            is HomeScreenEvent.GuidesItemClicked -> onGuideClicked(event.position)
            // withGuides skips tracking when no account is known. It captures the carousel state
            // now, before its coroutine runs.
            HomeScreenEvent.GuidesCarouselSwiped -> withGuides { account, guides ->
                guidesComponentHelper.submitSwipeGuidesCarouselEvent(null, account, guides.carouselTitle.orEmpty(), guides.guidesList.size)
            }
            is HomeScreenEvent.RecentSearchesItemClicked -> navigateToReinventSearch(event.recentSearchEntity)
            // A retry from the error card shows the loading state, unlike the quiet reloads on
            // resume and after the alerts screen.
            HomeScreenEvent.RecentSearchesErrorCardClicked -> viewModelScope.launch { loadRecentSearches(showLoading = true) }
            is HomeScreenEvent.RecentSearchesItemAlertClicked -> onRecentSearchAlertClicked(event.recentSearchEntity)
            // Deletes the saved search that onRecentSearchAlertClicked stored in
            // recentSearchEntityForUpdateAlert.
            HomeScreenEvent.RemoveSavedSearchDialogConfirmClicked -> removeSavedSearch()
            // Clears the stored entity along with the dialog, so a later confirm cannot act on the
            // search that was dismissed.
            HomeScreenEvent.DismissRemoveSavedSearchDialog -> setState {
                copy(recentSearchesState = recentSearchesState.copy(showRemoveSavedAlertDialog = false, recentSearchEntityForUpdateAlert = null))
            }
            HomeScreenEvent.HideAlert -> setState { copy(alertState = null) }
            is HomeScreenEvent.HandlePropertyAlertScreen -> {
                // The alerts screen's result opens or closes it. When refreshData is set, the
                // recent searches are also reloaded without a loading state.
                setState { copy(shouldShowPropertyAlertsDialog = event.data.showScreen) }
                if (event.data.refreshData) viewModelScope.launch { loadRecentSearches(showLoading = false) }
            }
        }
    }

    /** On every return to the screen the sections that change elsewhere are fetched again. */
    fun onFragmentResume() {
        // Before InitScreen has run, the first loadAll fetches these sections anyway, so resume
        // does nothing.
        if (!isInitialised) return
        // Both reloads run one after the other in a single coroutine. Recent searches reload
        // without setting isLoading.
        viewModelScope.launch {
            loadRecentlyViewed()
            loadRecentSearches(showLoading = false)
        }
    }

    /** The location search's chosen locations, as JSON encoded for a deep link's query. */
    fun serialiseLocationState(locationStateList: List<Parcelable>): String =
        encodeForDeepLink(gson.toJson(locationStateList))

    /**
     * Compares the old account with the new one before storing it. A change in signed-in state
     * reloads every section; otherwise a change in userGoals reloads only the guides.
     */
    private fun onUserAccountChanged(userAccount: UserAccount?) {
        // Read before setState replaces userAccount. A null account counts as signed out.
        val wasLoggedIn = uiState.userAccount?.isLoggedIn == true
        val goalsChanged = uiState.userAccount?.userGoals != userAccount?.userGoals
        setState { copy(userAccount = userAccount) }
        val isLoggedIn = userAccount?.isLoggedIn == true
        // Only a change from signed out to signed in applies the pending star. shortlistForLogin
        // is cleared first, so the tap cannot be applied twice.
        if (isLoggedIn && !wasLoggedIn) {
            // A star tapped while signed out is applied once the user has signed in.
            uiState.shortlistForLogin?.let { pending ->
                setState { copy(shortlistForLogin = null) }
                // The pending tap is always applied as an add, whatever isShortlisted the tap
                // carried, because PendingShortlist keeps only the id and the carousel type.
                updateShortlist(pending.listingId, shortlist = true, type = pending.type)
            }
        }
        // Before initialisation nothing loads here, since InitScreen's loadAll reads the stored
        // account. Example: signing out after the first load gives wasLoggedIn true and isLoggedIn
        // false, so loadAll runs and empties the recommendations and snapshots.
        if (isInitialised && isLoggedIn != wasLoggedIn) {
            loadAll()
        } else if (isInitialised && goalsChanged) {
            // The member's goals changed (My property goals): the guides follow them.
            viewModelScope.launch { loadGuides() }
        }
    }

    /**
     * Each loader runs as its own async child of one coroutine. Awaiting every job before clearing
     * isPullToRefresh keeps the refresh indicator on until the slowest section has been written.
     */
    private fun loadAll() {
        viewModelScope.launch {
            val jobs = listOf(
                async { loadRecentlyViewed() },
                async { loadUserRecommendations() },
                async { loadArticles() },
                async { loadRecentSearches(showLoading = uiState.recentSearchesState.isFirstFetch) },
                async { loadDFOCard() },
                async { loadSuburbSnapshots() },
                async { loadGuides() },
            )
            jobs.forEach { it.await() }
            setState { copy(isPullToRefresh = false) }
        }
    }

    /**
     * Turns the viewed-listing map into at most MAX_CAROUSEL_ITEMS cards. Example: {"12": 300,
     * "x": 500, "7": 100} sorts to x, 12, 7; dropping "x" leaves the ids 12 and 7 for the search.
     */
    private suspend fun loadRecentlyViewed() {
        val listings = withContext(dispatcherProvider.ioDispatcher) {
            // Within this class, only this loader wraps its work in try/catch. An exception from
            // either use case ends in an empty carousel instead of escaping.
            try {
                // Newest view first; ids that are not numbers cannot be looked up.
                val ids = getViewedListingsUseCase(null).viewedPropertyIdMap.entries
                    .sortedByDescending { it.value }
                    .mapNotNull { it.key.toIntOrNull() }
                    .take(MAX_CAROUSEL_ITEMS)
                // With no usable ids, the search call is skipped.
                if (ids.isEmpty()) {
                    emptyList()
                } else {
                    // Only PropertyListingEntity results are kept, and a duplicate id keeps its
                    // first entry. The cards follow the order the search returns, not the viewed
                    // order.
                    when (val result = getSearchListingsByIdsUseCase(ids)) {
                        is ResultWrapper.Success -> result.data?.listings.orEmpty()
                            .filterIsInstance<PropertyListingEntity>()
                            .distinctBy { it.id }
                            .map { it.toCarouselState() }
                        is ResultWrapper.Error -> emptyList()
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Recently viewed listings failed to load")
                emptyList()
            }
        }
        // Shortlist flags are added outside the IO block, because withShortlistFlags reads uiState
        // and switches to IO itself.
        val flagged = withShortlistFlags(listings)
        setState { copy(recentlyViewedProperties = flagged) }
    }

    private suspend fun loadUserRecommendations() {
        // Recommendations are only for signed-in members. When signed out, any list left from an
        // earlier session is cleared.
        if (uiState.userAccount?.isLoggedIn != true) {
            setState { copy(userRecommendationsList = emptyList()) }
            return
        }
        val listings = withContext(dispatcherProvider.ioDispatcher) {
            when (val result = getUserRecommendationsUseCase()) {
                is ResultWrapper.Success -> result.data.map { it.toPropertyListingState() }
                is ResultWrapper.Error -> emptyList()
            }
        }
        val flagged = withShortlistFlags(listings)
        setState { copy(userRecommendationsList = flagged) }
    }

    /** The suburbs of the signed-in member's searches with their market figures, as the snapshot cards show them. */
    private suspend fun loadSuburbSnapshots() {
        if (uiState.userAccount?.isLoggedIn != true) {
            setState { copy(suburbSnapshotCarouselState = SuburbSnapshotCarouselState()) }
            return
        }
        // Insights that the mapper turns into null are dropped. An error gives an empty snapshot
        // carousel.
        val snapshots = withContext(dispatcherProvider.ioDispatcher) {
            when (val result = personalisedSuburbInsightsUseCase()) {
                is ResultWrapper.Success -> result.data.mapNotNull { it.toSuburbSnapshotState() }
                is ResultWrapper.Error -> emptyList()
            }
        }
        setState { copy(suburbSnapshotCarouselState = SuburbSnapshotCarouselState(snapshots)) }
    }

    /** The advice articles for the member's goals; a member without goals gets none. */
    private suspend fun loadGuides() {
        // An empty goals list is treated like no goals. goals becomes null, no loading state is
        // shown, and the helper is still asked what to show for null.
        val goals = uiState.userAccount?.userGoals?.takeIf { it.isNotEmpty() }
        if (goals != null) setState { copy(guidesCarouselState = guidesComponentHelper.getLoadingState(guidesCarouselState)) }
        // The helper returns whether there are guides to show, together with the new carousel
        // state, built from the state read here.
        val (hasGuides, guides) = withContext(dispatcherProvider.ioDispatcher) {
            guidesComponentHelper.fetchGuidesArticlesList(goals, uiState.guidesCarouselState)
        }
        setState { copy(guidesCarouselState = guides) }
        val account = uiState.userAccount
        // The carousel-viewed event is sent only when the helper reports guides and an account is
        // known.
        if (hasGuides && account != null) {
            guidesComponentHelper.submitGuidesCarouselViewedEvent(null, account, guides.carouselTitle.orEmpty(), guides.guidesList)
        }
    }

    /**
     * Captures the account and carousel state when called, before launching, because submit is a
     * suspend function. With no account, nothing is sent.
     */
    private fun withGuides(submit: suspend (UserAccount, GuidesCarouselState) -> Unit) {
        val account = uiState.userAccount ?: return
        val guides = uiState.guidesCarouselState
        viewModelScope.launch { submit(account, guides) }
    }

    /** A tapped guide opens its article, as a tapped article of the content carousel does. */
    private fun onGuideClicked(position: Int) {
        // A position outside the list ignores the tap.
        val guide = uiState.guidesCarouselState.guidesList.getOrNull(position) ?: return
        withGuides { account, guides ->
            guidesComponentHelper.submitTapGuidesCarouselEvent(null, account, position, guides.carouselTitle.orEmpty(), guides.guidesList.size, guide)
        }
        // The guide is turned into an ArticleState with only id, title, image and URL, so one
        // detail effect serves both carousels. The numeric id becomes a string.
        setEffect {
            HomeScreenEffect.NavigateToContentDetail(
                ArticleState(id = guide.id.toString(), title = guide.title, imageUrl = guide.imageUrl, contentUrl = guide.url),
            )
        }
    }

    /**
     * Each call clears hasError and shows loading, including retries from the error card. It then
     * either fills the list or sets hasError with an empty list.
     */
    private suspend fun loadArticles() {
        setState { copy(articleCarouselState = articleCarouselState.copy(isLoading = true, hasError = false)) }
        val result = withContext(dispatcherProvider.ioDispatcher) { getArticlesUseCase() }
        when (result) {
            is ResultWrapper.Success -> {
                // An article is new until the user has opened it once.
                val viewedIds = withContext(dispatcherProvider.ioDispatcher) { getViewedArticleIDsUseCase() }
                // Example of isNew: an id "42" with 42 among the viewed ids gives false; the same
                // id not yet viewed gives true; a non-numeric id such as "abc" is never marked
                // new.
                val articles = result.data.map {
                    ArticleState(
                        id = it.id,
                        title = it.title,
                        imageUrl = it.imageUrl,
                        contentUrl = it.contentUrl,
                        readTime = it.readTime,
                        contentTypeTrackingName = it.trackingName,
                        tagList = it.tagList,
                        subCategory1 = it.subCategory1,
                        subCategory2 = it.subCategory2,
                        isNew = it.id.toIntOrNull()?.let { id -> id !in viewedIds } ?: false,
                    )
                }
                setState { copy(articleCarouselState = articleCarouselState.copy(isLoading = false, hasError = false, articleList = articles)) }
                // Sent after setState, because the record reads the carousel from uiState. Nothing
                // is sent for an empty result.
                if (articles.isNotEmpty()) {
                    trackingSubmission.event(
                        TrackingEventHelper.createViewContentCarouselEventRecord(uiState.userAccount, uiState.articleCarouselState),
                    )
                }
            }
            is ResultWrapper.Error -> setState {
                copy(articleCarouselState = articleCarouselState.copy(isLoading = false, hasError = true, articleList = emptyList()))
            }
        }
    }

    /**
     * showLoading only decides whether loading is set and the error cleared before the fetch.
     * Either outcome clears isLoading and isFirstFetch. An error also sets recentSearches to null
     * and hasError to true.
     */
    private suspend fun loadRecentSearches(showLoading: Boolean) {
        if (showLoading) {
            setState { copy(recentSearchesState = recentSearchesState.copy(isLoading = true, hasError = false)) }
        }
        val result = withContext(dispatcherProvider.ioDispatcher) { getRecentSearchesUseCase() }
        setState {
            copy(
                recentSearchesState = when (result) {
                    is ResultWrapper.Success -> recentSearchesState.copy(
                        isFirstFetch = false,
                        isLoading = false,
                        hasError = false,
                        recentSearches = result.data,
                    )
                    is ResultWrapper.Error -> recentSearchesState.copy(
                        isFirstFetch = false,
                        isLoading = false,
                        hasError = true,
                        recentSearches = null,
                    )
                },
            )
        }
    }

    /**
     * Asks with default params whether any property is followed. An error is shown like having
     * none, so the card's CTA reads "Track my property".
     */
    private suspend fun loadDFOCard() {
        val result = withContext(dispatcherProvider.ioDispatcher) {
            getPropertyFollowingStatusUseCase(GetPropertyFollowingStatusParamsEntity())
        }
        setState {
            copy(
                dfoCardState = when (result) {
                    is ResultWrapper.Success -> DFOCardState(hasFollowedProperties = result.data.isNotEmpty())
                    is ResultWrapper.Error -> DFOCardState(hasFollowedProperties = false)
                },
            )
        }
    }

    /** A viewed listing as its carousel card shows it: the first photo only. */
    private fun PropertyListingEntity.toCarouselState() = PropertyListingState(
        id = id.toString(),
        promoLevel = promoLevel,
        imageUrls = media.orEmpty()
            .filter { it.mediaCategory == MediaCategory.IMAGE }
            .take(1)
            .map { MediaState(url = it.url, type = it.type) },
        address = AddressState(displayAddress = displayableAddress?.displayAddress),
        price = displayPrice,
        bedroomCount = bedrooms?.toString().orEmpty(),
        bathroomCount = bathrooms?.toString().orEmpty(),
        parkingCount = carSpaces?.toString().orEmpty(),
        landArea = landArea?.let { "${it.size} ${it.unit}" }.orEmpty(),
        propertyType = propertyType,
        viewed = true,
    )

    /** Marks the listings the user has shortlisted; a failed lookup leaves every star empty. */
    private suspend fun withShortlistFlags(listings: List<PropertyListingState>): List<PropertyListingState> {
        // Only numeric ids can be checked against the shortlist.
        val ids = listings.mapNotNull { it.id.toIntOrNull() }
        // Signed-out users and lists without numeric ids skip the lookup. Their listings keep
        // whatever shortlisted value the mapping gave them.
        if (ids.isEmpty() || uiState.userAccount?.isLoggedIn != true) return listings
        val shortlisted = withContext(dispatcherProvider.ioDispatcher) {
            when (val result = getShortlistedListingsUseCase(ids)) {
                is ResultWrapper.Success -> result.data.orEmpty().toSet()
                is ResultWrapper.Error -> emptySet()
            }
        }
        // Example: ids 12 and 7 with only 12 shortlisted mark the first card true and the second
        // false. A listing whose id is not a number gets false.
        return listings.map { it.copy(shortlisted = it.id.toIntOrNull() in shortlisted) }
    }

    /**
     * A signed-out tap leaves the star unchanged. It records the listing and carousel and sends
     * the user to login, and onUserAccountChanged completes the add after sign-in.
     */
    private fun onShortlistStarClicked(id: String, isShortlisted: Boolean, type: PropertiesCarouselType) {
        if (uiState.userAccount?.isLoggedIn != true) {
            // Remembered and applied after sign-in.
            setState { copy(shortlistForLogin = PendingShortlist(id, type)) }
            setEffect { HomeScreenEffect.NavigateToLoginForShortlist }
            return
        }
        // The event's isShortlisted is passed on as the state asked for.
        updateShortlist(id, shortlist = isShortlisted, type = type)
    }

    /** shortlist is the state asked for: true adds the listing, false removes it. */
    private fun updateShortlist(id: String, shortlist: Boolean, type: PropertiesCarouselType) {
        // A non-numeric id cannot be sent to the shortlist use cases, so the tap is ignored.
        val listingId = id.toIntOrNull() ?: return
        viewModelScope.launch {
            val result = withContext(dispatcherProvider.ioDispatcher) {
                if (shortlist) saveShortlistedListingsUseCase(listOf(listingId)) else deleteShortlistedListingsUseCase(listOf(listingId))
            }
            // Only a Success whose data is true counts. Any other result leaves both the star and
            // the tracking untouched.
            val succeeded = result is ResultWrapper.Success && result.data == true
            if (!succeeded) return@launch
            // Read before setState, so the record carries the listing before its flag changed. It
            // is null if the card is no longer in that carousel.
            val listing = carousel(type).firstOrNull { it.id == id }
            setState {
                when (type) {
                    PropertiesCarouselType.RECENTLY_VIEWED -> copy(
                        recentlyViewedProperties = recentlyViewedProperties.map { if (it.id == id) it.copy(shortlisted = shortlist) else it },
                    )
                    PropertiesCarouselType.USER_RECOMMENDATIONS -> copy(
                        userRecommendationsList = userRecommendationsList.map { if (it.id == id) it.copy(shortlisted = shortlist) else it },
                    )
                    // This view model holds no recently sold list, so that type leaves the state
                    // unchanged.
                    PropertiesCarouselType.RECENTLY_SOLD -> this
                }
            }
            // The carousel name is also used as the CTA label of the shortlist record.
            val cta = carouselName(type)
            trackingSubmission.event(
                if (shortlist) {
                    TrackingEventHelper.createShortlistAddedEventRecord(uiState.userAccount, listing, cta)
                } else {
                    TrackingEventHelper.createShortlistRemovedEventRecord(uiState.userAccount, listing, cta)
                },
            )
        }
    }

    private fun onDHLCardClicked() {
        val userAccount = uiState.userAccount
        // The click is tracked only with a known account; the navigation below happens either way.
        userAccount?.let {
            trackingSubmission.event(TrackingEventHelper.createClickDLFDriverEventRecord(it, dhlCardCta(it), DHL_CARD_TITLE))
        }
        // A home loans customer continues the application; anyone else starts one.
        setEffect {
            if (userAccount?.isDHLUser == true) {
                // This card always asks for the application with withBP false.
                HomeScreenEffect.NavigateToDHLGoToApplication(withBP = false)
            } else {
                HomeScreenEffect.NavigateToDHLGetStarted
            }
        }
    }

    /**
     * Tracks the tap with the article's index in the current list, which is -1 if no equal article
     * is held. It then records the article as viewed, clears its new badge and opens it.
     */
    private fun onContentItemClicked(articleState: ArticleState) {
        val articles = uiState.articleCarouselState.articleList
        trackingSubmission.event(
            TrackingEventHelper.createTapContentCarouselEventRecord(uiState.userAccount, articles.indexOf(articleState), articles),
        )
        // Only numeric ids are saved, matching the toIntOrNull check that decides isNew in
        // loadArticles.
        articleState.id.toIntOrNull()?.let { articleId ->
            viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                // Saving runs in its own IO coroutine and is not awaited, so navigation does not
                // wait for it.
                saveViewedArticleIDsUseCase(listOf(articleId))
            }
        }
        // The badge is cleared in memory at once. It stays cleared until the next loadArticles
        // rebuilds the list from the saved ids.
        setState {
            copy(articleCarouselState = articleCarouselState.copy(articleList = articleCarouselState.articleList.map { if (it.id == articleState.id) it.copy(isNew = false) else it }))
        }
        setEffect { HomeScreenEffect.NavigateToContentDetail(articleState) }
    }

    /** A saved search with alerts asks before its alert is removed; any other opens the alert screen. */
    private fun onRecentSearchAlertClicked(recentSearchEntity: RecentSearchEntity) {
        // A saved search opens the confirm dialog; any other search opens the alerts screen. Both
        // keep the entity in recentSearchEntityForUpdateAlert for that next step.
        if (recentSearchEntity.isSavedSearch) {
            setState {
                copy(recentSearchesState = recentSearchesState.copy(showRemoveSavedAlertDialog = true, recentSearchEntityForUpdateAlert = recentSearchEntity))
            }
        } else {
            setState {
                copy(
                    shouldShowPropertyAlertsDialog = true,
                    recentSearchesState = recentSearchesState.copy(recentSearchEntityForUpdateAlert = recentSearchEntity),
                )
            }
        }
    }

    private fun removeSavedSearch() {
        // Read first, because the following setState clears the entity along with the dialog.
        val searchId = uiState.recentSearchesState.recentSearchEntityForUpdateAlert?.searchId
        setState {
            copy(recentSearchesState = recentSearchesState.copy(showRemoveSavedAlertDialog = false, recentSearchEntityForUpdateAlert = null))
        }
        // With no stored entity or no searchId, the dialog closes and nothing is deleted.
        searchId ?: return
        viewModelScope.launch {
            val result = withContext(dispatcherProvider.ioDispatcher) {
                deleteSavedSearchUseCase(DeleteSavedSearchState(userId = uiState.userAccount?.userId, searchId = searchId))
            }
            // On success the confirmation is shown and the list is reloaded without a loading
            // state. On any error the error alert is shown and the list is left as it is.
            if (result is ResultWrapper.Success) {
                setState { copy(alertState = AlertState(message = ALERT_REMOVED_MESSAGE)) }
                loadRecentSearches(showLoading = false)
            } else {
                setState { copy(alertState = AlertState(message = ALERT_REMOVE_FAILED_MESSAGE, isError = true)) }
            }
        }
    }

    private fun navigateToReinventSearch(recentSearchEntity: RecentSearchEntity) {
        // The search is turned into JSON with gson and then URI-encoded, so it can travel as a
        // deep-link query value.
        val json = encodeForDeepLink(gson.toJson(recentSearchEntity))
        setEffect { HomeScreenEffect.NavigateToReinventSearch(json) }
    }

    private fun trackCarouselItemTap(listingId: String, type: PropertiesCarouselType) {
        val items = carousel(type)
        // A tap on a listing no longer in the carousel is not tracked. The position sent is the
        // listing's index in the current list.
        val listing = items.firstOrNull { it.id == listingId } ?: return
        trackingSubmission.event(
            TrackingEventHelper.createTapListingCarouselItem(
                userAccount = uiState.userAccount,
                carouselName = carouselName(type),
                carouselTitle = carouselTitle(type),
                carouselSubtitle = carouselSubtitle(type),
                interactionCTA = "Card",
                itemCount = items.size,
                itemPosition = items.indexOf(listing),
                listingId = listing.id,
                userHasShortlisted = listing.shortlisted,
            ),
        )
    }

    private fun trackCarouselItemView(position: Int, type: PropertiesCarouselType) {
        val items = carousel(type)
        // Views are looked up by position, so a position past the end of the list sends nothing.
        val listing = items.getOrNull(position) ?: return
        trackingSubmission.event(
            TrackingEventHelper.createViewListingCarouselItemEventRecord(
                userAccount = uiState.userAccount,
                carouselName = carouselName(type),
                carouselTitle = carouselTitle(type),
                carouselSubtitle = carouselSubtitle(type),
                itemCount = items.size,
                itemPosition = position,
                listingId = listing.id,
                userHasShortlisted = listing.shortlisted,
            ),
        )
    }

    /** Sent once per carousel for the state on show. */
    private fun trackCarouselSwipe(type: PropertiesCarouselType) {
        // Reads uiState once. The swiped flag is then set directly on that state object rather
        // than through setState.
        val state = uiState
        val items = carousel(type)
        // An empty carousel sends nothing and does not use up its one swipe record.
        if (items.isEmpty()) return
        when (type) {
            PropertiesCarouselType.RECENTLY_VIEWED -> if (state.wasRecentlyViewedCarouselSwiped) return else state.wasRecentlyViewedCarouselSwiped = true
            PropertiesCarouselType.USER_RECOMMENDATIONS -> if (state.wasUserRecommendationsCarouselSwiped) return else state.wasUserRecommendationsCarouselSwiped = true
            // Recently sold swipes are not tracked here.
            PropertiesCarouselType.RECENTLY_SOLD -> return
        }
        trackingSubmission.event(
            TrackingEventHelper.createSwipeListingCarouselEventRecord(
                userAccount = state.userAccount,
                carouselName = carouselName(type),
                carouselTitle = carouselTitle(type),
                carouselSubtitle = carouselSubtitle(type),
                itemCount = items.size,
                listingId = items.map { it.id },
            ),
        )
    }

    /**
     * No recently sold list is held here, so every lookup for that type finds nothing.
     */
    private fun carousel(type: PropertiesCarouselType): List<PropertyListingState> = when (type) {
        PropertiesCarouselType.RECENTLY_VIEWED -> uiState.recentlyViewedProperties
        PropertiesCarouselType.USER_RECOMMENDATIONS -> uiState.userRecommendationsList
        PropertiesCarouselType.RECENTLY_SOLD -> emptyList()
    }

    /**
     * Used as the carousel name in the tracking records and as the shortlist record's CTA.
     */
    private fun carouselName(type: PropertiesCarouselType) = when (type) {
        PropertiesCarouselType.RECENTLY_VIEWED -> "Home Screen Recently Viewed"
        PropertiesCarouselType.USER_RECOMMENDATIONS -> "Home Screen Recommendations"
        PropertiesCarouselType.RECENTLY_SOLD -> "Sold Listings Carousel"
    }

    private fun carouselTitle(type: PropertiesCarouselType) = when (type) {
        PropertiesCarouselType.RECENTLY_VIEWED -> "You were looking at"
        PropertiesCarouselType.USER_RECOMMENDATIONS -> "We found these just for you"
        PropertiesCarouselType.RECENTLY_SOLD -> "Recently sold for your searches"
    }

    /**
     * Only the recently viewed carousel has a subtitle.
     */
    private fun carouselSubtitle(type: PropertiesCarouselType): String? = when (type) {
        PropertiesCarouselType.RECENTLY_VIEWED -> "Shortlist them to keep them close"
        else -> null
    }

    private fun dhlCardCta(userAccount: UserAccount) = if (userAccount.isDHLUser) "Go to application" else "Get started"

    /**
     * A null card state counts as having no followed properties.
     */
    private fun dfoCardCta() = if (uiState.dfoCardState?.hasFollowedProperties == true) "View my property" else "Track my property"

    /**
     * Uri.encode percent-escapes the JSON's braces, quotes and other reserved characters.
     */
    private fun encodeForDeepLink(json: String) = Uri.encode(json)

    private companion object {
        // Upper bound on the ids sent to the listing search for the recently viewed carousel.
        const val MAX_CAROUSEL_ITEMS = 20
        const val DHL_CARD_TITLE = "Calculate your borrowing power"
        const val ALERT_REMOVED_MESSAGE = "Property alert removed"
        const val ALERT_REMOVE_FAILED_MESSAGE = "Sorry, we couldn't remove this property alert. Please try again."
    }
}
