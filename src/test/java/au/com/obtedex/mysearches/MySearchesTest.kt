/*
 * Drives the my searches screen through the home activity under Robolectric, against a local stub
 * server started fresh for each test. Setup writes the server's GraphQL and adapter URLs and a
 * signed-in account into shared preferences, then calls debugRestart. Helpers seed the server over
 * plain HTTP with the same GraphQL operations the app sends. mySearchesTab then opens the home
 * tab, fires the "See all" event and waits for the saved-search list before returning the nav host
 * and view model. Each test then checks the view model's state, the Compose tree or what the
 * server holds.
 */
package au.com.obtedex.mysearches

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.homeui.presentation.state.HomeScreenEvent
import au.com.obtedex.homeui.presentation.ui.HomeFragment
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.mysearches.screens.MySearchesScreenTestTags
import au.com.obtedex.mysearches.ui.MySearchesFragment
import au.com.obtedex.mysearches.state.MySearchesEvent
import au.com.obtedex.mysearches.viewmodel.MySearchesViewModel
import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.searchui.presentation.ui.SearchFragment
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel
import au.com.obtedex.stubserver.ApiStubServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import com.valdavio.domain.ui.logindialog.LoginDialogActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * My searches as the home screen opens it ("See all" of its searches, the link domainapp://destinationsavedsearches
 * in the home graph): the screen loads the member's saved searches from the stub server and lists them.
 */
@RunWith(RobolectricTestRunner::class)
class MySearchesTest {

    /**
     * An empty compose rule launches nothing itself; it finds the Compose content of the
     * activities the tests build, and waitFor advances its mainClock.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Assigned in setup and stopped after each test, so no test sees another's saved searches on
     * the server.
     */
    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()
    /**
     * The default uncaught-exception handler may be called from any thread, so the list is
     * synchronized. Tests that assert it is empty catch background crashes that would not
     * otherwise fail them.
     */
    private val thrown = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    @Before
    fun pointTheAppAtTheStubServer() {
        // Started first because its URLs are written into the preferences next.
        server = ApiStubServer.start()
        // commit is synchronous, so the URLs are stored before debugRestart runs; apply would
        // write them in the background.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // The member is signed in: users.json's first, with the token the server's sign-in gave.
        SharedPreferenceAccountStorage(app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE))
            .saveAccount(DomainAccount(server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null))
        app.debugRestart()
        // Installed after the restart, so only errors thrown from then on are collected. Errors
        // from threads whose names start with "Firebase" are dropped.
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> if (!thread.name.startsWith("Firebase")) thrown += error }
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Polls for up to 30 seconds of wall-clock time. Each round idles the main looper, advances
     * the compose clock one frame and sleeps 20 ms so the server and background threads can make
     * progress.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Recomposition runs on the rule's clock: let a frame pass.
            compose.mainClock.advanceTimeByFrame()
            Thread.sleep(20)
        }
        // Checks the condition once more after the loop, so a condition that first holds at the
        // deadline still passes; otherwise the test fails with "timed out".
        assertTrue("timed out", done())
    }

    /** Sends one GraphQL operation to the stub server as the app does, and returns its data. */
    private fun graphQl(operation: String, variables: String,
                        token: String = server.signIn("alex.taylor@example.invalid", "harbour-view-1")): JsonObject {
        // The default token signs in again on every call, which costs one extra request to the
        // server.
        val connection = URL(server.graphQlUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", token)
        // The body is built by string interpolation, so variables must already be valid JSON text
        // and the operation name must need no escaping.
        connection.outputStream.use { it.write("""{"operationName":"$operation","variables":$variables}""".toByteArray()) }
        // HttpURLConnection's inputStream throws an IOException on an HTTP error status, so a
        // refused request fails the test here rather than returning data.
        val answer = connection.inputStream.use { String(it.readAllBytes()) }
        return JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data")
    }

    /** A search the member saved earlier, stored on the server as the app's CreateSavedSearch stores it. */
    private fun savedOnServer(suburb: String, preferences: String = "[]"): String =
        graphQl("CreateSavedSearch", """{"params":{"searchName":"$suburb","preferences":$preferences,"searchListingsParametersInput":""" +
            """{"listingType":"BUY","locations":[{"suburb":"$suburb","state":"NSW"}]}}}""")
            .getAsJsonObject("createSavedSearchV2").get("searchId").asString

    /** A search the member ran, stored on the server as the results screen's recent search. */
    private fun searchedOnServer(suburb: String, token: String = server.signIn("alex.taylor@example.invalid", "harbour-view-1")): String =
        graphQl("CreateSavedSearch", """{"params":{"type":"RECENT_SEARCH","searchListingsParametersInput":""" +
            """{"listingType":"SALE","locations":[{"suburb":"$suburb","state":"NSW"}]}}}""", token)
            .getAsJsonObject("createSavedSearchV2").get("searchId").asString

    /**
     * Reads the default member's saved searches straight from the server, so a delete can be
     * confirmed without relying on the screen's state.
     */
    private fun savedIdsOnServer(): List<String> =
        graphQl("SavedSearches", "{}").getAsJsonObject("savedSearchesV2").getAsJsonArray("savedSearches")
            .map { it.asJsonObject.get("searchId").asString }

    /** My searches, opened as the grid home screen's "See all" opens it, once it has listed the saved searches. */
    private fun mySearchesFromHome(): MySearchesViewModel = mySearchesTab().second

    /**
     * Waits until savedSearches is non-empty, so the member must hold at least one saved search
     * beforehand or this times out.
     */
    private fun mySearchesTab(): Pair<NavHostFragment, MySearchesViewModel> {
        // The home tab shows the grid home screen (home_v2), whose recent searches have "See all".
        DIComponents.modelsComponent.qaFeatureReleaseManager().enableFeature(AppFeature.HOME_SCREEN_V2, true)
        // The feature flag is set before the activity is built, so the home tab shows the grid
        // home screen.
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        // Both casts assume the home graph's start destination is the primary fragment at this
        // point.
        val tab = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val homeFragment = tab.childFragmentManager.primaryNavigationFragment as HomeFragment

        // The event navigates asynchronously, so the next line polls until MySearchesFragment is
        // the primary destination.
        homeFragment.homeViewModel.setEvent(HomeScreenEvent.SeeAllMySearchesClicked)
        waitFor { tab.childFragmentManager.primaryNavigationFragment is MySearchesFragment }
        val mySearches = tab.childFragmentManager.primaryNavigationFragment as MySearchesFragment
        // ViewModelProvider returns the instance stored under this class in the fragment's store,
        // creating it there if the fragment has not.
        val viewModel = ViewModelProvider(mySearches)[MySearchesViewModel::class.java]
        waitFor { viewModel.uiState.savedSearches.isNotEmpty() }
        return tab to viewModel
    }

    @Test
    fun seeAllOnTheHomeScreenOpensMySearchesWithTheMembersSavedSearches() {
        val searchId = savedOnServer("Glebe")
        val viewModel = mySearchesFromHome()

        assertEquals(listOf(searchId), viewModel.uiState.savedSearches.map { it.searchId })
        compose.waitForIdle()
        compose.onNodeWithText("Saved searches").assertExists()
        compose.onNodeWithTag(MySearchesScreenTestTags.getRowName(1), useUnmergedTree = true).assertExists()
    }

    @Test
    fun theMembersOwnRecentSearchesAreListedBesideTheSavedOnes() {
        savedOnServer("Glebe")
        val paddington = searchedOnServer("Paddington")
        val newtown = searchedOnServer("Newtown")
        searchedOnServer("Fitzroy", server.signIn("jordan.lee@example.invalid", "garden-path-2"))
        val viewModel = mySearchesFromHome()
        compose.waitForIdle()

        // Paddington was stored before Newtown, yet Newtown comes first, so recent searches are
        // newest first. The other member's Fitzroy search is absent.
        assertEquals(listOf(newtown, paddington), viewModel.uiState.recentSearches.map { it.searchId })
        // Each row shows its search's name over what it searches.
        for (name in listOf("Glebe", "Newtown", "Paddington")) {
            // Scrolling the lazy list makes each row composed before it is queried. The recent
            // searches show "Buy" even though they were stored as SALE.
            compose.onNodeWithTag("MY_SEARCHES_SEARCH_LIST").performScrollToNode(hasText(name))
            compose.onNode(hasText(name) and hasClickAction()).assert(hasText("Buy · Any property"))
        }
        assertEquals(emptyList<Throwable>(), thrown.toList())
    }

    @Test
    fun aMemberWhoSignsInSeesTheirSavedSearchesByName() {
        // The sign-in prompt stores the member (users.json's Jordan, whose saved searches the server then holds).
        val login = Robolectric.buildActivity(LoginDialogActivity::class.java, Intent(app, LoginDialogActivity::class.java)).setup().get()
        login.findViewById<EditText>(R.id.login_email).setText("jordan.lee@example.invalid")
        login.findViewById<EditText>(R.id.login_password).setText("garden-path-2")
        login.findViewById<android.view.View>(R.id.login_sign_in).performClick()
        waitFor { login.isFinishing }

        val viewModel = mySearchesFromHome()
        // The list holds the signed-in member's own searches from the server, in the order
        // asserted.
        assertEquals(listOf("Newtown rentals", "Family homes in Glebe"), viewModel.uiState.savedSearches.map { it.savedSearchName })
        compose.waitForIdle()
        compose.onNodeWithText("Family homes in Glebe").assertExists()
        compose.onNodeWithText("Newtown rentals").assertExists()
    }

    @Test
    fun aSwipedAwaySearchIsDeletedOnTheServerAndOneTheServerRefusesComesBackWithAnError() {
        val glebe = savedOnServer("Glebe")
        val newtown = savedOnServer("Newtown")
        val viewModel = mySearchesFromHome()
        fun listed(id: String) = viewModel.uiState.savedSearches.single { it.searchId == id }

        // Deleted elsewhere meanwhile: the server refuses, so Glebe is listed again with an error.
        graphQl("DeleteSavedSearch", """{"searchId":"$glebe"}""")
        viewModel.setEvent(MySearchesEvent.OnDeleteSwiped(listed(glebe)))
        waitFor { viewModel.uiState.errorMessageState != null }
        // Compared as a set because the refused search is put back, and its position is not what
        // this test checks.
        assertEquals(setOf(glebe, newtown), viewModel.uiState.savedSearches.map { it.searchId }.toSet())

        viewModel.setEvent(MySearchesEvent.OnDeleteSwiped(listed(newtown)))
        // Waits on the server's state rather than the screen's, then checks that the list agrees.
        waitFor { newtown !in savedIdsOnServer() }
        assertEquals(listOf(glebe), viewModel.uiState.savedSearches.map { it.searchId })
    }

    @Test
    fun aTappedSavedSearchOpensTheResultsScreenWithThatSearch() {
        // One active daily push HOME_ALERTS preference, which the results screen should show as an
        // enabled alert.
        val newtown = savedOnServer("Newtown", """[{"preferenceType":"HOME_ALERTS","deliveryType":"PUSH","frequency":"DAILY","isActive":true}]""")
        val (tab, viewModel) = mySearchesTab()

        viewModel.setEvent(MySearchesEvent.RecentSearchesItemClicked(viewModel.uiState.savedSearches.single()))
        waitFor { tab.childFragmentManager.primaryNavigationFragment is SearchFragment }
        val results = ViewModelProvider(tab.childFragmentManager.primaryNavigationFragment as SearchFragment)[SearchViewModel::class.java]
        // The results screen loads asynchronously, so the test waits until it carries this
        // search's id before reading its locations.
        waitFor { results.uiState.recentSearchID == newtown }

        assertEquals(listOf("Newtown"), results.uiState.locationState.map { it.suburb })
        waitFor { results.uiState.propertyList.isNotEmpty() }
        assertTrue(results.uiState.propertyList.all { (it as PropertyListingState).address?.suburbName.equals("Newtown", ignoreCase = true) })

        // Its bell shows its alert on, and edits it.
        waitFor { results.uiState.savedSearch?.searchId == newtown }
        assertTrue(results.uiState.notificationAlertEnabled)
        compose.onNodeWithContentDescription("Property alert").performClick()
        // fetchSemanticsNodes returns an empty list instead of throwing while the sheet is not yet
        // composed, so it can be polled.
        waitFor { compose.onAllNodesWithText("Edit property alert").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Create alert").assertDoesNotExist()
        assertEquals(emptyList<Throwable>(), thrown.toList())
    }

    @Test
    fun aSavedSearchsNewPropertiesCountOpensItsNewListingsOverItsResults() {
        savedOnServer("Newtown")
        val (tab, viewModel) = mySearchesTab()

        viewModel.setEvent(MySearchesEvent.OnNewPropertiesCountClicked(viewModel.uiState.savedSearches.single()))
        // Safe calls keep the poll from throwing while the primary fragment is not yet a
        // SearchFragment or its new-listings view model is still null.
        waitFor { (tab.childFragmentManager.primaryNavigationFragment as? SearchFragment)?.newListingsViewModel?.uiState?.hasLoaded == true }
        val newListings = (tab.childFragmentManager.primaryNavigationFragment as SearchFragment).newListingsViewModel!!
        // The link's NEW_PROPERTIES start, with no date of its own: the saved search's Newtown homes for sale.
        assertTrue(newListings.uiState.isSavedSearch)
        // These listing ids are the stub server's Newtown homes for sale.
        assertEquals(setOf("2018000013", "2018000014"), newListings.uiState.listings.map { it.id }.toSet())
    }
}
