/*
 * Signs a member in against the stub server and enables the grid home through the QA feature
 * manager. The tests then fire the home view model's events as taps would, and wait on its state.
 * Setup writes the stub addresses, saves an account built from the server's sign-in result and
 * sets a remote-config default. It restarts the app last, so the restarted app starts with all
 * three. Each test builds HomeActivity again after changing a switch or stored data, because the
 * tab picks its screen and loads its data when it is built. waitFor polls the main looper until a
 * condition holds or 30 seconds pass.
 */
package au.com.obtedex.homeui

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.feature.webview.DomainWebViewActivity
import au.com.obtedex.homeui.presentation.components.PropertiesCarouselType
import au.com.obtedex.homeui.presentation.state.HomeScreenEvent
import au.com.obtedex.homeui.presentation.ui.HomeFragment
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.onboardingclient.data.OnboardingUIOption
import au.com.obtedex.stubserver.ApiStubServer
import au.com.obtedex.userpreferencesui.R as PreferencesR
import au.com.obtedex.userpreferencesui.presentation.state.MyPropertyGoalsScreenEvent
import au.com.obtedex.userpreferencesui.presentation.ui.PreferencesActivity
import au.com.obtedex.userpreferencesui.presentation.viewmodel.MyPropertyGoalsViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home tab's two screens: the card list unless the QA switch HOME_SCREEN_V2 selects the grid (Compose) home,
 * whose carousels show the member's recently viewed listings, the server's recommendations and its articles; a
 * tapped article opens in the app's web view; the guides follow the goals the member saves.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCarouselsTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServerSignedIn() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // Saves the account into the ACCOUNT and domainApplication preferences so the app comes up
        // with a member signed in. The first DomainAccount argument is the value the stub server's
        // signIn returns for these credentials.
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE),
        ).saveAccount(
            DomainAccount(server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null)
        )
        // The new search keeps the viewed listings where the grid home reads them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("ReinventSearch" to true))
        // Comes after the preference, account and remote-config writes so the restarted app sees
        // all three.
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Drains the main looper every 20 ms so posted work and state updates run. It asserts once
     * more at the end, so a timeout fails with "timed out" rather than a later, less clear
     * assertion.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /**
     * Each call builds a new HomeActivity. The activity is needed for started-intent checks; the
     * tab's NavHostFragment gives the screen it shows.
     */
    private fun homeTab(): Pair<HomeActivity, NavHostFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        return home to home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
    }

    @Test
    fun theGridHomeShowsTheViewedListingsRecommendationsAndArticlesAndOpensATappedArticle() {
        val (_, legacyTab) = homeTab()
        // With the QA switch still off, the tab shows the card-list HomeFragment from
        // feature.home, not homeui's HomeFragment.
        assertTrue(legacyTab.childFragmentManager.primaryNavigationFragment is au.com.obtedex.feature.home.HomeFragment)

        // The member opened the details of 35 Miller Street (as the details screen records a visit).
        DIComponents.modelsComponent.visitedPropertyModel().addVisitedPropertyId(2018000005L)
        // Enabled before the second homeTab() so the new activity picks the grid home; the first
        // activity keeps its card list.
        DIComponents.modelsComponent.qaFeatureReleaseManager().enableFeature(AppFeature.HOME_SCREEN_V2, true)
        val (home, tab) = homeTab()
        val viewModel = (tab.childFragmentManager.primaryNavigationFragment as HomeFragment).homeViewModel
        // The three carousels fill separately, so the wait holds until all three have items.
        waitFor {
            viewModel.uiState.recentlyViewedProperties.isNotEmpty() && viewModel.uiState.userRecommendationsList.isNotEmpty() &&
                viewModel.uiState.articleCarouselState.articleList.isNotEmpty()
        }
        val state = viewModel.uiState
        assertEquals(listOf("2018000005"), state.recentlyViewedProperties.map { it.id })
        // Nothing shortlisted: the server recommends its listings for sale, newest first.
        assertEquals("2018000026", state.userRecommendationsList.first().id)
        assertTrue(state.userRecommendationsList.none { it.id == "2018000003" || it.id == "2018000004" })
        val newest = state.articleCarouselState.articleList.first()
        // The newest article of a kind the app shows (a summary, or an in-depth piece): its summary page.
        assertEquals("Five things to check before an auction", newest.title)
        assertEquals("https://content.stub.invalid/summary/five-things-to-check-before-an-auction-9007", newest.contentUrl)
        assertTrue(newest.isNew)

        viewModel.setEvent(HomeScreenEvent.ContentItemClicked(newest))
        // peek leaves the intent queued so nextStartedActivity below can take it; taking it inside
        // the wait would empty the queue before the checks.
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(DomainWebViewActivity::class.java.name, opened.component!!.className)
        assertEquals(newest.contentUrl, opened.getStringExtra(DomainWebViewActivity.WEB_VIEW_URL_KEY))
        // The same view model stops marking the tapped article as new right after the click.
        assertTrue(viewModel.uiState.articleCarouselState.articleList.none { it.isNew && it.id == newest.id })

        // A recommended listing opens its details through the home graph's link.
        viewModel.setEvent(HomeScreenEvent.PropertiesCarouselItemClicked("2018000026", PropertiesCarouselType.USER_RECOMMENDATIONS))
        // The article's intent was already taken above, so this wait sees only the intent started
        // for the recommended listing.
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val details = shadowOf(home).nextStartedActivity
        assertEquals(PropertyDetailsActivityV2::class.java.name, details.component!!.className)
        // toString() compares the extra as text whatever type it was stored with.
        assertEquals("2018000026", details.extras?.get(PropertyDetailsActivityV2.EXTRA_PROPERTY_ID).toString())
    }

    @Test
    fun anArticleOpenedFromTheGridHomeIsNoLongerNewWhenTheHomeOpensAgain() {
        DIComponents.modelsComponent.qaFeatureReleaseManager().enableFeature(AppFeature.HOME_SCREEN_V2, true)
        val (_, tab) = homeTab()
        val viewModel = (tab.childFragmentManager.primaryNavigationFragment as HomeFragment).homeViewModel
        waitFor { viewModel.uiState.articleCarouselState.articleList.isNotEmpty() }
        val newest = viewModel.uiState.articleCarouselState.articleList.first()
        assertTrue(newest.isNew)
        // There is no wait after the click; the next homeTab() builds a new activity and view
        // model, and the check relies on the click having been stored by then.
        viewModel.setEvent(HomeScreenEvent.ContentItemClicked(newest))

        // The home opened again reads the viewed articles kept on the device.
        val (_, again) = homeTab()
        val reopened = (again.childFragmentManager.primaryNavigationFragment as HomeFragment).homeViewModel
        waitFor { reopened.uiState.articleCarouselState.articleList.isNotEmpty() }
        // Finding the article by id rather than by position keeps the check valid if the reopened
        // list is ordered differently.
        assertFalse(reopened.uiState.articleCarouselState.articleList.first { it.id == newest.id }.isNew)
    }

    @Test
    fun theGridHomeShowsTheAdviceArticlesForTheGoalsTheMemberSaves() {
        DIComponents.modelsComponent.qaFeatureReleaseManager().enableFeature(AppFeature.HOME_SCREEN_V2, true)
        val (home, tab) = homeTab()
        val viewModel = (tab.childFragmentManager.primaryNavigationFragment as HomeFragment).homeViewModel
        waitFor { viewModel.uiState.articleCarouselState.articleList.isNotEmpty() }
        // Before any goals are saved, the guides carousel is empty.
        assertTrue(viewModel.uiState.guidesCarouselState.guidesList.isEmpty())

        // More → Preferences → My property goals: the member ticks buying a first home and saves.
        val preferences = Robolectric.buildActivity(PreferencesActivity::class.java).setup().get()
        val navHost = preferences.supportFragmentManager.findFragmentById(PreferencesR.id.preferences_nav_host) as NavHostFragment
        navHost.navController.navigate(PreferencesR.id.action_preferencesFragment_to_myPropertyGoalsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // The view model is taken from the goals fragment now shown in the preferences nav host,
        // so the events reach that screen's own state.
        val goals = ViewModelProvider(navHost.childFragmentManager.primaryNavigationFragment!!)[MyPropertyGoalsViewModel::class.java]
        // Waits until the stored goals have loaded with none set before a goal is chosen.
        waitFor { goals.uiState.isWithoutGoals }
        goals.setEvent(MyPropertyGoalsScreenEvent.OnboardingOptionSelected(OnboardingUIOption.BUY_FIRST_HOME))
        goals.setEvent(MyPropertyGoalsScreenEvent.OnSaveButtonClicked)
        // The home view model belongs to a different activity and picks up the saved goals by
        // itself; the wait covers that round trip.
        waitFor { viewModel.uiState.guidesCarouselState.guidesList.isNotEmpty() }
        val guides = viewModel.uiState.guidesCarouselState
        assertEquals("Guides for your goals", guides.carouselTitle)
        assertEquals(listOf(9003, 9006, 9008), guides.guidesList.map { it.id })

        // Index 1 is the second guide in the list, id 9006, whose address the next check expects.
        viewModel.setEvent(HomeScreenEvent.GuidesItemClicked(1))
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals("https://content.stub.invalid/choosing-a-suburb-near-good-schools-9006",
            shadowOf(home).nextStartedActivity.getStringExtra(DomainWebViewActivity.WEB_VIEW_URL_KEY))

        // Selling instead: the guides follow.
        goals.setEvent(MyPropertyGoalsScreenEvent.OnboardingOptionSelected(OnboardingUIOption.BUY_FIRST_HOME))
        // Goals are saved after a second event on BUY_FIRST_HOME and one on SELL. The wait below
        // expects exactly 9001 and 9005, none of the first-home guides.
        goals.setEvent(MyPropertyGoalsScreenEvent.OnboardingOptionSelected(OnboardingUIOption.SELL))
        goals.setEvent(MyPropertyGoalsScreenEvent.OnSaveButtonClicked)
        // The wait itself is the check: it fails with "timed out" unless the list becomes exactly
        // these ids.
        waitFor { viewModel.uiState.guidesCarouselState.guidesList.map { it.id } == listOf(9001, 9005) }
    }
}
