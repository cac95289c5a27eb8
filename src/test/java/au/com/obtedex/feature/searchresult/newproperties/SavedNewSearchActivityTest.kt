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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A saved search's new listings, as the home tab's "new to you" card opens them with the new listings off: the
 * results screen opens on the saved search's new properties, running the saved search's criteria from the server; an intent without a saved search closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class SavedNewSearchActivityTest {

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

    @Test
    fun aSavedSearchsNewListingsOpenInTheResultsScreen() {
        val searchId = savedOnServer("Newtown")
        val intent = SavedNewSearchActivity.intentForSavedSearch(app, searchId, "2026-12-01T00:00:00")
        lateinit var results: SearchViewModel
        ActivityScenario.launch<SavedNewSearchActivity>(intent).onActivity {
            val host = it.supportFragmentManager.findFragmentById(R.id.saved_new_search_container) as NavHostFragment
            host.childFragmentManager.executePendingTransactions()
            val fragment = host.childFragmentManager.primaryNavigationFragment as SearchFragment
            assertEquals("NEW_PROPERTIES", fragment.requireArguments().getString("StartDestination"))
            results = ViewModelProvider(fragment)[SearchViewModel::class.java]
        }
        // The saved search's criteria, from the server, are the search that runs.
        val end = System.currentTimeMillis() + 10_000
        while (results.uiState.searchCriteriaEntity.locations == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(searchId, results.uiState.recentSearchID)
        assertEquals(listOf("Newtown"), results.uiState.searchCriteriaEntity.locations?.map { it.suburb })
    }

    @Test
    fun withoutASavedSearchTheScreenCloses() {
        val screen = Robolectric.buildActivity(SavedNewSearchActivity::class.java, Intent(app, SavedNewSearchActivity::class.java)).create().get()
        assertTrue(screen.isFinishing)
    }
}
