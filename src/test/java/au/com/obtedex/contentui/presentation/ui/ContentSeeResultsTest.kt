/*
 * Robolectric tests that point the app at a local API stub server and then launch the content
 * screen for one article, to see whether its buy link appears and where it leads. searchedBefore
 * first drives the home shell's nav controller to the results screen. It then polls the server's
 * RecentSearches query until that search is stored. Only after that is ContentActivity launched,
 * so the summary can find the search. Setup must come before any activity starts, because the URL
 * overrides are committed and only then is debugRestart called.
 */
package au.com.obtedex.contentui.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.feature.content.ContentActivity
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.searchui.presentation.ui.SearchFragment
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel
import androidx.lifecycle.ViewModelProvider
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * A buying summary whose member searched before shows "Explore properties for sale"; the link opens the results
 * screen in the content screen's own graph (domainapp://reinvent_search_fragment?searchCriteria=...), which runs
 * the article's search; without a
 * previous search there is no link.
 */
@RunWith(RobolectricTestRunner::class)
class ContentSeeResultsTest {

    /**
     * An empty rule is used because the tests start their activities themselves, through
     * ActivityScenario or Robolectric; the rule finds Compose content in whichever activity is
     * showing.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        // The server is started first, because its URLs must exist before they can be written to
        // preferences.
        server = ApiStubServer.start()
        // commit writes synchronously, so both URLs are stored before debugRestart runs on the
        // next line; apply would leave that order to chance.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    /** The member's last search: a buy search for Surry Hills that the home shell's results screen runs. */
    private fun searchedBefore() {
        // setup() takes the activity through create, start and resume, so its nav host exists
        // before the cast on the next line.
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        val tab = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // The bundle keys "SearchText" and "LocationState" must match the argument names the
        // results destination reads, or it runs with no location.
        tab.navController.navigate(R.id.action_global_reinventSearchFragment, Bundle().apply {
            putString("SearchText", "Surry Hills NSW 2010")
            putParcelableArrayList("LocationState", arrayListOf(LocationState(state = "NSW", suburb = "Surry Hills", postcode = "2010")))
        })
        // The results screen stores the search it runs on the server as the member's recent search.
        compose.waitUntil(30_000) {
            // Robolectric's main looper runs queued tasks only when idled, so each poll moves the
            // app's navigation and loading forward before the server is asked.
            shadowOf(Looper.getMainLooper()).idle()
            // A fresh POST straight to the server on every poll, outside the app; the condition is
            // a plain text match for "Surry Hills" in the raw response, not parsed JSON.
            val connection = URL(server.graphQlUrl()).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write("""{"operationName":"RecentSearches","variables":{}}""".toByteArray()) }
            connection.inputStream.use { String(it.readAllBytes()) }.contains("Surry Hills")
        }
    }

    @Test
    fun theSummarysLinkOpensTheResultsScreen() {
        // Must run before ContentActivity is launched, so that the server already holds the recent
        // search when the summary loads.
        searchedBefore()
        val intent = ContentActivity.createContentActivityIntent(app, 9007, "Five things to check before an auction", "Home")
        val scenario = ActivityScenario.launch<ContentActivity>(intent)
        // The link text is read from resources, so the test follows whatever the string resource
        // holds.
        val link = app.getString(R.string.content_summary_cta_buy)
        // The test waits for the node to exist first, because onNodeWithText would fail at once if
        // the summary had not loaded yet.
        compose.waitUntil(30_000) { compose.onAllNodesWithText(link).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText(link).performClick()
        compose.waitForIdle()

        // A lateinit local, because onActivity's lambda cannot return a value; it is assigned
        // inside the lambda and read after it.
        lateinit var results: SearchViewModel
        scenario.onActivity {
            // The check is made on content_host_fragment, the content screen's own nav host, which
            // shows that the link stayed in this activity's graph.
            val host = it.supportFragmentManager.findFragmentById(R.id.content_host_fragment) as NavHostFragment
            assertEquals(R.id.reinventSearchFragment, host.navController.currentDestination?.id)
            // The fragment is the owner, so the provider hands back the view model already stored
            // for that SearchFragment; the cast fails if another fragment is primary.
            results = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment as SearchFragment)[SearchViewModel::class.java]
        }
        // The article's search (the member's last one) is the search that runs.
        compose.waitUntil(30_000) { results.uiState.searchCriteriaEntity.locations != null }
        // The criteria entity and the location state are both checked, so the search must reach
        // the request and the screen's location list.
        assertEquals(listOf("Surry Hills"), results.uiState.searchCriteriaEntity.locations?.map { it.suburb })
        assertEquals(listOf("Surry Hills"), results.uiState.locationState.map { it.suburb })
    }

    @Test
    fun withoutAPreviousSearchTheSummaryOffersNoResults() {
        // There is no searchedBefore here, so the server has no recent search for the summary to
        // use.
        val scenario = ActivityScenario.launch<ContentActivity>(
            ContentActivity.createContentActivityIntent(app, 9007, "Five things to check before an auction", "Home")
        )
        // The test waits on the view model rather than on the UI, because the assertion is that a
        // node is absent, and absence would already hold before loading.
        compose.waitUntil(30_000) {
            var loaded = false
            scenario.onActivity {
                val host = it.supportFragmentManager.findFragmentById(R.id.content_host_fragment) as NavHostFragment
                val summary = host.childFragmentManager.primaryNavigationFragment as ContentSummaryFragment
                val state = summary.contentSummaryViewModel.uiState
                // Loaded means no longer loading and a customCTAType chosen, so the decision about
                // the link has been made.
                loaded = !state.isLoading && state.contentArticleState.customCTAType != null
            }
            loaded
        }
        // waitForIdle lets the composition catch up with the loaded state before the nodes are
        // counted.
        compose.waitForIdle()
        assertEquals(0, compose.onAllNodesWithText(app.getString(R.string.content_summary_cta_buy)).fetchSemanticsNodes().size)
    }
}
