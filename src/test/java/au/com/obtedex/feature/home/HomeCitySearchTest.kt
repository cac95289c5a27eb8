/*
 * Tests how home reaches the search screen with the new search off. Before each test, the stub
 * server's adapter and GraphQL URLs and a signed-in account go into preferences, and then the app
 * restarts so its graph reads them. One test taps the home list's "Sydney" card and checks the
 * `SearchViewModel` the screen uses. Two tests make a saved search on the server through
 * `savedOnServer`. They then reach `SearchFragment` either by putting saved-search criteria in the
 * search model and navigating, or through the tray receiver's intent. Both end by waiting for its
 * new-listings view model to load.
 */
package au.com.obtedex.feature.home

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.searchui.presentation.ui.SearchFragment
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel
import androidx.lifecycle.ViewModelProvider
import au.com.obtedex.stubserver.ApiStubServer
import au.com.obtedex.feature.notification.TrayNotificationOpenedReceiver
import au.com.obtedex.persistence.notifications.poko.NotificationType
import au.com.obtedex.common.model.searchservice.SavedSearchCriteriaConfigHelper
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.time.OffsetDateTime
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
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
 * The home tab's suggested city, with the new search off, follows the home graph's action to its search screen
 * (`searchFragment`), which is the results screen; it runs the search for the city. A saved search's new listings
 * that the route leaves in the search model, or that a tapped push names, open over it as the new-listings sheet.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCitySearchTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        // Both URLs are committed before `debugRestart` below, so the rebuilt graph uses the stub
        // server.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .commit()
        // The member is signed in: users.json's first, with the token the server's sign-in gave.
        SharedPreferenceAccountStorage(app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE))
            .saveAccount(DomainAccount(server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null))
        // Called last so the URLs and the saved account are all in place when the graph is
        // rebuilt.
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aSuggestedCityOpensTheResultsScreen() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        // The test needs the new search off, because the route it follows is the one taken in that
        // case.
        assertFalse(DIComponents.modelsComponent.reinventSearchFeature().isReinventSearchFeatureEnabled())
        val list = home.findViewById<RecyclerView>(R.id.home_card_list)
        // `RecyclerView` only lays out the rows near its scroll position, so each position is
        // scrolled to in turn, with the looper run each time. `return@waitFor` leaves the lambda
        // with the first "Sydney" found; `null` makes `waitFor` try again.
        val sydney = waitFor {
            (0 until (list.adapter?.itemCount ?: 0)).forEach { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle()
                textViews(list).firstOrNull { v -> v.text.toString() == "Sydney" }?.let { v -> return@waitFor v } }
            null
        }
        // The text view itself may not take clicks, so this taps its nearest ancestor that does.
        generateSequence(sydney as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        // The activity's primary navigation fragment is the current tab's `NavHostFragment`, whose
        // own primary child is the destination on screen.
        val tab = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val results = waitFor { tab.childFragmentManager.primaryNavigationFragment as? SearchFragment }
        assertEquals(R.id.searchFragment, tab.navController.currentDestination?.id)
        // The city the route leaves in the search model is the search that runs.
        val viewModel = ViewModelProvider(results)[SearchViewModel::class.java]
        val locations = waitFor { viewModel.uiState.searchCriteriaEntity.locations }
        assertEquals(listOf("Sydney Region"), locations.map { it.region })
        // It lists the city's state's homes only: NSW suburbs', and not Melbourne's 2018000026.
        val listed = waitFor { viewModel.uiState.propertyList.filterIsInstance<PropertyListingState>().takeIf { it.isNotEmpty() } }
        assertTrue(listed.all { it.address?.suburbName in setOf("Sydney", "Surry Hills", "Glebe", "Newtown", "Bondi", "North Sydney") })
        assertFalse(listed.any { it.id == "2018000026" })
    }

    @Test
    fun aSavedSearchsNewListingsOnTheOlderRouteOpenTheirSheet() {
        // The saved search exists on the server before home starts.
        val searchId = savedOnServer("Newtown")
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        val tab = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // As the home card's "new to you" leaves a saved search's new listings (since 35 days ago) for the route.
        DIComponents.modelsComponent.searchModel().savedSearchCriteria = SavedSearchCriteriaConfigHelper
            .createSavedSearchCriteriaForNewListings(searchId, OffsetDateTime.now().minusDays(35).toString(), isInSavedSearch = true)
        // Navigates straight to the search screen with the generated directions, so the route
        // reads the criteria set just above.
        tab.navController.navigate(HomeFragmentDirections.actionHomeFragmentToSearchFragment())

        // Waits until the search fragment exists and has its new-listings view model, then until
        // `hasLoaded` is true; `takeIf { it }` turns false into `null` so polling goes on.
        val newListings = waitFor { (tab.childFragmentManager.primaryNavigationFragment as? SearchFragment)?.newListingsViewModel }
        waitFor { newListings.uiState.hasLoaded.takeIf { it } }
        // Newtown's homes for sale were listed 31 and 38 days ago.
        assertEquals(listOf("2018000013"), newListings.uiState.listings.map { it.id })
    }

    @Test
    fun aTappedNewListingsPushOpensItsSavedSearchsNewListings() {
        val searchId = savedOnServer("Newtown")
        // Calls the receiver directly with the extras a tapped saved-search alert carries: the
        // type's ordinal, the search id and the since-time.
        TrayNotificationOpenedReceiver().onReceive(app, Intent(app, TrayNotificationOpenedReceiver::class.java)
            .putExtra("NOTIFICATION_TYPE", NotificationType.SAVED_NEW_SEARCH.ordinal)
            .putExtra("SAVED_SEARCH_ID", searchId)
            .putExtra("SAVED_SEARCH_LISTED_SINCE", OffsetDateTime.now().minusDays(35).toString()))
        // The receiver's start is recorded, not carried out, so the intent carrying the search id
        // is used to build home by hand.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.first { it.hasExtra("SAVED_SEARCH_ID") }
        val home = Robolectric.buildActivity(HomeActivity::class.java, opened).setup().get()
        val tab = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment

        val newListings = waitFor { (tab.childFragmentManager.primaryNavigationFragment as? SearchFragment)?.newListingsViewModel }
        waitFor { newListings.uiState.hasLoaded.takeIf { it } }
        assertEquals(listOf("2018000013"), newListings.uiState.listings.map { it.id })
    }

    /**
     * Makes a saved search with a fresh sign-in token, over a raw GraphQL POST: a BUY search named
     * after the suburb, in NSW. It returns the `searchId` from `data.createSavedSearchV2`. An
     * error status makes `inputStream` throw, which fails the test.
     */
    private fun savedOnServer(suburb: String): String {
        val connection = URL(server.graphQlUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1"))
        // The body is written and closed before the response is read.
        connection.outputStream.use {
            it.write(("""{"operationName":"CreateSavedSearch","variables":{"params":{"searchName":"$suburb",""" +
                """"searchListingsParametersInput":{"listingType":"BUY","locations":[{"suburb":"$suburb","state":"NSW"}]}}}}""").toByteArray())
        }
        return JsonParser.parseString(connection.inputStream.use { String(it.readAllBytes()) }).asJsonObject
            .getAsJsonObject("data").getAsJsonObject("createSavedSearchV2").get("searchId").asString
    }

    /**
     * Up to 200 tries with 50 ms sleeps, matching the 10 s in the message.
     */
    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("Nothing shown within 10 s")
    }

    /**
     * Collects every `TextView` below the view, depth first, including subclasses such as buttons.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
