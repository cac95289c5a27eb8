/*
 * Hosts the app's main tabbed screen: a bottom navigation bar whose tabs each run their own
 * navigation graph, plus the routing of deep links, activity results, permission results and back
 * presses into those tabs. onCreate looks up the views first, then builds a Dagger component from
 * them and takes the presenter, view state, update manager, feature flags and home-loans website
 * config from it. The feature flags choose both the menu resource and the first tab's graph.
 * Incoming intents and Branch link data go to the presenter, and deferred app-link data is
 * relaunched as a view intent. The activity also implements several screens' provider interfaces,
 * building login, search, listing, calculator and home-loan intents for them.
 */
package au.com.obtedex.feature.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import au.com.obtedex.common.SharePreferencesModule
import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.common.websiteconfig.DomainHomeLoansUTMParams
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule
import au.com.obtedex.feature.DomainRatingFeature
import au.com.obtedex.presentation.ui.calculator.landing.CalculatorsActivity
import au.com.obtedex.feature.dhlui.calculator.presentation.screen.FixedRateExpiryActivity
import au.com.obtedex.feature.dhlui.webview.presentation.screen.DHLWebViewActivity
import au.com.obtedex.feature.home.presenter.HomeActivityPresenter
import au.com.obtedex.feature.home.view.interactions.BottomNavigationViewInteraction
import au.com.obtedex.feature.home.viewstate.HomeActivityViewState
import au.com.obtedex.feature.locationsearch.LocationSearchActivity
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.homeui.presentation.ui.HomeIntentProvider
import au.com.obtedex.monitoring.AppPerformanceManager
import au.com.obtedex.ownersui.model.OwnersDestination
import au.com.obtedex.researchui.model.ResearchDestination
import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2
import au.com.obtedex.researchui.presentation.ui.ResearchIntentProvider
import au.com.obtedex.ownersui.presentation.screen.OwnersIntentProvider
import au.com.obtedex.searchui.presentation.ui.LaunchLoginActivityListener
import au.com.obtedex.searchui.presentation.ui.SearchExternalDestinationListener
import au.com.obtedex.shortlistui.presentation.ui.ShortlistIntentProvider
import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.core.ScreenGoneEvent
import au.com.obtedex.util.SplitPaneConfiguration
import au.com.obtedex.util.UrlUtil
import au.com.obtedex.util.UtilsModule
import com.facebook.applinks.AppLinkData
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.UpdateManager
import com.valdavio.domain.UpdateManagerImpl
import com.valdavio.domain.inspectionplanner.InspectionPlannerActivity
import com.valdavio.domain.lite.DomainUtils
import com.valdavio.domain.permissions.PermissionsManager
import com.valdavio.domain.ui.dialogs.RateAppDialog
import com.valdavio.domain.ui.logindialog.LoginDialogActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.BindsInstance
import dagger.Component
import io.branch.referral.Branch
import java.lang.ref.WeakReference
import kotlin.Pair
import timber.log.Timber

class HomeActivity : AppCompatActivity(), SearchExternalDestinationListener, OwnersIntentProvider,
    LaunchLoginActivityListener, HomeIntentProvider, ShortlistIntentProvider, ResearchIntentProvider {

    /**
     * Assigned from the layout at the start of onCreate, before the component is built, because
     * the component builder binds this exact view instance.
     */
    lateinit var bottomNavigationView: BottomNavigationView

    private var updateManager: UpdateManager? = null
    /**
     * Built once in onCreate. Every injected field below is read from it, so until it exists those
     * fields stay null and their safe calls do nothing.
     */
    private var injector: Injector? = null
    private var presenter: HomeActivityPresenter? = null
    private var viewState: HomeActivityViewState? = null
    /**
     * Inflated and measured before the component is built, because the component binds it as an
     * instance.
     */
    lateinit var bellWindowContentView: View
    lateinit var bottomNavInteraction: BottomNavigationViewInteraction
    private var qaFeatureReleaseManager: QaFeatureReleaseManager? = null
    /**
     * Holds the controller of the selected tab, re-emitted when the tab changes. Up and back
     * navigation read its current value and fall through to no-ops while it is null.
     */
    private var currentNavController: LiveData<NavController>? = null

    /**
     * Lateinit and set only from the injector. The home-loan intent builders below throw if they
     * run before onCreate has assigned it.
     */
    lateinit var domainHomeLoansWebsiteConfig: DomainHomeLoansWebsiteConfig

    /**
     * Receives the result of each Branch session started in onStart or onNewIntent. On success the
     * referring parameters, which may be null, go to the presenter; on error only the message is
     * logged.
     */
    private val branchReferralInitListener: Branch.BranchReferralInitListener = Branch.BranchReferralInitListener { referringParams, error ->
        if (error == null) {
            Timber.i(
                "Branch data: " + referringParams?.toString() + ", " + null
            )
            // Handle branch deep link
            this@HomeActivity.presenter?.handleBranchNavigation(referringParams)
        } else {
            Timber.i("Branch data error: " + error.message)
        }
    }

    /**
     * The order of steps matters: the component needs both views, the menu choice needs the
     * feature manager from the component, and intent handling needs the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        bottomNavigationView = findViewById(R.id.bottom_navigation)
        initBellPopWindow()

        // Building the graph reads bottomNavigationView and bellWindowContentView, so both must
        // already be set here or the lateinit access throws.
        if (injector == null) {
            injector = buildDependencyGraph(WeakReference(this as Activity), this, (application as DomainApplication))
        }

        injector?.let {
            presenter = it.presenter()
            viewState = it.viewState()
            bottomNavInteraction = it.bottomNavInteraction()
            updateManager = it.forceUpdateManager()
            qaFeatureReleaseManager = it.qaFeatureReleaseManager()
            domainHomeLoansWebsiteConfig = it.domainHomeLoansWebsiteConfig()
        }

        // Set dynamic menu
        bottomNavigationView.inflateMenu(getBottomNavigationMenuResource())

        updateManager?.checkForUpdate()

        // On a fresh start the tabs are set up here. On recreation they are set up in
        // onRestoreInstanceState instead, so the saved fragment state exists before the graphs are
        // attached.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }

        // Runs on every global layout pass, and marks the activity visible each time the bar is
        // shown. Nothing here ever sets it back to false.
        bottomNavigationView.viewTreeObserver.addOnGlobalLayoutListener {
            if (bottomNavigationView.isShown) {
                viewState?.setActivityVisible(true)
            }
        }
        // Runs after the injector block so that presenter is set when the launch intent is passed
        // to it.
        handleIntent(intent)
        // Each launch either shows the rating dialog and resets the counter, or bumps the counter
        // by one.
        rating()
        firstLaunchForNewUser()

        // deep link for property listing link from facebook
        AppLinkData.fetchDeferredAppLinkData(this) { appLinkData ->
            if (appLinkData != null) {
                val uri = appLinkData.targetUri
                if (uri != null) {
                    val propertyId: String? = UrlUtil.extractPropertyIdFromUrl(uri.toString())
                    propertyId?.run {
                        // Restricting the view intent to this package makes the link open inside
                        // this app, and the start-up performance trace is tagged as coming from a
                        // deep link.
                        val intent = Intent(Intent.ACTION_VIEW).setPackage(packageName)
                            .setData(appLinkData.targetUri)
                        startActivity(intent)
                        AppPerformanceManager.get("app-start-up")?.put("source", "deep-link")
                    }
                }
            }
        }

        Timber.i("Home Activity two pane config: ${SplitPaneConfiguration.getSplitPaneConfig(this)}")
    }

    private fun firstLaunchForNewUser() {
        // When the new-user experience says to show login, the login dialog opens on top of home
        // with the new-user prompt and onboarding source.
        val showOnboarding = DIComponents.modelsComponent.newUserExperience().showLoginScreen()
        if (showOnboarding) {
            startActivity(Intent(this, LoginDialogActivity::class.java).apply {
                putExtra(
                    "EXTRA_LOGIN_PROMPT",
                    LoginDialogActivity.LoginPrompt.NEW_USER
                )
                putExtra(
                    "EXTRA_LOGIN_SOURCE",
                    "Onboarding"
                )
                putExtra(
                    "EXTRA_LOGIN_INTERACTION_ITEM",
                    "onboarding screen"
                )
            })
        }
    }

    // Applies the no-action-bar style on top of the activity theme
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        theme.applyStyle(R.style.DomainTheme_NoActionBar, true)
        return theme
    }

    // region Helper methods
    private fun initBellPopWindow() {
        // Inflated with no parent and measured with unspecified specs, so the view has its natural
        // measured size before any popup window positions it.
        bellWindowContentView =
            LayoutInflater.from(this).inflate(R.layout.tooltip_up, null)
        bellWindowContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    }

    private fun rating() {
        // A missing injector or feature counts as "don't show", so the else branch runs and its
        // safe call does nothing.
        val showRatingDialog = injector?.domainRatingFeature()?.shouldShowRatingDialog() ?: false
        if (showRatingDialog) {
            showRatingDialog()
            injector?.domainRatingFeature()?.resetShowRatingCounter()
        } else {
            injector?.domainRatingFeature()?.increaseShowRatingCounter()
        }
    }

    /**
     * Wires the Dagger-generated builder for Injector: the activity goes in through a
     * WeakReference, and the two views and both parent components are passed in as well. Both
     * views must already be initialised.
     */
    private fun buildDependencyGraph(
        weakObject: WeakReference<Activity>,
        context: Context,
        application: DomainApplication
    ): Injector {
        return DaggerHomeActivity_Injector.builder()
            .activity(weakObject)
            .context(context)
            .application(application)
            .bottomNavigationView(bottomNavigationView)
            .bellWindowContentView(bellWindowContentView)
            .modelsComponentV2(DIComponents.modelsComponent)
            .trackingComponent(DIComponents.trackingComponent)
            .build()
    }
    // endregion

    // region Lifecycle
    override fun onResume() {
        // The presenter is started on every resume and stopped in onStop. It is started after
        // super so that the activity is fully resumed first.
        super.onResume()
        presenter?.start()
        updateManager?.resume()
    }

    override fun onStart() {
        // A Branch session starts on each onStart with the current intent's data. The result
        // arrives in branchReferralInitListener.
        super.onStart()
        // init the branch connection
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(this.intent?.data).init()
    }

    override fun onStop() {
        // The presenter is stopped and the flexible update listener removed before super, while
        // the activity is still in a started state.
        presenter?.stop()
        updateManager?.unRegisterFlexibleUpdateListener()
        super.onStop()
    }
    // endregion

    // region Activity Results
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Two separate dispatches follow. The first goes by request code alone, whatever the
        // result, and the second goes by result code and then request code.
        super.onActivityResult(requestCode, resultCode, data)
        // The location permission request code is the enum's ordinal. The result reaches the
        // presenter as that code with an empty grant array, the same pair shape that
        // onRequestPermissionsResult sends.
        if (requestCode == PermissionsManager.PermissionRequest.LOCATION.ordinal) {
            presenter?.onRequestPermissionResult(
                Pair(
                    requestCode,
                    intArrayOf()
                )
            )
        } else if (requestCode == 1001) {
            presenter?.handleOffMarketLoginResult()
        }

        when (resultCode) {
            // On success, 101 switches to the shortlist tab, 102 turns "around my location" on,
            // the inspection planner can send the user to home with NAVIGATE set to "SEARCH", and
            // 201 selects the tab whose id comes back in "destination_key". If that key is
            // missing, or no data comes back, 201 selects the home item.
            RESULT_OK -> when (requestCode) {
                REQUEST_UPDATE_REQUEST -> {
                    updateManager?.clearFlexibleUpdateCanceledTimeStamp()
                }
                101 -> {
                    bottomNavigationView.selectedItemId = R.id.shortlist
                    // Setting selectedItemId already switches the tab; the explicit check also
                    // marks the menu item as checked.
                    bottomNavigationView.menu.findItem(R.id.shortlist).isChecked = true
                }
                102 -> {
                    DIComponents.modelsComponent.aroundMyLocationModel().setAroundMyLocation(true)
                }
                InspectionPlannerActivity.REQ_CODE_INSPECTION_PLANNER -> {
                    data?.run {
                        when (data.getStringExtra("NAVIGATE")) {
                            "SEARCH" -> {
                                bottomNavigationView.selectedItemId = com.facebook.R.id.home
                                bottomNavigationView.menu.findItem(com.facebook.R.id.home).isChecked = true
                            }
                        }
                    }
                }
                201 -> {
                    // For example, data carrying destination_key = R.id.shortlist selects and
                    // checks the shortlist item. findItem returns null for an id that is not in
                    // the inflated menu, so the isChecked access then throws.
                    val itemId = data?.getIntExtra("destination_key", com.facebook.R.id.home) ?: com.facebook.R.id.home
                    bottomNavigationView.selectedItemId = itemId
                    bottomNavigationView.menu.findItem(itemId).isChecked = true
                }
            }
            // On cancel, a cancelled flexible update records its timestamp, 102 turns "around my
            // location" off, and a cancelled force update finishes the activity, so the app cannot
            // be used without updating.
            RESULT_CANCELED -> when (requestCode) {
                REQUEST_UPDATE_REQUEST -> {
                    updateManager?.setFlexibleUpdateCanceledTimeStamp()
                }
                102 -> {
                    DIComponents.modelsComponent.aroundMyLocationModel().setAroundMyLocation(false)
                    Timber.d("Location cancelled")
                }
                UpdateManagerImpl.FORCE_UPDATE_REQUEST_CODE -> {
                    finish()
                }
            }
        }
    }
    // endregion

    // region Bottom navigation
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The tabs are set up here after super has restored the fragment state. This pairs with
        // the savedInstanceState == null check in onCreate, so each creation sets up the bar
        // exactly once.
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigationBar()
    }

    private fun setupBottomNavigationBar() {
        // Looks the bar up again by id rather than using the field. Both refer to the same layout
        // view.
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        val isGridHomeScreenEnabled = qaFeatureReleaseManager
            ?.getFeature(AppFeature.HOME_SCREEN_V2)
            ?.isEnabled() ?: false

        // The order of the graphs follows the tab order passed to setupWithNavController. Only the
        // first entry varies: home_v2 when the HOME_SCREEN_V2 feature is enabled, otherwise home.
        // A missing feature manager counts as disabled.
        val navGraphIds = listOf(
            if (isGridHomeScreenEnabled) R.navigation.home_v2 else R.navigation.home,
            R.navigation.shortlist,
            R.navigation.notifications,
            R.navigation.owner,
            R.navigation.ownerv2,
            R.navigation.more
        )

        // Setup the bottom navigation view with a list of navigation graphs
        val controller = bottomNavigationView.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_container,
            intent = intent,
            bottomNavigationInteraction = bottomNavInteraction
        )

        // Whenever the selected controller changes, log its destination changes.
        val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
            Timber.i("Tab selected %s", destination.label)
        }
        // Removing the listener before adding it keeps one registration per controller when the
        // same controller is emitted again, as happens on switching back to a tab.
        controller.observe(this, Observer { navController ->
            navController.removeOnDestinationChangedListener(destinationListener)
            navController.addOnDestinationChangedListener(destinationListener)
        })
        // Stored so that up and back handling act on whichever tab is currently selected.
        currentNavController = controller
    }

    override fun onSupportNavigateUp(): Boolean {
        // Delegates Up to the selected tab's controller and reports false when there is no
        // controller yet.
        return currentNavController?.value?.navigateUp() ?: false
    }

    internal fun showBottomNav() {
        bottomNavigationView.visibility = View.VISIBLE
    }

    internal fun hideBottomNav() {
        bottomNavigationView.visibility = View.GONE
    }
    // endregion

    // region Rating
    private fun showRatingDialog() {
        // Any existing fragment tagged "dialog" is removed in the same transaction, so two rating
        // dialogs never stack. Adding to the back stack lets back pop the dialog off.
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        val rateAppDialog = RateAppDialog.newInstance(true)
        rateAppDialog.show(ft, "dialog")
    }

    /**
     * returns the appropriate bottom navigation menu resource file
     */
    private fun getBottomNavigationMenuResource(): Int {
        // With NATIVE_DFO enabled the owners-v2 menu is used. With the feature off, missing, or no
        // manager yet, the default menu is used.
        val isNativeDFOEnabled = qaFeatureReleaseManager?.getFeature(AppFeature.NATIVE_DFO)?.isEnabled() ?: false
        return if (isNativeDFOEnabled) {
            R.menu.bottom_navigation_menu_owners_v2
        } else {
            R.menu.bottom_navigation_menu
        }
    }

    override fun onNewIntent(intent: Intent) {
        // setIntent makes later reads of intent, such as the Branch data in onStart and the intent
        // given to setupWithNavController, see the new intent instead of the launch one.
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
        // Re-runs the Branch session with the same listener, so a link delivered to the running
        // activity is handled like one delivered at launch.
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit()
    }

    private fun handleIntent(intent: Intent?) {
        // Only logged here; the whole intent, including a null one, goes to the presenter
        // unchanged.
        val data: String? = intent?.data?.toString()
        val action = intent?.action

        Timber.d("Deep Link / App Link Intent Data: $data, Action: $action")
        presenter?.handleIntentData(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The request code and grant array are passed to the presenter as a pair before the
        // framework's own handling runs.
        presenter?.onRequestPermissionResult(
            Pair(
                requestCode,
                grantResults
            )
        )
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    // endregion

    // region Navigation

    companion object {
        /**
         * Request code shared by the update flow's OK and cancel branches in onActivityResult.
         */
        private const val REQUEST_UPDATE_REQUEST = 112
    }

    /**
     * Back is checked in order: on the notifications tab, or on the owners v2 destination, the
     * system handles it. On any other tab than home it switches to home. On home in split-pane
     * mode the system handles it. Otherwise the home tab either goes to the background at its root
     * or pops one level.
     */
    override fun onBackPressed() {
        if (R.id.notifications == bottomNavigationView.selectedItemId) {
            super.onBackPressed()
        } else if (currentNavController?.value?.currentDestination?.id == R.id.ownersFragmentV2) {
            super.onBackPressed()
        } else if (com.facebook.R.id.home != bottomNavigationView.selectedItemId) {
            // back on any other tab returns to the home tab
            bottomNavigationView.setSelectedItemId(com.facebook.R.id.home)
        } else if (bottomNavigationView.selectedItemId == com.facebook.R.id.home &&
            SplitPaneConfiguration.getSplitPaneConfig(this)
        ) {
            super.onBackPressed()
        } else {
            when (currentNavController?.value?.currentDestination?.id) {
                R.id.homeFragment, R.id.homeScreen -> {
                    // At the home tab's root the task is moved to the back instead of the activity
                    // finishing, so returning to the app keeps the home screen as it was.
                    moveTaskToBack(false)
                }
                else -> {
                    // Any deeper destination in the home tab pops one level within that tab's
                    // controller.
                    currentNavController?.value?.popBackStack()
                }
            }
        }
    }

    // endregion

    // region Search external destination listener
    override fun getLaunchLocationSearchIntent(context: Context): Intent {
        // A plain search intent with no extras, unlike getLocationSearchActivityIntent, which also
        // marks the launch as from home and clears the presenter's current locations.
        return Intent(context, LocationSearchActivity::class.java)
    }

    override fun openLogin(context: Context): Intent {
        // Login opened from search carries the general prompt with source "Search" and item
        // "login".
        return Intent(context, LoginDialogActivity::class.java).apply {
            putExtra(
                "EXTRA_LOGIN_SOURCE",
                "Search"
            )
            putExtra(
                "EXTRA_LOGIN_INTERACTION_ITEM",
                "login"
            )
            putExtra(
                "EXTRA_LOGIN_PROMPT",
                LoginDialogActivity.LoginPrompt.GENERAL
            )
        }
    }
    // endregion

    // region OwnersIntentProvider
    override fun getIntentForOwners(context: Context, destination: OwnersDestination): Intent? {
        // Only the login and refinance-calculator destinations map to intents. Any other owners
        // destination returns null, which leaves the navigation to the caller.
        return when (destination) {
            is OwnersDestination.LoginScreen -> {
                // open login dialog
                context.run {
                    Intent(this, LoginDialogActivity::class.java).apply {
                        putExtra(
                            "EXTRA_LOGIN_SOURCE",
                            "Home Owners"
                        )
                        putExtra(
                            "EXTRA_LOGIN_INTERACTION_ITEM",
                            "add my property"
                        )
                        putExtra(
                            "EXTRA_LOGIN_PROMPT",
                            LoginDialogActivity.LoginPrompt.HOME_OWNER
                        )
                    }
                }
            }
            is OwnersDestination.RefiCalculator -> {
                // open refinance
                context.run {
                    // The refinance destination opens the calculators screen with the menu landing
                    // type and menu entry point; the last argument is passed as null.
                    CalculatorsActivity.createIntent(
                        context = this,
                        landingType = CalculatorsActivity.LandingType.Menu,
                        entryPoint = CalculatorsActivity.EntryPoint.MENU,
                        null
                    )
                }
            }
            else -> null
        }
    }
    // endregion

    // region ResearchIntentProvider
    override fun getIntentForResearchScreen(context: Context, destination: ResearchDestination): Intent? =
        when (destination) {
            is ResearchDestination.LoginScreen -> Intent(context, LoginDialogActivity::class.java)
                .putExtra("EXTRA_LOGIN_SOURCE", "Research")
                .putExtra("EXTRA_LOGIN_INTERACTION_ITEM", destination.interactionItem.value)
                .putExtra("EXTRA_LOGIN_PROMPT", LoginDialogActivity.LoginPrompt.HOME_OWNER)
            else -> null
        }

    /**
     * The listing id must parse as a Long. For example "12345" yields a property-details intent
     * for 12345L, while "abc", an empty string, or a number beyond Long range yields null.
     */
    override fun navigateToListingDetails(context: Context, listingId: String): Intent? =
        listingId.toLongOrNull()?.let { PropertyDetailsActivityV2.intentForPropertyId(context, it) }

    /**
     * Enquiry details open the same property-details screen as the listing itself.
     */
    override fun navigateToListingEnquiryDetails(context: Context, listingId: String): Intent? =
        navigateToListingDetails(context, listingId)
    // endregion

    // region LaunchLoginActivityListener
    override fun getLaunchLoginDialogActivityIntentForShortlist(context: Context): Intent {
        // Returns the same login intent as getLoginIntentForShortlist: the shortlist prompt,
        // source "Shortlist" and item "click shortlist button".
        return getLoginDialogActivityIntent(
            context,
            LoginDialogActivity.LoginPrompt.SHORTLIST,
            "Shortlist",
            "click shortlist button"
        )
    }

    override fun getLoginIntentForShortlist(context: Context): Intent? {
        return getLoginDialogActivityIntent(
            context,
            LoginDialogActivity.LoginPrompt.SHORTLIST,
            "Shortlist",
            "click shortlist button"
        )
    }

    override fun getLoginIntentForSignInCard(context: Context): Intent {
        return getLoginDialogActivityIntent(
            context,
            LoginDialogActivity.LoginPrompt.GENERAL,
            "Home",
            "signin card"
        )
    }
    // endregion

    // region HomeIntentProvider
    /** The system's notification settings of this app, where its channels are turned on. */
    override fun openNotificationsSettings(context: Context) {
        // Starts the settings screen directly from the given context. Nothing is returned to the
        // caller.
        context.startActivity(
            Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.packageName),
        )
    }

    override fun openDHLGetStarted(context: Context) {
        // The "get started" tile opens the eval funnel URL with campaign and content tracking
        // parameters added, in a web intent and not in the in-app web view.
        val params = DomainHomeLoansUTMParams.DHLDriver(
            campaign = "android_homescreen_tile",
            content = "calculateborrowingpower_eval"
        )
        val getStartedUrl = domainHomeLoansWebsiteConfig.buildUTMTrackingURL(
            domainHomeLoansWebsiteConfig.evalFunnelUrl,
            params
        )
        DomainUtils.startWebIntent(context, getStartedUrl)

    }

    override fun getDHLFixedRateExpiry(context: Context): Intent {
        return FixedRateExpiryActivity.createIntent(context = context, entryPoint = FixedRateExpiryActivity.EntryPoint.HOME)
    }

    override fun getDHLGoToApplication(context: Context, withBP: Boolean): Intent {
        // The content tag records which funnel led here. For example, withBP = true sends
        // "evalfunnel_goto_application" and false sends "otherfunnel_goto_application".
        val content = when (withBP) {
            true -> "evalfunnel_goto_application"
            else -> "otherfunnel_goto_application"
        }
        val params = DomainHomeLoansUTMParams.DHLDriver(
            campaign = "android_homescreen_tile",
            content = content
        )
        val webURl = domainHomeLoansWebsiteConfig.mobileInterstitialUrl
        // The driver parameters are only used to copy the campaign and content into dashboard
        // parameters for the in-app web view, which opens on the mobile interstitial URL with the
        // home-loans menu label.
        return DHLWebViewActivity.createIntent(
            DHLWebViewActivity.EntryPoint.HOME_TILE,
            context,
            domainHomeLoansWebURL = webURl,
            navigationLabel = context.getString(R.string.my_home_loans_menu_item),
            DomainHomeLoansUTMParams.DHLDashboard(params.campaign, params.content),
            true
        )
    }

    override fun openDomainForOwners() {
        // Switches to the owner tab by selecting its menu item, the same path as a user tapping
        // it.
        bottomNavigationView.selectedItemId = R.id.owner
    }
    // endregion

    // region ShortlistIntentProvider
    override fun navigateToSearchScreen() {
        // Goes through getLocationSearchActivityIntent, so the presenter's current locations are
        // cleared before the search opens.
        startActivity(getLocationSearchActivityIntent(this))
    }

    override fun shortlistScreenViewedTracking() {
        // Screen-view and screen-gone events are sent under the same shortlist screen, so they
        // pair up as the start and end of one view.
        DIComponents.modelsComponent.trackingContext().screen(Screen.SHORTLIST_VIEW)
    }

    override fun shortlistScreenGoneTracking() {
        DIComponents.modelsComponent.trackingContext().screen(ScreenGoneEvent(Screen.SHORTLIST_VIEW))
    }

    override fun getLoginIntentForSharedShortlist(context: Context, loginPromptName: String): Intent {
        // The login item is the caller's loginPromptName, and the prompt stays fixed to SHORTLIST.
        return getLoginDialogActivityIntent(context, LoginDialogActivity.LoginPrompt.SHORTLIST, "Shortlist", loginPromptName)
    }
    // endregion

    //region Utils
    private fun getLoginDialogActivityIntent(
        context: Context,
        prompt: LoginDialogActivity.LoginPrompt,
        source: String,
        item: String
    ): Intent {
        // The shared builder for login intents: each call puts the same three extra keys, with
        // only the prompt, source and item varying.
        return Intent(context, LoginDialogActivity::class.java).apply {
            putExtra(
                "EXTRA_LOGIN_PROMPT",
                prompt
            )
            putExtra(
                "EXTRA_LOGIN_SOURCE",
                source
            )
            putExtra(
                "EXTRA_LOGIN_INTERACTION_ITEM",
                item
            )
        }
    }

    override fun getLocationSearchActivityIntent(context: Context): Intent {
        // Building this intent clears the presenter's current locations as a side effect, even if
        // the caller never starts the activity.
        presenter?.clearCurrentLocations()
        return Intent(context, LocationSearchActivity::class.java).apply {
            putExtra("isStartedFromHome", true)
        }
    }

    /**
     * The component gets the models and tracking components as dependencies and builds the objects
     * the activity reads from the listed modules. The exposed methods are the only objects the
     * activity takes from it.
     */
    @Component(
        dependencies = [ModelsComponentV2::class, TrackingComponentV2::class],
        modules = [HomeActivityModule::class, SharePreferencesModule::class, UtilsModule::class, HomeFeatureModule::class, WebsiteConfigModule::class]
    )
    interface Injector {
        fun presenter(): HomeActivityPresenter
        fun viewState(): HomeActivityViewState
        fun bottomNavInteraction(): BottomNavigationViewInteraction
        fun forceUpdateManager(): UpdateManager
        fun qaFeatureReleaseManager(): QaFeatureReleaseManager
        fun domainRatingFeature(): DomainRatingFeature
        fun domainHomeLoansWebsiteConfig(): DomainHomeLoansWebsiteConfig

        @Component.Builder
        interface Builder {
            fun build(): Injector

            @BindsInstance
            fun application(appComponent: DomainApplication): Builder

            @BindsInstance
            fun context(context: Context): Builder

            @BindsInstance
            fun activity(activity: WeakReference<Activity>): Builder

            @BindsInstance
            fun bellWindowContentView(view: View): Builder

            /**
             * Bound as nullable, so the modules can receive the bar as nullable too. onCreate
             * always passes a view that has already been found.
             */
            @BindsInstance
            fun bottomNavigationView(bottomNavigationView: BottomNavigationView?): Builder

            fun modelsComponentV2(modelsComponent: ModelsComponentV2): Builder
            fun trackingComponent(trackingComponent: TrackingComponentV2): Builder
        }
    }
}
