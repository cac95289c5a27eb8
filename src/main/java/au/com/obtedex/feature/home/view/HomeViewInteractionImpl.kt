/*
 * Turns taps on the home screen's cards, carousels, search bar and pull-to-refresh into
 * navigation, model updates and tracking events. The class exposes one listener object per home
 * section, each an anonymous implementation of that section's interaction interface, and hands
 * them to HomeView through HomeView.Interaction. These listeners share a few private helpers, so
 * shortlist toggling, opening property details and starting a location search behave the same from
 * every carousel. State reaches other screens through injected models: a listener writes the
 * search criteria or selected property id into a model before it navigates. The fragment and
 * activity are held only weakly, so each action that needs them does nothing once they are gone.
 */
package au.com.obtedex.feature.home.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.maplist.NewListingsFeature
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.UserRecommendationsModel
import au.com.obtedex.common.model.home.HomeLoanModel
import au.com.obtedex.common.model.home.HomeOwnersModel
import au.com.obtedex.common.model.home.SearchListingCountModel
import au.com.obtedex.common.model.savedsearch.SavedSearchModel
import au.com.obtedex.common.model.searchservice.SavedSearchCriteriaConfigHelper
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.model.searchservice.SearchCriteriaImpl
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.common.model.shortlist.ShortlistModel
import au.com.obtedex.common.model.theblock.TheBlockListingModel
import au.com.obtedex.common.model.visitedmodel.VisitedPropertiesModel
import au.com.obtedex.common.view.interactions.OnRefreshListener
import au.com.obtedex.common.websiteconfig.DomainHomeLoansUTMParams
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig
import au.com.obtedex.contentclient.util.ContentUrlHelper
import au.com.obtedex.data.feature.ReinventSearchFeature
import au.com.obtedex.feature.content.data.ContentModel
import au.com.obtedex.feature.content.data.model.local.Content
import au.com.obtedex.feature.content.data.model.tracking.ContentItemClickedEventData
import au.com.obtedex.feature.dhlui.calculator.presentation.screen.FixedRateExpiryActivity
import au.com.obtedex.feature.dhlui.webview.presentation.screen.DHLWebViewActivity
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.home.HomeFragmentDirections
import au.com.obtedex.feature.home.navigateSafe
import au.com.obtedex.feature.home.SuggestedCityConfig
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
import au.com.obtedex.feature.locationsearch.LocationSearchActivity
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel
import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.feature.searchresult.newproperties.SavedNewSearchActivity
import au.com.obtedex.feature.webview.DomainWebViewActivity
import au.com.obtedex.mapper.OldSearchCriteriaMapper
import au.com.obtedex.presentation.models.dhl.tracking.DHLDriverTrackingEventData
import au.com.obtedex.trackingv2.DHLDriver
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.EventSourceType
import au.com.obtedex.trackingv2.Home
import au.com.obtedex.trackingv2.ViewNewPropertiesSourceValue
import au.com.obtedex.trackingv2.interactions.EventRecord

import com.valdavio.domain.R
import com.valdavio.domain.lite.DomainUtils
import com.valdavio.domain.ui.logindialog.LoginDialogActivity

import java.lang.ref.WeakReference

import javax.inject.Inject

import timber.log.Timber

/**
 * Every dependency arrives by injection. fragmentRef and activityRef are weak references, so this
 * object, which the home view's listeners keep reachable, does not hold a destroyed fragment or
 * activity in memory.
 */
class HomeViewInteractionImpl @Inject constructor(
    val view: View,
    private val fragmentRef: WeakReference<Fragment>,
    val activityRef: WeakReference<Activity>,
    val searchModel: SearchModel,
    val savedSearchModel: SavedSearchModel,
    private val recentSearchesViewInteraction: RecentSearchesViewInteraction,
    val searchListingCountModel: SearchListingCountModel,
    private val locationSearchModel: LocationSearchModel,
    val homeOwnersModel: HomeOwnersModel,
    val homeLoanModel: HomeLoanModel,
    private val shortlistModel: ShortlistModel,
    val userRecommendationsModel: UserRecommendationsModel,
    private val selectedPropertyModel: SelectedPropertyModel,
    val trackingContext: DomainTrackingContext,
    val visitedPropertiesModel: VisitedPropertiesModel,
    val newListingsFeature: NewListingsFeature,
    private val reinventSearchFeature: ReinventSearchFeature,
    val accountModel: DomainAccountModel,
    val theBlockListingModel: TheBlockListingModel,
    val domainHomeLoansWebsiteConfig: DomainHomeLoansWebsiteConfig,
    val contentModel: ContentModel
) : HomeView.Interaction {

    /**
     * A suggested city replaces the whole search criteria with a fresh SearchCriteriaImpl that
     * holds only that one location, so filters from an earlier search are dropped.
     */
    override val citySearchInteractions = object : CitySearchInteractions {
        override fun clicked(suggestedCityConfig: SuggestedCityConfig) {
            val searchLocationInfo = suggestedCityConfig.asSearchLocationInfo()
            searchModel.searchCriteria = SearchCriteriaImpl().apply {
                locations = listOf(searchLocationInfo)
            }

            // The feature flag is read from DIComponents at click time. When it is on, the
            // criteria are converted by OldSearchCriteriaMapper and passed as a navigation
            // argument. When it is off, the search fragment opens with no argument and the
            // criteria stay only in searchModel.
            if (DIComponents.modelsComponent.reinventSearchFeature().isReinventSearchFeatureEnabled()) {
                view.navigateSafe(
                    HomeFragmentDirections.actionGlobalReinventSearchFragment(
                        OldSearchCriteriaMapper.toNewSearchCriteria(searchModel.searchCriteria as SearchCriteriaImpl)
                    )
                )
            } else {
                view.navigateSafe(HomeFragmentDirections.actionHomeFragmentToSearchFragment())
            }
        }
    }

    /**
     * Clears currentLocations before launching, so the location search does not start with
     * previously chosen locations. The activity is started from the fragment, so its result
     * returns to that fragment under START_LOCATION_SEARCH_ACTIVITY. If the fragment reference is
     * cleared, nothing happens.
     */
    private fun starNewtLocationSearch() {
        fragmentRef.get()?.let { fragment ->
            locationSearchModel.currentLocations = null
            val startSearchInt = Intent(fragment.activity, LocationSearchActivity::class.java)
            // Marks the launch as coming from the home screen for LocationSearchActivity.
            startSearchInt.putExtra("isStartedFromHome", true)
            fragment.startActivityForResult(startSearchInt, START_LOCATION_SEARCH_ACTIVITY)
        }
    }

    override val searchBarInteractions = object : SearchBarInteractions {
        override fun clicked() {
            // The click is tracked before the search starts, so it is recorded even when the
            // fragment is gone and no screen opens.
            trackingContext.event(Home.SearchBox.click)
            starNewtLocationSearch()
        }
    }

    override val newToYouPropertiesInteractions = object : NewToYouPropertiesInteractions {
        override fun clicked(searchCriteria: SearchCriteria, trackingEventData: EventRecord) {
            activityRef.get()?.let { context ->

                val searchId = when {
                    // The numeric savedSearchId wins over savedSearchUUID. For example, an id of
                    // 42 gives the string "42" even when a UUID is also present.
                    searchCriteria.savedSearchId != null -> searchCriteria.savedSearchId.toString()
                    searchCriteria.savedSearchUUID != null -> searchCriteria.savedSearchUUID
                    else -> null
                }

                // run returns Unit after launching, which is non-null, so the error is logged only
                // when neither id is set. In that case no screen opens.
                searchId?.run { executeSavedSearch(trackingEventData, context, this, searchCriteria) }
                    ?: Timber.e("savedSearchId should not be null")
            }
        }

        // Chooses between two flows by the new-listings feature. With it on, saved search criteria
        // for new listings since lastRunDate are written into searchModel, and the search fragment
        // opens. With it off, SavedNewSearchActivity is started with the id and date, and an event
        // source is recorded. Only the second flow sends the MySearchesNewToYou click event.
        private fun executeSavedSearch(
            trackingEventData: EventRecord,
            context: Context,
            searchId: String,
            searchCriteria: SearchCriteria
        ) {
            if (newListingsFeature.shouldShowNewListings()) {
                searchModel.savedSearchCriteria = SavedSearchCriteriaConfigHelper.createSavedSearchCriteriaForNewListings(
                    savedSearchUUID = searchId,
                    fromDate = searchCriteria.lastRunDate,
                    isInSavedSearch = savedSearchModel.criteriaIsInSavedSearch(searchCriteria)
                )
                val directions = HomeFragmentDirections.actionHomeFragmentToSearchFragment()
                view.navigateSafe(directions)
            } else {
                trackingContext.event(Home.MySearchesNewToYou.click, trackingEventData)
                context.startActivity(SavedNewSearchActivity.intentForSavedSearch(context, searchId, searchCriteria.lastRunDate))
                // Added after the activity starts. It records "My Searches" as the source of
                // new-property views for later events.
                trackingContext.addEventSource(EventSourceType.VIEW_NEW_PROPERTIES, ViewNewPropertiesSourceValue("My Searches", null))
            }
        }
    }

    /**
     * Passes the injected recent-searches interaction through unchanged.
     */
    override val recentSearchViewInteraction: RecentSearchesViewInteraction = recentSearchesViewInteraction

    override val homeOwnersCardInteraction = object : HomeOwnersCardInteraction {
        // Acts only when the host activity is a HomeActivity. It then tracks the click together
        // with isTrackingProperty and switches the bottom navigation to the owner tab instead of
        // starting a new activity.
        override fun homeOwnersCardCtaClicked(isTrackingProperty: Boolean) {
            (activityRef.get() as? HomeActivity)?.let { activity ->
                trackingContext.event(Home.OwnersCardClick.click, isTrackingProperty)
                activity.bottomNavigationView.selectedItemId = R.id.owner
            }
        }
    }

    override val signInCardInteractions = object : SignInCardInteractions {
        // Opens the login dialog with the general prompt and extras naming the home sign-in card
        // as the source. The Intent is built from the view's context but started from the
        // activity, and nothing runs if the activity is gone.
        override fun loginOrSignInButtonClicked() {
            activityRef.get()?.let { activity ->
                trackingContext.event(Home.MembershipCardClick.click)
                with(Intent(view.context, LoginDialogActivity::class.java)) {
                    putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.GENERAL)
                    putExtra("EXTRA_LOGIN_SOURCE", "Home")
                    putExtra("EXTRA_LOGIN_INTERACTION_ITEM", "signin card")
                    activity.startActivity(this)
                }
            }
        }
    }

    override val onRefreshListener: OnRefreshListener = object : OnRefreshListener {
        // Reloads the data behind each home section in turn: home owners, home loans, saved
        // searches, listing counts, recommendations, visited properties, TheBlock listings and
        // content. The calls run one after another, and no result is checked here.
        override fun onRefresh() {
            homeOwnersModel.refresh()
            homeLoanModel.refresh()
            savedSearchModel.updateSavedSearch()
            searchListingCountModel.refresh()
            userRecommendationsModel.refresh()
            visitedPropertiesModel.refresh()
            // needRefresh = true asks for TheBlock listings to be fetched again.
            theBlockListingModel.fetchTheBlockListing(
                needRefresh = true
            )
            contentModel.refresh()
        }
    }

    override val onRecentSearchUpdateListener: OnRecentSearchUpdateListener = object : OnRecentSearchUpdateListener {
        override fun onUpdate() {
            // Any change to recent searches triggers a saved-search update, so the section built
            // from them stays in step.
            savedSearchModel.updateSavedSearch()
        }
    }

    override val onUserRecommendationInteractions: OnUserRecommendationInteractions = object : OnUserRecommendationInteractions {
        // The three carousel interaction objects share addOrRemoveShortlist, viewOnShortlist and
        // openPropertyDetails. They differ only in which tracking keys they send.
        override fun onAddOrRemoveToShortlistClicked(listing: Listing, isShortListed: Boolean, eventData: CarouselItemEventData) {

            // isShortListed is the state the tap asks for: true adds the listing and false removes
            // it.
            addOrRemoveShortlist(isShortListed, listing)

            // Each tap sends three events in order: the item's shortlist click with the carousel
            // event data, the shortlist action with the listing, and then Add or Remove as picked
            // by isShortListed.
            trackingContext.event(Home.RecommendationCarousel.Item.Shortlist.click, eventData)
            trackingContext.event(Home.RecommendationCarousel.Item.Shortlist.Action.click, listing)
            trackingContext.event(if (isShortListed) Home.RecommendationCarousel.Item.Shortlist.Add.click else Home.RecommendationCarousel.Item.Shortlist.Remove.click, listing)
        }

        override fun onViewOnShortlistClicked(listingId: Long) {
            viewOnShortlist(listingId)
        }

        override fun onItemClicked(listingId: Long, eventData: CarouselItemEventData) {
            // Details open first, and the item click is tracked afterwards with the carousel's
            // event data.
            openPropertyDetails(listingId)
            trackingContext.event(Home.RecommendationCarousel.Item.click, eventData)
        }
    }

    override val homeLoansCardInteraction: HomeLoansCardInteraction = object : HomeLoansCardInteraction {
        // Builds a UTM tracking URL for the home tile campaign on the eval funnel URL, records the
        // CTA click with the button and description strings, and then opens the URL through
        // DomainUtils.startWebIntent. All of this is skipped when the view has no context.
        override fun onGetStartedClicked() {
            view.context?.let { context ->
                val dhlDriver = DomainHomeLoansUTMParams.DHLDriver(
                    source = DHL_UTM_SOURCE_ANDROID_HOME_TILE,
                    campaign = DHL_UTM_CAMPAIGN_CALCULATE_BORROWING_POWER_EVAL
                )
                val getStartedUrl = domainHomeLoansWebsiteConfig.buildUTMTrackingURL(
                    domainHomeLoansWebsiteConfig.evalFunnelUrl, dhlDriver
                )
                trackingContext.event(
                    DHLDriver.CTA.click,
                    DHLDriverTrackingEventData(
                        DHL_SCREEN_NAME,
                        view.context.getString(R.string.dhl_cta_get_started),
                        view.context.getString(R.string.calculate_borrowing_power),
                        dhlDriver
                    )
                )
                DomainUtils.startWebIntent(context, getStartedUrl)
            }
        }

        // Opens the fixed-rate expiry screen with the HOME entry point and then tracks the CTA.
        // The event carries no UTM driver because no web URL is built.
        override fun onFixedRateExpiryClicked() {
            view.context?.let { context ->
                context.startActivity(FixedRateExpiryActivity.createIntent(context, FixedRateExpiryActivity.EntryPoint.HOME))
            }
            trackingContext.event(
                DHLDriver.CTA.click,
                DHLDriverTrackingEventData(
                    DHL_SCREEN_NAME,
                    view.context.getString(R.string.dhl_cta_get_ahead_of_my_expiry),
                    view.context.getString(R.string.fixed_rate_home_loan_expiring)
                )
            )
        }

        // withBP picks both the campaign and the description. True gives
        // evalfunnel_goto_application with the borrowing-power text; false gives
        // otherfunnel_goto_application with the other text. The click is tracked before any
        // activity starts.
        override fun onGoToApplicationClicked(withBP: Boolean) {
            val dhlDriver = DomainHomeLoansUTMParams.DHLDriver(
                source = DHL_UTM_SOURCE_ANDROID_HOME_TILE,
                campaign = if (withBP) DHL_UTM_CAMPAIGN_GO_TO_APPLICATION_EVAL else DHL_UTM_CAMPAIGN_GO_TO_APPLICATION_OTHER
            )
            val description = if (withBP) {
                view.context.getString(R.string.description_with_borrowing_power)
            } else {
                view.context.getString(R.string.description_without_borrowing_power)
            }

            trackingContext.event(
                DHLDriver.CTA.click,
                DHLDriverTrackingEventData(
                    DHL_SCREEN_NAME,
                    view.context.getString(R.string.cta_go_to_application),
                    description,
                    dhlDriver
                )
            )

            // Opens the interstitial URL in DHLWebViewActivity with bottom navigation shown. Its
            // DHLDashboard UTM params copy the driver's campaign and content; content is not
            // passed when the driver is built above.
            view.context?.let { context ->
                val getStartedUrl = DHLWebViewActivity.createIntent(
                    entryPoint = DHLWebViewActivity.EntryPoint.HOME_TILE,
                    context = context,
                    domainHomeLoansWebURL = domainHomeLoansWebsiteConfig.mobileInterstitialUrl,
                    navigationLabel = view.context.getString(R.string.my_home_loans_menu_item),
                    utmParams = DomainHomeLoansUTMParams.DHLDashboard(
                        campaign = dhlDriver.campaign,
                        content = dhlDriver.content
                    ),
                    isShowingBottomNavigation = true
                )
                context.startActivity(getStartedUrl)
            }
        }

        // Follows the same order as the get-started flow: build the UTM URL, track the CTA, open
        // the browser. It uses the recalculate campaign and a resume parameter instead.
        override fun onRecalculateClicked() {
            view.context?.let { context ->
                val dhlDriver = DomainHomeLoansUTMParams.DHLDriver(
                    source = DHL_UTM_SOURCE_ANDROID_HOME_TILE,
                    campaign = DHL_UTM_CAMPAIGN_RECALCULATE_BORROWING_POWER,
                )
                // The resume parameter is appended after the UTM URL is built. With
                // DHL_UTM_CONTENT_START the URL ends in "&resume=start".
                val recalculateUrl = domainHomeLoansWebsiteConfig.buildUTMTrackingURL(
                    domainHomeLoansWebsiteConfig.evalFunnelUrl, dhlDriver
                ) + "&resume=$DHL_UTM_CONTENT_START"
                trackingContext.event(
                    DHLDriver.CTA.click,
                    DHLDriverTrackingEventData(
                        DHL_SCREEN_NAME,
                        view.context.getString(R.string.cta_recalculate),
                        view.context.getString(R.string.description_with_borrowing_power),
                        dhlDriver
                    )
                )
                DomainUtils.startWebIntent(context, recalculateUrl)
            }
        }
    }

    /**
     * Besides the shared shortlist, item and view-on-shortlist handling, this carousel can remove
     * an item from the visited list and start a new location search.
     */
    override val onRecentlyViewPropertyInteractions: OnRecentlyViewedListingInteractions = object : OnRecentlyViewedListingInteractions {
        override fun onAddOrRemoveToShortlistClicked(listing: Listing, isShortListed: Boolean, eventData: CarouselItemEventData) {

            addOrRemoveShortlist(isShortListed, listing)

            trackingContext.event(Home.RecentlyViewedPropertyCarousel.Item.Shortlist.click, eventData)
            trackingContext.event(Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Action.click, listing)
            trackingContext.event(if (isShortListed) Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Add.click else Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Remove.click, listing)
        }

        override fun onViewOnShortlistClicked(listingId: Long) {
            viewOnShortlist(listingId)
        }

        override fun onItemClicked(listingId: Long, eventData: CarouselItemEventData) {
            openPropertyDetails(listingId)
            trackingContext.event(Home.RecentlyViewedPropertyCarousel.Item.click, eventData)
        }

        override fun onRemoveListingClicked(listingId: Long, eventData: CarouselItemEventData) {
            // Drops the id from visitedPropertiesModel, the same model that the refresh listener
            // reloads.
            visitedPropertiesModel.removeIdFromList(listingId)
            trackingContext.event(Home.RecentlyViewedPropertyCarousel.Item.NotNow.click, eventData)
        }

        override fun onStartNewSearchClicked() {
            starNewtLocationSearch()
        }
    }

    /**
     * TheBlock carousel has only shortlist toggling and item clicks. It has no view-on-shortlist
     * or remove action.
     */
    override val onTheBlockPropertyInteractions: OnTheBlockListingInteraction = object : OnTheBlockListingInteraction {
        override fun onAddOrRemoveToShortlistClicked(listing: Listing, isShortListed: Boolean, eventData: CarouselItemEventData) {

            addOrRemoveShortlist(isShortListed, listing)

            trackingContext.event(Home.TheBlockCarousel.Item.Shortlist.click, eventData)
            trackingContext.event(Home.TheBlockCarousel.Item.Shortlist.Action.click, listing)
            trackingContext.event(if (isShortListed) Home.TheBlockCarousel.Item.Shortlist.Add.click else Home.TheBlockCarousel.Item.Shortlist.Remove.click, listing)
        }

        override fun onItemClicked(listingId: Long, eventData: CarouselItemEventData) {
            openPropertyDetails(listingId)
            trackingContext.event(Home.TheBlockCarousel.Item.click, eventData)
        }
    }

    override val contentListItemInteraction: ContentListItemInteraction = object : ContentListItemInteraction {

        // The click is always tracked first, even when the content has no URL. A null contentType
        // tracks an empty type name and a null readTime tracks 0. Position is tracked one-based,
        // so the first item (position 0) is sent as 1, while the URL helper below gets the raw 0.
        override fun clicked(position: Int, content: Content) {
            trackingContext.event(
                Home.Content.Item.click,
                ContentItemClickedEventData(
                    contentTitle = content.headline,
                    categoryOrTags = "homepage",
                    contentType = content.contentType?.trackingName.orEmpty(),
                    readTime = content.readTime ?: 0,
                    contentPosition = position + 1,
                    categories = content.categoryList,
                    tags = content.tagList
                )

            )

            // A missing contentUrl ends the click after tracking. Otherwise the article opens in
            // DomainWebViewActivity, with UTM params built from the URL, position, content type,
            // the account id (null when there is no account) and the install id.
            content.contentUrl ?: return
            activityRef.get()?.let { context ->
                context.startActivity(
                    DomainWebViewActivity.createDomainWebViewActivityIntent(
                        context = context,
                        webLink = ContentUrlHelper.getContentUrlWithUTMParams(
                            contentUrl = content.contentUrl,
                            position = position,
                            typeUtm = content.contentType?.utmParamForType,
                            accountId = accountModel.domainAccount?.accountId,
                            installId = contentModel.getInstallId()
                        ),
                        title = content.headline
                    )
                )
            }
        }
    }

    /**
     * Switches the home activity's bottom navigation to the shortlist tab and then opens the
     * property details on top. If the activity is gone or is not a HomeActivity, neither step
     * happens.
     */
    private fun viewOnShortlist(listingId: Long) {
        activityRef.get().let { activity ->
            (activity as? HomeActivity)?.let { homeActivity ->
                homeActivity.bottomNavigationView.selectedItemId = R.id.shortlist
                openPropertyDetails(listingId)
            }
        }
    }

    /**
     * The id is stored before the activity check, so it is set even when no screen opens. The
     * Intent carries no extras; the listing id is passed by setting selectedPropertyModel first.
     */
    private fun openPropertyDetails(listingId: Long) {
        selectedPropertyModel.selectedPropertyId = listingId
        activityRef.get()?.let {
            it.startActivity(Intent(view.context, PropertyDetailsActivityV2::class.java))
        }
    }

    /**
     * When the user is signed out, the login dialog starts first. The shortlist add or remove is
     * then requested in either case, chosen by isShortListed.
     */
    private fun addOrRemoveShortlist(isShortListed: Boolean, listing: Listing) {

        if (!accountModel.isLoggedIn) {
            activityRef.get()?.let {
                gotoLoginActivity(it)
            }
        }

        if (isShortListed) shortlistModel.addPropertyToShortlist(listing)
        else shortlistModel.removePropertyFromShortlist(listing)
    }

    /**
     * Starts the login dialog with the shortlist prompt and extras naming the shortlist button as
     * the source. Only addOrRemoveShortlist calls it.
     */
    private fun gotoLoginActivity(context: Context) {
        with(Intent(context, LoginDialogActivity::class.java)) {
            putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.SHORTLIST)
            putExtra("EXTRA_LOGIN_SOURCE", "Shortlist")
            putExtra("EXTRA_LOGIN_INTERACTION_ITEM", "click shortlist button")
            context.startActivity(this)
        }
    }

    /**
     * Holds the request code matched against location-search results, plus the screen name and the
     * UTM source, campaign and content values for the home-loans tile.
     */
    companion object {
        // Request code for the location search started from the home screen
        internal const val START_LOCATION_SEARCH_ACTIVITY = 7

        /**
         * Screen name sent in every DHLDriverTrackingEventData from this class.
         */
        private const val DHL_SCREEN_NAME = "App Home Tile"
        private const val DHL_UTM_SOURCE_ANDROID_HOME_TILE = "android_homescreen_tile"
        private const val DHL_UTM_CAMPAIGN_CALCULATE_BORROWING_POWER_EVAL = "calculateborrowingpower_eval"
        private const val DHL_UTM_CAMPAIGN_GO_TO_APPLICATION_EVAL = "evalfunnel_goto_application"
        private const val DHL_UTM_CAMPAIGN_GO_TO_APPLICATION_OTHER = "otherfunnel_goto_application"
        private const val DHL_UTM_CAMPAIGN_RECALCULATE_BORROWING_POWER = "recalculate_borrowing_power"
        /**
         * onRecalculateClicked uses this as the resume value it appends to its URL.
         */
        private const val DHL_UTM_CONTENT_START = "start"
    }
}
