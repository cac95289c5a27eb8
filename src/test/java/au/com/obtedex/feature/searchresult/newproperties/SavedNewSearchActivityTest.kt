package au.com.obtedex.feature.searchresult.newproperties

import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.searchui.presentation.ui.SearchFragment
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import java.time.OffsetDateTime
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A saved search's new listings, as the home tab's "new to you" card opens them with the new listings off: the
 * results screen opens with the sheet of the saved search's listings since the card's date over the saved search's
 * results; a search the server does not know shows the sheet's error card; an intent without a saved search closes
 * the screen.
 */
@RunWith(RobolectricTestRunner::class)
class SavedNewSearchActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    /** A search the member saved, stored on the server as the app's CreateSavedSearch stores it. */
    private fun savedOnServer(suburb: String): String {
        val connection = URL(server.graphQlUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write(("""{"operationName":"CreateSavedSearch","variables":{"params":{"searchName":"$suburb",""" +
                """"searchListingsParametersInput":{"listingType":"BUY","locations":[{"suburb":"$suburb","state":"NSW"}]}}}}""").toByteArray())
        }
        val answer = connection.inputStream.use { String(it.readAllBytes()) }
        return JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data")
            .getAsJsonObject("createSavedSearchV2").get("searchId").asString
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Recomposition runs on the rule's clock: let a frame pass.
            compose.mainClock.advanceTimeByFrame()
            Thread.sleep(50)
        }
        assertTrue("timed out", done())
    }

    private fun resultsFor(searchId: String, since: String): SearchFragment {
        lateinit var fragment: SearchFragment
        ActivityScenario.launch<SavedNewSearchActivity>(SavedNewSearchActivity.intentForSavedSearch(app, searchId, since)).onActivity {
            val host = it.supportFragmentManager.findFragmentById(R.id.saved_new_search_container) as NavHostFragment
            host.childFragmentManager.executePendingTransactions()
            fragment = host.childFragmentManager.primaryNavigationFragment as SearchFragment
        }
        return fragment
    }

    @Test
    fun aSavedSearchsNewListingsShowOverItsResults() {
        val searchId = savedOnServer("Newtown")
        // Newtown's homes for sale were listed 31 and 38 days ago: only the first is new since 35 days ago.
        val fragment = resultsFor(searchId, OffsetDateTime.now().minusDays(35).toString())
        val newListings = fragment.newListingsViewModel!!
        waitFor { newListings.uiState.hasLoaded }
        assertEquals(listOf("2018000013"), newListings.uiState.listings.map { it.id })
        compose.waitForIdle()
        compose.onNodeWithTag("New_Listing_Items_Property_Card_0", useUnmergedTree = true).assertExists()

        // Under the sheet, the saved search's criteria from the server are the search that runs; back shows them.
        val results = ViewModelProvider(fragment)[SearchViewModel::class.java]
        waitFor { results.uiState.searchCriteriaEntity.locations != null }
        assertEquals(searchId, results.uiState.recentSearchID)
        assertEquals(listOf("Newtown"), results.uiState.searchCriteriaEntity.locations?.map { it.suburb })
        compose.onNodeWithTag("New_Listing_Header_BackArrow", useUnmergedTree = true).performClick()
        compose.waitForIdle()
        assertEquals(0, compose.onAllNodesWithTag("New_Listing_Items_New_Properties_Group", useUnmergedTree = true).fetchSemanticsNodes().size)
    }

    @Test
    fun aSearchTheServerDoesNotKnowShowsTheSheetsErrorCard() {
        val newListings = resultsFor("no-such-search", OffsetDateTime.now().minusDays(35).toString()).newListingsViewModel!!
        waitFor { newListings.uiState.hasLoaded }
        assertTrue(newListings.uiState.listings.isEmpty())
        assertTrue(newListings.uiState.searchListingsByIdentifiableSearchState?.error?.userMessage.orEmpty().contains("no-such-search"))
        compose.waitForIdle()
        compose.onNodeWithTag("New_Listing_Items_Error_Group", useUnmergedTree = true).assertExists()
    }

    @Test
    fun withoutASavedSearchTheScreenCloses() {
        val screen = Robolectric.buildActivity(SavedNewSearchActivity::class.java, Intent(app, SavedNewSearchActivity::class.java)).create().get()
        assertTrue(screen.isFinishing)
    }
}
