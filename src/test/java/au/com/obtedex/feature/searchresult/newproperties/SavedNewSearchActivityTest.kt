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
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.obtedex.feature.home.HomeActivity
import androidx.lifecycle.ViewModelProvider
import org.robolectric.Shadows.shadowOf
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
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
 * A saved search's new listings, as the home tab's "new to you" card opens them with the new listings off: the pulled
 * home tab shows a signed-in member's saved search with the count of its listings since it last ran, and a tap opens
 * the results screen with the sheet of those listings over the saved search's results; a search the server does not
 * know shows the sheet's error card; an intent without a saved search closes the screen.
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

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun resultsFor(intent: Intent): SearchFragment {
        lateinit var fragment: SearchFragment
        ActivityScenario.launch<SavedNewSearchActivity>(intent).onActivity {
            val host = it.supportFragmentManager.findFragmentById(R.id.saved_new_search_container) as NavHostFragment
            host.childFragmentManager.executePendingTransactions()
            fragment = host.childFragmentManager.primaryNavigationFragment as SearchFragment
        }
        return fragment
    }

    @Test
    fun theHomeTabsNewToYouCardShowsASavedSearchsNewListingsOverItsResults() {
        // Jordan of users.json signs in: their saved search of homes with three bedrooms or more in Glebe last ran in
        // March, and two such homes were listed since, 3 and 10 days ago.
        SharedPreferenceAccountStorage(app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE))
            .saveAccount(DomainAccount(server.signIn("jordan.lee@example.invalid", "garden-path-2"), 5002, "sub-5002", "AU", null,
                "jordan.lee@example.invalid", "Lee", "Jordan", "jordan.lee@example.invalid", null, null, null))
        app.debugRestart()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        // The user pulls the home tab down: what the layout's refresh listener runs.
        val refresh = home.findViewById<SwipeRefreshLayout>(R.id.home_refresh)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val list = home.findViewById<RecyclerView>(R.id.home_card_list)
        var card: TextView? = null
        waitFor {
            (0 until (list.adapter?.itemCount ?: 0)).forEach {
                if (card == null) list.scrollToPosition(it).also { shadowOf(Looper.getMainLooper()).idle() }
                card = card ?: textViews(list).firstOrNull { v -> v.text.toString() == app.getString(R.string.hometab_new_listings, 2) }
            }
            card != null
        }
        generateSequence(card as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(SavedNewSearchActivity::class.java.name, opened.component?.className)

        val fragment = resultsFor(opened)
        val newListings = fragment.newListingsViewModel!!
        waitFor { newListings.uiState.hasLoaded }
        assertEquals(listOf("2018000009", "2018000010"), newListings.uiState.listings.map { it.id })
        compose.waitForIdle()
        compose.onNodeWithTag("New_Listing_Items_Property_Card_0", useUnmergedTree = true).assertExists()

        // Under the sheet, the saved search's criteria from the server are the search that runs; back shows them.
        val results = ViewModelProvider(fragment)[SearchViewModel::class.java]
        waitFor { results.uiState.searchCriteriaEntity.locations != null }
        assertEquals("saved-5002-1", results.uiState.recentSearchID)
        assertEquals(listOf("Glebe"), results.uiState.searchCriteriaEntity.locations?.map { it.suburb })
        compose.onNodeWithTag("New_Listing_Header_BackArrow", useUnmergedTree = true).performClick()
        compose.waitForIdle()
        assertEquals(0, compose.onAllNodesWithTag("New_Listing_Items_New_Properties_Group", useUnmergedTree = true).fetchSemanticsNodes().size)
    }

    @Test
    fun aSearchTheServerDoesNotKnowShowsTheSheetsErrorCard() {
        val newListings = resultsFor(SavedNewSearchActivity.intentForSavedSearch(app, "no-such-search", OffsetDateTime.now().minusDays(35).toString()))
            .newListingsViewModel!!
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
