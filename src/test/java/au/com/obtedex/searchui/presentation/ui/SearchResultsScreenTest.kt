/*
 * Runs HomeActivity under Robolectric against a local stub server and checks the results screen
 * through its Compose nodes and its SearchViewModel's uiState. Each test points the app's API
 * addresses at a new server and builds the activity. It then moves the primary NavHostFragment to
 * the results destination, either by an action with arguments or by a deep link, and most tests
 * reach the view model through the child fragment. All waiting goes through waitFor, which pumps
 * the main looper and the Compose clock until a condition holds. A new search shows as
 * searchCriteriaEntity becoming a different object, and no search as it staying the same one.
 */
package au.com.obtedex.searchui.presentation.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.common.SplashActivity
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.homeui.presentation.ui.HomeFragment
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingType
import au.com.obtedex.searchclient.businesslogic.entities.SearchSoldDateRange
import au.com.obtedex.searchclient.businesslogic.entities.SearchSortType
import au.com.obtedex.searchui.presentation.state.SearchModeType
import au.com.obtedex.searchui.presentation.state.NewLocation
import au.com.obtedex.searchui.presentation.state.SearchScreenEvent
import com.google.android.gms.maps.model.LatLng
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The results screen in the home shell: the types chosen on the Property types pill's sheet are searched again on
 * the stub server, the sheet applied without a change searches nothing; a link whose recent search cannot be read
 * runs its plain search text instead, which is then the member's recent search on the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultsScreenTest {

    /**
     * Starts no activity itself, so its nodes and mainClock belong to whatever activity the test
     * builds.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        // commit, unlike apply, writes before returning, so the stub server's addresses are stored
        // before debugRestart runs.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    /** Waits with the screen's frames running, so the sheets' animations end. */
    private fun waitFor(done: () -> Boolean) {
        // Waits 30 seconds of wall time at most, and a condition that is already true costs only
        // one check.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            // Each pass runs pending main-thread work, moves the Compose clock 50 ms, and sleeps
            // 20 ms so work off the main thread, such as the server's replies, can progress.
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeBy(50)
            Thread.sleep(20)
        }
        // The condition is checked once more, so one that turns true on the last pass still
        // passes.
        assertTrue("timed out", done())
    }

    /** The home shell showing the results for Glebe, as it does when the location search hands Glebe back. */
    private fun glebeResults(): SearchViewModel {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        val tab = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // The bundle keys are the destination's argument names: the display text and a one-item
        // LocationState list.
        tab.navController.navigate(R.id.action_global_reinventSearchFragment, Bundle().apply {
            putString("SearchText", "Glebe NSW 2037")
            putParcelableArrayList("LocationState", arrayListOf(LocationState(state = "NSW", suburb = "Glebe", postcode = "2037")))
        })
        // Lets the navigation commit, so the results fragment is the child manager's primary
        // fragment; the cast fails otherwise.
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = ViewModelProvider(tab.childFragmentManager.primaryNavigationFragment as SearchFragment)[SearchViewModel::class.java]
        // Glebe has two stub listings, and waiting for both, not just for inProgress to drop,
        // keeps the test from starting on a partial list.
        waitFor { !viewModel.uiState.inProgress && viewModel.uiState.propertyList.size == 2 }
        return viewModel
    }

    @Test
    fun townhousesChosenOnThePropertyTypesPillAreSearchedAgain() {
        val viewModel = glebeResults()

        compose.onNodeWithTag("FILTER_PILL_PROPERTY_TYPES").performScrollTo().performClick()
        compose.waitForIdle()
        compose.onNodeWithTag("PROPERTY_TYPES_SCREEN_TOWNHOUSE_CHECKBOX").performClick()
        // Read after the tick but before apply, so only the criteria object that apply produces
        // ends the wait.
        val before = viewModel.uiState.searchCriteriaEntity
        compose.onNodeWithTag("PROPERTY_TYPES_SCREEN_APPLY_BUTTON").performClick()
        waitFor { viewModel.uiState.searchCriteriaEntity !== before && !viewModel.uiState.inProgress }
        compose.waitForIdle()

        // Only TOWNHOUSE is chosen, and the types are compared by name.
        assertEquals(listOf("TOWNHOUSE"), viewModel.uiState.searchCriteriaEntity.highLevelPropertyTypes?.map { it.name })
        assertTrue(viewModel.uiState.propertyTypePill.criteriaSet)
        // Prices are checked as drawn nodes, so this covers what the list renders, not only
        // uiState.
        compose.onNodeWithText("$2,156,000").assertExists()
        compose.onNodeWithText("$1,800,000").assertDoesNotExist()
        compose.onNodeWithTag("PROPERTY_TYPES_SCREEN").assertDoesNotExist()

        // Opened again and applied unchanged: no new search.
        val townhouses = viewModel.uiState.searchCriteriaEntity
        compose.onNodeWithTag("FILTER_PILL_PROPERTY_TYPES").performScrollTo().performClick()
        compose.waitForIdle()
        compose.onNodeWithTag("PROPERTY_TYPES_SCREEN_APPLY_BUTTON").performClick()
        // Nothing in uiState changes without a search, so the wait is on the sheet closing, until
        // no apply button node is left.
        waitFor { compose.onAllNodesWithTag("PROPERTY_TYPES_SCREEN_APPLY_BUTTON").fetchSemanticsNodes().isEmpty() }
        // Same object by reference: the criteria were kept, which is how the test tells that no
        // search ran.
        assertTrue(townhouses === viewModel.uiState.searchCriteriaEntity)
        assertFalse(viewModel.uiState.inProgress)
    }

    @Test
    fun anAroundMeSearchShowsTheMapAndAsksForTheDevicesLocation() {
        // The home shell's results as the type-ahead's Current location hands them on.
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        val tab = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // Only the PerformLocationSearch flag is passed, with no search text or locations.
        tab.navController.navigate(R.id.action_global_reinventSearchFragment, Bundle().apply { putBoolean("PerformLocationSearch", true) })
        waitFor { compose.onAllNodesWithTag("search_map").fetchSemanticsNodes().isNotEmpty() }

        // Robolectric records the request instead of showing a dialog; its code and permissions
        // are reused below.
        val asked = shadowOf(home).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))

        // Granted, the device's location is asked (Play services' location does not answer here); when it comes, the map
        // moves there and waits for its stop over it.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // No dialog answers under Robolectric, so the activity's callback is called directly, with
        // GRANTED for each permission asked.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, asked.requestedPermissions.map { PackageManager.PERMISSION_GRANTED }.toIntArray())
        val viewModel = ViewModelProvider(tab.childFragmentManager.primaryNavigationFragment as SearchFragment)[SearchViewModel::class.java]
        // The location event goes straight to the view model, and the checks below compare against
        // the same LatLng.
        viewModel.setEvent(SearchScreenEvent.CurrentLocationChanged(NewLocation(LatLng(-33.882, 151.209), 14f, 0f, null)))
        compose.waitForIdle()
        assertEquals(LatLng(-33.882, 151.209), viewModel.uiState.currentLocation)
        assertTrue(viewModel.uiState.requestCurrentLocation)
        compose.onNodeWithTag("search_map").assertExists()
    }

    @Test
    fun aRefusedLocationIsAskedForAgainByTheNextAroundMeSearch() {
        val thrown = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        // Firebase threads are left out, and any other thread dying fails the test at the end. The
        // list is synchronised because the handler runs on the failing thread.
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> if (!thread.name.startsWith("Firebase")) thrown += error }
        // From the launcher, the home shell's results as the type-ahead's Current location hands them on; the location is refused.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // nextStartedActivity pops Robolectric's queue and returns null when it is empty, which
        // ends generateSequence; first throws if the splash never started HomeActivity.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.first { it.component?.className == HomeActivity::class.java.name }
        // Built from the splash's own intent, so it keeps whatever extras the splash set.
        val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().get()
        val tab = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        tab.navController.navigate(R.id.action_global_reinventSearchFragment, Bundle().apply { putBoolean("PerformLocationSearch", true) })
        waitFor { compose.onAllNodesWithTag("search_map").fetchSemanticsNodes().isNotEmpty() }
        val refused = shadowOf(home).lastRequestedPermission
        // Every permission is answered DENIED, and the refused request is kept so a later request
        // can be told apart from it.
        home.onRequestPermissionsResult(refused.requestCode, refused.requestedPermissions, refused.requestedPermissions.map { PackageManager.PERMISSION_DENIED }.toIntArray())
        compose.waitForIdle()

        // The results' search box, whose location search hands back Current location again: the location is asked again.
        compose.onNodeWithText(app.getString(R.string.search_screen_search_hint)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Same queue-draining pattern for activities started for a result; the one for
        // LocationSearchActivity is the search box's location search.
        val locationSearch = generateSequence { shadowOf(home).nextStartedActivityForResult?.intent }
            .first { it.component?.className == au.com.obtedex.feature.locationsearch.LocationSearchActivity::class.java.name }
        shadowOf(home).receiveResult(locationSearch, Activity.RESULT_OK, Intent().putExtra("PerformLocationSearch", true))
        // Reference inequality: any request made after the refusal counts, whatever its code.
        waitFor { shadowOf(home).lastRequestedPermission !== refused }
        assertTrue(shadowOf(home).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // Compared with an empty list, so a failure prints the caught exceptions.
        assertEquals(emptyList<Throwable>(), thrown.toList())
    }

    @Test
    fun theSortMenuOrdersTheResultsAsChosen() {
        val viewModel = glebeResults()
        assertEquals(listOf("2018000009", "2018000010"), viewModel.uiState.propertyList.map { it.id })

        compose.onNodeWithTag("SORT_BUTTON").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Highest price").performClick()
        // Waits for the chosen sort in the criteria and for its search to finish, not just for the
        // menu to close.
        waitFor { viewModel.uiState.searchCriteriaEntity.sortType == SearchSortType.HIGHEST_PRICE && !viewModel.uiState.inProgress }

        // Highest price first puts 2018000010 ahead of 2018000009.
        assertEquals(listOf("2018000010", "2018000009"), viewModel.uiState.propertyList.map { it.id })
        // The button's text becomes the chosen sort's label.
        compose.onNodeWithTag("SORT_BUTTON").assertTextEquals("Highest price")
    }

    @Test
    fun aLinkWhoseRecentSearchCannotBeReadSearchesItsTextInsteadWhichIsThenARecentSearch() {
        // The grid home screen's graph holds the results screen's link.
        DIComponents.modelsComponent.qaFeatureReleaseManager().enableFeature(AppFeature.HOME_SCREEN_V2, true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        val tab = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // The locations parameter is JSON, URI-encoded so its brackets, braces and quotes survive
        // in the query string.
        val glebe = Uri.encode("""[{"state":"NSW","suburb":"Glebe","postcode":"2037"}]""")
        // recentSearchEntity is text that does not parse as JSON, while searchText and
        // locationState are valid.
        tab.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse(
            "domainapp://reinvent_search_fragment?recentSearchEntity=${Uri.encode("{not a search")}&searchText=Glebe&locationState=$glebe",
        )).build())
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = ViewModelProvider(tab.childFragmentManager.primaryNavigationFragment as SearchFragment)[SearchViewModel::class.java]
        waitFor { !viewModel.uiState.inProgress && viewModel.uiState.propertyList.isNotEmpty() }

        // The run is not counted as coming from a recent search, since that entity could not be
        // read.
        assertFalse(viewModel.uiState.triggeredFromRecentSearch)
        assertEquals("Glebe", viewModel.uiState.searchText)
        assertEquals(listOf("Glebe"), viewModel.uiState.searchCriteriaEntity.locations?.map { it.suburb })

        // Back on the home screen, the search run is the member's recent search.
        tab.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        // Back on home after popBackStack; the cast fails if another fragment is primary.
        val homeViewModel = (tab.childFragmentManager.primaryNavigationFragment as HomeFragment).homeViewModel
        // The whole list must equal one entry named Glebe, so an extra or missing entry keeps the
        // wait going until it times out.
        waitFor { homeViewModel.uiState.recentSearchesState.recentSearches?.map { it.savedSearchName } == listOf("Glebe") }
        compose.onNodeWithText("Glebe").assertExists()
    }
}
