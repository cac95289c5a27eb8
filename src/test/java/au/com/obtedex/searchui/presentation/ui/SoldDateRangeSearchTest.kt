/*
 * Runs HomeActivity under Robolectric against a local stub server and opens the results for Glebe.
 * It then switches the search to sold and checks that a date range applied from its pill sheet
 * starts a new sold search. Setup, waitFor and glebeResults follow the same pattern as the other
 * results-screen tests: a new server per test, API addresses committed before debugRestart, and
 * waits that pump the main looper and the Compose clock. Each step waits for searchCriteriaEntity
 * to become a different object with no search in progress.
 */
package au.com.obtedex.searchui.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingType
import au.com.obtedex.searchclient.businesslogic.entities.SearchSoldDateRange
import au.com.obtedex.searchui.presentation.state.SearchModeType
import au.com.obtedex.searchui.presentation.state.SearchScreenEvent
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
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

/** The results screen in the home shell: a sold search's date range chosen on its pill is searched again. */
@RunWith(RobolectricTestRunner::class)
class SoldDateRangeSearchTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        // A new server for each test; its addresses are committed synchronously so they are stored
        // before debugRestart.
        server = ApiStubServer.start()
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
        val end = System.currentTimeMillis() + 30_000
        // Waits up to 30 seconds. Each pass idles the main looper, moves the Compose clock 50 ms
        // and sleeps 20 ms so the server's replies can arrive, and the condition is checked once
        // more at the end.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeBy(50)
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /** The home shell showing the results for Glebe, as it does when the location search hands Glebe back. */
    private fun glebeResults(): SearchViewModel {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        val tab = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        tab.navController.navigate(R.id.action_global_reinventSearchFragment, Bundle().apply {
            putString("SearchText", "Glebe NSW 2037")
            putParcelableArrayList("LocationState", arrayListOf(LocationState(state = "NSW", suburb = "Glebe", postcode = "2037")))
        })
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = ViewModelProvider(tab.childFragmentManager.primaryNavigationFragment as SearchFragment)[SearchViewModel::class.java]
        // Waits for Glebe's two stub listings and an idle search before the test begins.
        waitFor { !viewModel.uiState.inProgress && viewModel.uiState.propertyList.size == 2 }
        return viewModel
    }

    @Test
    fun aSoldSearchsDateRangeChosenOnItsPillIsSearchedAgain() {
        val viewModel = glebeResults()
        // A var, since the same name is reset before each step that waits on it.
        var before = viewModel.uiState.searchCriteriaEntity
        // Sold mode is set by an event, not by tapping, and is itself a new search to wait for.
        viewModel.setEvent(SearchScreenEvent.SearchModeApplied(SearchModeType.SOLD))
        waitFor { viewModel.uiState.searchCriteriaEntity !== before && !viewModel.uiState.inProgress }

        compose.onNodeWithTag("FILTER_PILL_SOLD_DATE_RANGE").performScrollTo().performClick()
        compose.waitForIdle()
        compose.onNodeWithTag("LAST_WEEK").performScrollTo().performClick()
        // Reset after choosing Last week and before apply, so only the criteria from apply end the
        // next wait.
        before = viewModel.uiState.searchCriteriaEntity
        // Apply sits below the small test window's edge, so its click is sent as the button's action.
        compose.onNodeWithTag("SOLD_DATE_RANGE_SCREEN_APPLY_BUTTON").performSemanticsAction(SemanticsActions.OnClick)
        waitFor { viewModel.uiState.searchCriteriaEntity !== before && !viewModel.uiState.inProgress }

        // The range, the pill's set state and the sold listing type must all hold together after
        // the second search.
        assertEquals(SearchSoldDateRange.LAST_WEEK, viewModel.uiState.searchCriteriaEntity.soldDateRange)
        assertTrue(viewModel.uiState.soldDateRangePill.criteriaSet)
        assertEquals(SearchListingType.SOLD, viewModel.uiState.searchCriteriaEntity.listingType)
    }
}
