/*
 * Presents the home activity, and start and stop must be paired with the activity's visibility:
 * start subscribes to the notification store and to the property-alert snackbar content, and stop
 * removes those observers. handleIntentData reads the intents that arrive, checking notification
 * extras in a fixed order and acting on the first one present; handleBranchNavigation turns Branch
 * parameters into an app link. Both reach screens through DeepLinkNavigationController or the view
 * mediator, and a pushed saved search falls back to its tab when no screen takes the link.
 */
package au.com.obtedex.feature.home.presenter

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import au.com.obtedex.common.maplist.NewListingsFeature
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.PropertyAlertSnackBarContentModel
import au.com.obtedex.common.model.SnackBarMessageUIContent
import au.com.obtedex.common.model.home.AccountNotificationCountModel
import au.com.obtedex.common.model.navigation.NavigationResolverModel
import au.com.obtedex.common.model.permission.PermissionResultModel
import au.com.obtedex.common.model.savedsearch.SavedSearchModel
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.common.model.shortlist.SharedShortlistModel
import au.com.obtedex.common.view.util.NotificationDateTimeHelper
import au.com.obtedex.feature.fcm.model.NotificationModel
import au.com.obtedex.feature.home.DeepLinkNavigationController
import au.com.obtedex.feature.home.DomainHomeFeature
import au.com.obtedex.feature.home.mediator.BottomNavigationTab
import au.com.obtedex.feature.home.mediator.HomeActivityViewMediator
import au.com.obtedex.feature.home.viewstate.HomeActivityViewState
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel
import au.com.obtedex.feature.projectdetails.SelectedProjectModel
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.persistence.notifications.entity.Notification
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.util.Observer
import com.valdavio.domain.data.api.BooleanPreference
import org.json.JSONObject
import timber.log.Timber

/**
 * The home activity's logic: where a notification, an app link or a Branch link takes the user
 * (a tab, a listing, an article), the property-alert snackbar while the activity is on show,
 * permission results and the off-market sign-in result.
 */
class HomeActivityPresenter(
    private val sharedShortlistModel: SharedShortlistModel,
    private val selectedPropertyModel: SelectedPropertyModel,
    private val selectedProjectModel: SelectedProjectModel,
    private val accountModel: DomainAccountModel,
    private val notificationModel: NotificationModel,
    private val viewState: HomeActivityViewState,
    private val notificationDateTimeHelper: NotificationDateTimeHelper,
    private val deepLinkNavigationController: DeepLinkNavigationController,
    private val mediator: HomeActivityViewMediator,
    private val searchModel: SearchModel,
    private val navigationResolverModel: NavigationResolverModel,
    private val permissionResultModel: PermissionResultModel,
    private val savedSearchModel: SavedSearchModel,
    private val signUpForOffMarketPrompted: BooleanPreference,
    private val homeFeature: DomainHomeFeature,
    private val newListingsFeature: NewListingsFeature,
    private val propertyAlertSnackBarContentModel: PropertyAlertSnackBarContentModel,
    private val trackingContext: DomainTrackingContext,
    private val locationSearchModel: LocationSearchModel,
    private val accountNotificationCountModel: AccountNotificationCountModel,
) {

    /**
     * Null content, such as the value left after clearing, is skipped.
     */
    private val snackBarObserver = Observer<SnackBarMessageUIContent> { content, _, _ ->
        content?.let {
            mediator.showPropertyAlertSnackBar(it)
            // Shown once: the content is cleared so a later start does not show it again.
            propertyAlertSnackBarContentModel.snackBarContent = null
        }
    }

    /**
     * Badge changes touch views, so they are posted to the main looper whichever thread the unread
     * list arrives on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The notifications tab's badge: the count of unread notifications, asked again whenever one is
     * stored, read or deleted (as the More menu counts them); none unread hides it.
     */
    private val unreadNotificationsObserver = Observer<List<Notification>> { unread, _, _ ->
        val count = unread?.size ?: 0
        mainHandler.post {
            if (count > 0) mediator.showBadgeOnTabById(BottomNavigationTab.NOTIFICATION_TAB, count)
            else mediator.removeBadgeOnTabById(BottomNavigationTab.NOTIFICATION_TAB)
        }
    }
    /**
     * A new notification only sets off a fresh count; its payload is not used.
     */
    private val newNotificationObserver = Observer<Notification> { _, _, _ -> fetchUnreadNotificationsCount() }
    /**
     * Read and delete updates share one observer: the changed ids are ignored and the count is
     * asked for again.
     */
    private val changedNotificationsObserver = Observer<List<Long>> { _, _, _ -> fetchUnreadNotificationsCount() }

    private fun fetchUnreadNotificationsCount() {
        notificationModel.getUnreadNotificationsAfterTimestamp(0).add(unreadNotificationsObserver)
    }

    /**
     * Call once for each visible period, paired with stop, because each call adds the observers
     * again. The unread count is fetched at once so the badge is right before any change arrives.
     */
    fun start() {
        viewState.setActivityVisible(true)
        notificationModel.getNewNotificationsUpdates().add(newNotificationObserver)
        notificationModel.getNotificationReadObservable().add(changedNotificationsObserver)
        notificationModel.getNotificationDeletedObservable().add(changedNotificationsObserver)
        fetchUnreadNotificationsCount()
        propertyAlertSnackBarContentModel.snackBarContentObservable.add(snackBarObserver)
        // A message set while the activity was away is shown on its return.
        propertyAlertSnackBarContentModel.snackBarContent?.let { snackBarObserver.observed(it, null, propertyAlertSnackBarContentModel.snackBarContentObservable) }
    }

    /**
     * Undoes start: each observer that start subscribes directly is removed, and the view state
     * records the activity as hidden.
     */
    fun stop() {
        viewState.setActivityVisible(false)
        notificationModel.getNewNotificationsUpdates().remove(newNotificationObserver)
        notificationModel.getNotificationReadObservable().remove(changedNotificationsObserver)
        notificationModel.getNotificationDeletedObservable().remove(changedNotificationsObserver)
        propertyAlertSnackBarContentModel.snackBarContentObservable.remove(snackBarObserver)
    }

    /** Notification extras choose the destination; app links are followed by the tab hosts. */
    fun handleIntentData(intent: Intent?) {
        intent ?: return
        // Branches are tried in this order and only the first extra found is handled. For example,
        // an intent carrying both EXTRA_PROPERTY_ID and SAVED_SEARCH_ID opens only the property
        // and leaves the saved-search extra in the intent.
        when {
            intent.hasExtra(EXTRA_PROPERTY_ID) -> {
                // -1 is the default when the extra is absent or not a long, and it is treated as
                // no id.
                val propertyId = intent.getLongExtra(EXTRA_PROPERTY_ID, -1L)
                // Removing the extra before use means that handling the same intent again does not
                // open the property twice.
                intent.removeExtra(EXTRA_PROPERTY_ID)
                if (propertyId != -1L) openPropertyDetails(propertyId)
            }

            intent.hasExtra(OFFMARKET_LISTING_ID) -> {
                val preListingId = intent.getStringExtra(OFFMARKET_LISTING_ID)
                intent.removeExtra(OFFMARKET_LISTING_ID)
                if (!preListingId.isNullOrEmpty()) mediator.openOffMarketListing(preListingId)
            }

            intent.hasExtra(SAVED_SEARCH_ID) -> {
                val searchId = intent.getStringExtra(SAVED_SEARCH_ID)
                // The date is URL-encoded so characters such as spaces, ':' or '+' stay one query
                // value; a missing date gives an empty FromDate.
                val listedSince = Uri.encode(intent.getStringExtra(SAVED_SEARCH_LISTED_SINCE).orEmpty())
                intent.removeExtra(SAVED_SEARCH_ID)
                // A pushed saved search opens its new listings since the push's date over its results.
                val newListings = "$APP_SCHEME://reinvent_search_fragment?SearchId=$searchId&IsSavedSearch=true&StartDestination=NEW_PROPERTIES&FromDate=$listedSince"
                if (!deepLinkNavigationController.navigateTo(Uri.parse(newListings))) {
                    deepLinkNavigationController.selectTab(BottomNavigationTab.SAVE_SEARCH_TAB)
                }
            }

            intent.hasExtra(CONTENT_SUMMARY_WEB_URL) -> {
                val url = intent.getStringExtra(CONTENT_SUMMARY_WEB_URL)
                intent.removeExtra(CONTENT_SUMMARY_WEB_URL)
                if (!url.isNullOrBlank()) mediator.openContentUrlInWebView(url)
            }

            // Only the shortlist values are consumed; any other DESTINATION value keeps the extra
            // in the intent.
            intent.hasExtra(DESTINATION) -> when (intent.getStringExtra(DESTINATION)) {
                "shortlist", "DESTINATION_SHORTLIST", "DESTINATION_SHORTLIST_MERGED" -> {
                    intent.removeExtra(DESTINATION)
                    deepLinkNavigationController.selectTab(BottomNavigationTab.SHORTLIST_TAB)
                }
                // "search" is left for the home tab's own screen, which reads it on resume.
                else -> Unit
            }
        }
    }

    /** A Branch link carries the app path it leads to under "$deeplink_path". */
    fun handleBranchNavigation(referringParams: JSONObject?) {
        // optString gives an empty string for a missing key and orEmpty covers null params, so
        // both cases end at the blank check.
        val path = referringParams?.optString(BRANCH_DEEPLINK_PATH).orEmpty()
        if (path.isBlank()) return
        val uri = Uri.parse(if (path.contains("://")) path else "$APP_SCHEME://${path.trimStart('/')}")
        if (!deepLinkNavigationController.navigateTo(uri)) {
            Timber.d("Branch link not handled: %s", uri)
        }
    }

    /** The location permission's answer goes to the location search, which asked for it. */
    fun onRequestPermissionResult(requestCodeAndGrantResults: Pair<Int, IntArray>) {
        locationSearchModel.onRequestPermissionResult(requestCodeAndGrantResults)
    }

    fun handleOffMarketLoginResult() {
        mediator.showOffMarketLoginResult(accountModel.isLoggedIn)
    }

    /** The next location search opens empty. */
    fun clearCurrentLocations() {
        locationSearchModel.currentLocations = null
    }

    private fun openPropertyDetails(propertyId: Long) {
        selectedPropertyModel.selectedPropertyId = propertyId
        deepLinkNavigationController.navigateTo(Uri.parse("$APP_SCHEME://property_details_activity_v2/$propertyId"))
    }

    private companion object {
        /**
         * Scheme of the app links built by handleIntentData, handleBranchNavigation and
         * openPropertyDetails.
         */
        const val APP_SCHEME = "domainapp"
        /**
         * The dollar sign is escaped so Kotlin does not read it as a template; the key is
         * literally $deeplink_path.
         */
        const val BRANCH_DEEPLINK_PATH = "\$deeplink_path"
        const val EXTRA_PROPERTY_ID = "EXTRA_PROPERTY_ID"
        const val SAVED_SEARCH_ID = "SAVED_SEARCH_ID"
        const val OFFMARKET_LISTING_ID = "OFFMARKET_LISTING_ID"
        const val SAVED_SEARCH_LISTED_SINCE = "SAVED_SEARCH_LISTED_SINCE"
        const val DESTINATION = "DESTINATION"
        const val CONTENT_SUMMARY_WEB_URL = "CONTENT_SUMMARY_WEB_URL"
    }
}
