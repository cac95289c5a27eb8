/*
 * Points the app at the stub server and turns on the grid home. It then drives the home view model
 * with events and reads the results screen's state once the tab shows a SearchFragment. The
 * recent-search test fires a click with a hand-built entity. The search-box test takes the
 * activity the home starts for a result and runs that location search for real, typing text and
 * tapping a suggestion. It then hands the result back to the home with receiveResult. waitFor
 * polls the main looper every 20 ms for up to 30 seconds.
 */
package au.com.obtedex.homeui

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.locationsearch.LocationSearchActivity
import au.com.obtedex.feature.locationsearch.view.LocationSearchActivityViewDelegatorImpl.Companion.MenuItemIds
import au.com.obtedex.feature.qafeaturerelease.AppFeature
import au.com.obtedex.homeui.presentation.state.HomeScreenEvent
import au.com.obtedex.homeui.presentation.ui.HomeFragment
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.searchclient.businesslogic.entities.RecentSearchEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchLocationInfoEntity
import au.com.obtedex.searchui.presentation.state.SearchScreenState
import au.com.obtedex.searchui.presentation.ui.SearchFragment
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel
import au.com.obtedex.stubserver.ApiStubServer
import com.doodle.android.chips.ChipsView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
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
 * The grid home screen opens the results screen through the link domainapp://reinvent_search_fragment
 * of the home graph: a recent search runs that search; a place chosen in the search box's location search runs a
 * search for it under its name.
 */
@RunWith(RobolectricTestRunner::class)
class RecentSearchDeepLinkTest {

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
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    private fun gridHome(): Pair<HomeActivity, NavHostFragment> {
        // Enabled before the activity is built, since the tab chooses between the card list and
        // the grid home as it is built.
        DIComponents.modelsComponent.qaFeatureReleaseManager().enableFeature(AppFeature.HOME_SCREEN_V2, true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        return home to home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
    }

    /**
     * Waits for navigation first, because the results fragment replaces the home fragment only
     * after posted work runs; the state is read once, when it appears.
     */
    private fun resultsState(tab: NavHostFragment): SearchScreenState {
        waitFor { tab.childFragmentManager.primaryNavigationFragment is SearchFragment }
        val results = tab.childFragmentManager.primaryNavigationFragment as SearchFragment
        return ViewModelProvider(results)[SearchViewModel::class.java].uiState
    }

    @Test
    fun aRecentSearchOnTheHomeScreenOpensTheResultsScreenWithThatSearch() {
        val (_, tab) = gridHome()
        val homeFragment = tab.childFragmentManager.primaryNavigationFragment as HomeFragment
        // Only searchId and one location are set; the rest of the criteria keep their defaults.
        val recent = RecentSearchEntity(
            searchId = "recent-1",
            searchCriteria = SearchCriteriaEntity(locations = listOf(SearchLocationInfoEntity(state = "NSW", suburb = "Glebe", postcode = "2037"))),
        )

        homeFragment.homeViewModel.setEvent(HomeScreenEvent.RecentSearchesItemClicked(recent))
        val state = resultsState(tab)

        assertEquals(listOf("Glebe"), state.locationState.map { it.suburb })
        // The results screen keeps the recent search's id and marks the search as coming from a
        // recent search.
        assertEquals("recent-1", state.recentSearchID)
        assertTrue(state.triggeredFromRecentSearch)
    }

    @Test
    fun aPlaceChosenFromTheHomeSearchBoxOpensTheResultsScreenForItsTextAndLocations() {
        val (home, tab) = gridHome()
        val homeFragment = tab.childFragmentManager.primaryNavigationFragment as HomeFragment
        homeFragment.homeViewModel.setEvent(HomeScreenEvent.SearchBarClicked)
        // The search bar starts its activity for a result, so the request is read from the
        // for-result queue. The same intent is passed back in receiveResult so the home can match
        // the result to its request.
        waitFor { shadowOf(home).peekNextStartedActivityForResult() != null }
        // The location search the box opens: Glebe suggested for the typed text, chosen and searched.
        val request = shadowOf(home).nextStartedActivityForResult.intent
        val search = Robolectric.buildActivity(LocationSearchActivity::class.java, request).setup().get()
        // Typing into the chips view's text field starts the suggestion lookup against the stub
        // server.
        search.findViewById<ChipsView>(R.id.search_edit_text).editText.setText("Gle")
        val list = search.findViewById<RecyclerView>(R.id.location_search_list)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Measuring and laying out the list by hand in a 1000 × 2000 box gives row 0 a view
        // holder. Without it, findViewHolderForAdapterPosition returns null and the click below
        // fails.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Selecting the search menu item sets the activity's result code and intent, which the
        // next line reads.
        shadowOf(search).clickMenuItem(MenuItemIds.SEARCH)
        shadowOf(home).receiveResult(request, shadowOf(search).resultCode, shadowOf(search).resultIntent)

        val state = resultsState(tab)
        // The text comes from the chosen place as suburb, state and postcode, not from the typed
        // "Gle".
        assertEquals("Glebe, NSW 2037", state.searchText)
        assertEquals(listOf("Glebe"), state.locationState.map { it.suburb })
        // A search opened from the search box is not marked as a recent search, unlike the first
        // test.
        assertFalse(state.triggeredFromRecentSearch)
    }
}
