package au.com.obtedex.filterui.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.searchui.presentation.ui.SearchFragment
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The single-filter sheet as the search results open it: the home shell shows the results of a location
 * search (as HomeFragment does when the location search hands one back), the user taps the Beds pill, picks
 * a count in the sheet and applies it; the results screen searches the stub server again with it.
 */
@RunWith(RobolectricTestRunner::class)
class FilterBottomSheetTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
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
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /** The home shell showing the results for Glebe, as it does when the location search hands Glebe back. */
    private fun glebeResults(): SearchFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        val glebe = LocationState(state = "NSW", suburb = "Glebe", postcode = "2037")
        val tab = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        tab.navController.navigate(R.id.action_global_reinventSearchFragment, Bundle().apply {
            putString("SearchText", "Glebe NSW 2037")
            putParcelableArrayList("LocationState", arrayListOf(glebe))
        })
        shadowOf(Looper.getMainLooper()).idle()
        val results = tab.childFragmentManager.primaryNavigationFragment as SearchFragment
        val viewModel = ViewModelProvider(results)[SearchViewModel::class.java]
        waitFor { !viewModel.uiState.inProgress && viewModel.uiState.propertyList.isNotEmpty() }
        return results
    }

    @Test
    fun choosingFiveBedsInTheBedsSheetSearchesAgainWithIt() {
        val results = glebeResults()
        val viewModel = ViewModelProvider(results)[SearchViewModel::class.java]
        compose.onNodeWithText("$2,156,000").assertExists()

        // The Beds pill opens its sheet over the results; the user picks 5 and applies.
        compose.onNodeWithText("Beds").performClick()
        compose.waitForIdle()
        val sheet = results.childFragmentManager.fragments.single() as FilterBottomSheetFragment
        assertTrue(sheet.isAdded)
        compose.onNodeWithTag("BUTTON_COUNT_SELECTOR_FILTER_BUTTON_5").performClick()
        val before = viewModel.uiState.searchCriteriaEntity
        compose.onNodeWithTag("INDIVIDUAL_FILTER_APPLY_BUTTON").performClick()
        waitFor { viewModel.uiState.searchCriteriaEntity !== before && !viewModel.uiState.inProgress }
        compose.waitForIdle()

        // The sheet is gone and the search sent five bedrooms: no home in Glebe has five.
        assertNull(results.childFragmentManager.findFragmentByTag("FilterBottomSheetFragment"))
        assertEquals(Pair(5, 5), viewModel.uiState.searchCriteriaEntity.bedroomRange)
        assertTrue(viewModel.uiState.bedFilterPill.criteriaSet)
        assertFalse(viewModel.uiState.showErrorToastMessage)
        compose.onNodeWithText(app.getString(au.com.obtedex.searchui.R.string.search_screen_empty_state)).assertExists()
        compose.onNodeWithText("$2,156,000").assertDoesNotExist()
    }

    @Test
    fun aSheetClosedWithoutApplyingLeavesTheSearchAndThePillOpensItAgain() {
        val results = glebeResults()
        val viewModel = ViewModelProvider(results)[SearchViewModel::class.java]
        val criteria = viewModel.uiState.searchCriteriaEntity
        compose.onNodeWithText("Beds").performClick()
        compose.waitForIdle()

        // Swiped away (or closed with back): no new search, and the screen no longer asks for the sheet.
        (results.childFragmentManager.findFragmentByTag("FilterBottomSheetFragment") as FilterBottomSheetFragment).dismiss()
        compose.waitForIdle()
        assertFalse(viewModel.uiState.showIndividualFilter)
        assertTrue(criteria === viewModel.uiState.searchCriteriaEntity)
        assertFalse(viewModel.uiState.bedFilterPill.criteriaSet)

        // The pill opens a new sheet.
        compose.onNodeWithText("Beds").performClick()
        compose.waitForIdle()
        assertTrue(results.childFragmentManager.findFragmentByTag("FilterBottomSheetFragment") is FilterBottomSheetFragment)
    }
}
