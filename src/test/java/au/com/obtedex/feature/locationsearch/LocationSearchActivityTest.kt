/*
 * Drives LocationSearchActivity under Robolectric after pointing the app at a stub server. One
 * test types part of a suburb name, picks the first suggestion and presses Search. It then feeds
 * the handed-back LocationState list into a SearchViewModel built for an unattached SearchFragment
 * to check the server search. The other test seeds the shared search model with a drawn area and
 * checks what Search keeps. waitFor polls the main looper until its condition holds or 30 s pass,
 * then asserts.
 */
package au.com.obtedex.feature.locationsearch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import au.com.obtedex.data.search.state.LocationState
import androidx.recyclerview.widget.RecyclerView
import au.com.obtedex.searchui.di.SearchComponentProvider
import au.com.obtedex.searchui.presentation.state.FilterRangeLists
import au.com.obtedex.searchui.presentation.state.SearchScreenEvent
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel
import au.com.obtedex.searchui.presentation.ui.SearchFragment
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.searchservice.SearchCriteriaImpl
import au.com.obtedex.common.model.searchservice.SearchLocationInfo
import au.com.obtedex.common.model.searchservice.SearchLocationInfoImpl
import au.com.obtedex.common.model.searchservice.SuburbInfoImpl
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.locationsearch.view.LocationSearchActivityViewDelegatorImpl.Companion.MenuItemIds
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.doodle.android.chips.ChipsView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation
import au.com.obtedex.searchui.R as SearchR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationSearchActivityTest {

    private lateinit var server: ApiStubServer

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        val app = RuntimeEnvironment.getApplication() as DomainApplication
        // commit stores both URLs synchronously before debugRestart.
        app.getSharedPreferences("domainApplication", 0).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until [done] holds; the server and the debounces answer on other threads. */
    private fun waitFor(done: () -> Boolean) {
        // The deadline is 30 s from now, and each pass idles the looper, then sleeps 20 ms.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checked once more after the loop, so a condition met on the last pass still succeeds.
        assertTrue("timed out", done())
    }

    @Test
    fun typedTextSuggestsSuburbsAndTheChosenOneRunsTheListedSearch() {
        // The results screen's search box asks the home shell for this intent.
        val request = Intent(RuntimeEnvironment.getApplication(), LocationSearchActivity::class.java).putExtra("isStartedFromHome", true)
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java, request).setup().get()
        activity.findViewById<ChipsView>(R.id.search_edit_text).editText.setText("Surr")
        val list = activity.findViewById<RecyclerView>(R.id.location_search_list)
        // Suggestions arrive from the server after a debounce, so this waits for the adapter to
        // hold at least one.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Measured and laid out by hand at 1000 by 2000 pixels so rows are bound;
        // findViewHolderForAdapterPosition returns null for rows never laid out.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(activity).clickMenuItem(MenuItemIds.SEARCH)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Search writes the chosen suburb into the shared search model before finishing, and it is
        // the only location there.
        val locations = DIComponents.modelsComponent.searchModel().searchCriteria!!.locations!!
        assertEquals(listOf("Surry Hills"), locations.map { it.suburbInfo?.suburb })

        // Back on the results screen (its view model, as SearchFragment's result launcher feeds it; the home
        // shell's More tab cannot inflate here), the chosen suburb is searched on the server and its listings listed.
        val res = RuntimeEnvironment.getApplication().resources
        fun ints(id: Int) = res.getIntArray(id).toList()
        // Built from the app's and the search module's integer arrays, in the order
        // FilterRangeLists takes them: buy and rent prices, beds, bathrooms, parking, then
        // property sizes in metres, acres and hectares.
        val ranges = FilterRangeLists(ints(R.array.buy_price_list), ints(R.array.rent_price_list), ints(R.array.bed_count_list),
            ints(R.array.bathroom_count_list), ints(R.array.parking_count_list), ints(SearchR.array.property_size_metres_list),
            ints(SearchR.array.property_size_acres_list), ints(SearchR.array.property_size_hectares_list))
        val results = SearchFragment()
        (RuntimeEnvironment.getApplication() as SearchComponentProvider).provideSearchComponent().inject(results)
        // A fresh ViewModelStore gives a view model of its own, tied to no lifecycle.
        results.searchViewModel = ViewModelProvider(ViewModelStore(), results.viewModelFactory)[SearchViewModel::class.java]
        val chosen = shadowOf(activity).resultIntent.getParcelableArrayListExtra<LocationState>("LocationState")!!
        results.searchViewModel.setEvent(SearchScreenEvent.InitScreen(false, null, "", chosen, emptyList(), ranges, false, emptyList()))
        val state = { results.searchViewModel.uiState }
        // Stops once loading ends in any of the three outcomes, so a failure shows in the
        // assertions below rather than as a timeout.
        waitFor { !state().inProgress && (state().propertyList.isNotEmpty() || state().showErrorToastMessage || state().showEmptyState) }
        assertEquals(listOf("Surry Hills"), state().locationState.map { it.suburb })
        assertFalse(state().showErrorToastMessage)
        assertTrue(state().propertyList.isNotEmpty())
    }

    @Test
    fun searchingAgainKeepsTheCurrentSearchsLocationsAndModeButDropsItsDrawnArea() {
        // A suburb-category location with a three-point drawn polygon seeded alongside it, as if
        // an area had been drawn around Glebe.
        val glebe = SearchLocationInfoImpl(category = SearchLocationInfo.LocationCategory.SUBURB, displayName = "Glebe, NSW 2037",
            name = "Glebe", stateShort = "NSW", state = "NSW", suburbInfo = SuburbInfoImpl("2037", "Glebe"))
        val searchModel = DIComponents.modelsComponent.searchModel()
        searchModel.searchCriteria = SearchCriteriaImpl(listingType = Listing.ListingType.FOR_RENT, locations = listOf(glebe),
            boundingPolygon = listOf(GeoLocation(-33.87, 151.18), GeoLocation(-33.89, 151.19), GeoLocation(-33.88, 151.2)))

        // Built without an intent, so the isStartedFromHome extra is absent and Search is pressed
        // with nothing typed.
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java).setup().get()
        shadowOf(activity).clickMenuItem(MenuItemIds.SEARCH)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val criteria = searchModel.searchCriteria!!
        assertEquals(listOf("Glebe"), criteria.locations!!.map { it.name })
        assertEquals(Listing.ListingType.FOR_RENT, criteria.listingType)
        assertNull(criteria.boundingPolygon)
        val handedBack = shadowOf(activity).resultIntent.getParcelableArrayListExtra<LocationState>("LocationState")!!
        // The screen searches surrounding suburbs unless the user turns them off.
        assertEquals(listOf(LocationState(state = "NSW", suburb = "Glebe", postcode = "2037", includeSurroundingSuburbs = true)), handedBack)
    }
}
