/*
 * Drives the search results screen's map through SearchViewModel against a stub server that is
 * started before each test and stopped after it. Each test starts the view model with a list of
 * locations through started, which sends InitScreen and waits in searched. Later steps send map
 * events straight to the view model, or tap the composed SearchScreen, and then wait again for a
 * search whose criteria object is a different instance from the one captured beforehand. Pins are
 * checked in uiState.mapMarkers, keyed by their LatLng, and listings by the id set that ids
 * builds.
 */
package au.com.obtedex.searchui.presentation.viewmodel

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.searchui.presentation.screens.SearchScreen
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.searchui.presentation.screens.allfilters.AllFilterScreenViewModel
import au.com.obtedex.searchui.presentation.state.FilterRangeLists
import au.com.obtedex.searchui.presentation.state.GeoLocationState
import au.com.obtedex.searchui.presentation.state.MapBoundState
import au.com.obtedex.searchui.presentation.state.MapSearchType
import au.com.obtedex.searchui.presentation.state.SearchScreenEvent
import au.com.obtedex.stubserver.ApiStubServer
import com.google.android.gms.maps.model.LatLng
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import au.com.obtedex.searchui.R as SearchR

/**
 * The results screen's map searches against the stub server: the pins of the results, the area around the user,
 * an area drawn with a finger and recently sold homes on a close map.
 */
@RunWith(RobolectricTestRunner::class)
class SearchMapJobsTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var server: ApiStubServer
    /**
     * A getter, so compose.activity is read again on each use rather than held in a field.
     */
    private val activity get() = compose.activity

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        val app = activity.application as DomainApplication
        // commit, unlike apply, writes synchronously, so both URLs are stored before debugRestart
        // is called.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    private fun ranges(): FilterRangeLists {
        val res = activity.resources
        fun ints(id: Int) = res.getIntArray(id).toList()
        // The eight lists are passed by position, so they must follow the order of
        // FilterRangeLists's parameters; swapping two of them would still compile because all are
        // List<Int>.
        return FilterRangeLists(ints(R.array.buy_price_list), ints(R.array.rent_price_list), ints(R.array.bed_count_list),
            ints(R.array.bathroom_count_list), ints(R.array.parking_count_list), ints(SearchR.array.property_size_metres_list),
            ints(SearchR.array.property_size_acres_list), ints(SearchR.array.property_size_hectares_list))
    }

    /**
     * ViewModelProvider keys the model by class in the activity's store, so asking twice for the
     * same type gives the same instance.
     */
    private fun <T : androidx.lifecycle.ViewModel> model(type: Class<T>): T =
        ViewModelProvider(activity, DIComponents.modelsComponent.viewModelsFactory())[type]

    /** The screen's view model started as the location search hands over [locations]. */
    private fun started(locations: List<LocationState>): SearchViewModel {
        val viewModel = model(SearchViewModel::class.java)
        // joinToString's default separator is ", ", so Glebe gives "Glebe NSW 2037", and Glebe
        // plus Surry Hills gives "Glebe NSW 2037, Surry Hills NSW 2010".
        val text = locations.joinToString { "${it.suburb} ${it.state} ${it.postcode}" }
        // The user argument is null, so this search runs without a signed-in member.
        viewModel.setEvent(SearchScreenEvent.InitScreen(false, null, text, locations, emptyList(), ranges(), false, emptyList()))
        searched(viewModel)
        return viewModel
    }

    /** Runs the main looper until a search newer than [before] has answered. */
    private fun searched(viewModel: SearchViewModel, before: Any? = null) {
        val end = System.currentTimeMillis() + 30_000
        // A search is done when its criteria is a different instance from before, nothing is in
        // progress and an outcome is shown: results, the empty state or the error toast. With
        // before null, any criteria passes the first check.
        fun done() = viewModel.uiState.let {
            // The error toast also ends the wait, so a failed search is reported by the
            // assertFalse below instead of by a 30 second timeout.
            it.searchCriteriaEntity !== before && !it.inProgress && (it.propertyList.isNotEmpty() || it.showEmptyState || it.showErrorToastMessage)
        }
        // One idle before the first check runs the main-thread work the event has already queued.
        shadowOf(Looper.getMainLooper()).idle()
        while (!done() && System.currentTimeMillis() < end) {
            // The server answers on other threads, so the loop sleeps and idles again, about 1,500
            // rounds at most before the deadline.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("search timed out", done())
        assertFalse(viewModel.uiState.showErrorToastMessage)
    }

    /**
     * A set, so the order of the listings is not checked.
     */
    private fun SearchViewModel.ids() = uiState.propertyList.map { it.id }.toSet()

    private fun point(lat: Double, lon: Double) = GeoLocationState(lat, lon)

    /** The map window the user moved to, around the Surry Hills homes for sale and one sold, at street zoom. */
    private fun SearchViewModel.movedAroundSurryHills(aroundMe: Boolean) {
        // Captured before the event, so searched waits for the search this window triggers rather
        // than the earlier one.
        val before = uiState.searchCriteriaEntity
        // The four corners run from northWest clockwise; the around-me test reads -33.880 from the
        // first point and 151.215 from the third. Zoom 15 is the street level at which sold homes
        // are asked for.
        setEvent(
            SearchScreenEvent.MapWindowUpdated(
                mapBounds = MapBoundState(point(-33.880, 151.205), point(-33.880, 151.215), point(-33.888, 151.215), point(-33.888, 151.205)),
                searchText = "",
                searchLocation = LatLng(-33.882, 151.209),
                refreshPropertyList = true,
                mapZoomLevel = 15f,
                mapBearing = 0f,
                fromSchoolSearch = false,
                isAroundMeSearch = aroundMe,
            ),
        )
        searched(this, before)
    }

    @Test
    fun theResultsOfASuburbAreListedAndPinnedOnTheMapAndAPinOpensItsPreview() {
        val viewModel = started(listOf(LocationState(state = "NSW", suburb = "Glebe", postcode = "2037")))
        // The stub server has two Glebe homes for sale.
        assertEquals(setOf("2018000009", "2018000010"), viewModel.ids())

        // One pin a home, at its address, with its price; none is open yet.
        val pins = viewModel.uiState.mapMarkers
        // Two homes at different coordinates give two pins.
        assertEquals(setOf(LatLng(-33.8802, 151.1885), LatLng(-33.8791, 151.1833)), pins.keys)
        assertEquals(setOf("2018000010"), pins.getValue(LatLng(-33.8791, 151.1833)).listings.map { it.id }.toSet())
        // A pin's markerPrice is its listing's price text from the list.
        assertEquals(viewModel.uiState.propertyList.first { it.id == "2018000010" }.price, pins.getValue(LatLng(-33.8791, 151.1833)).markerPrice)
        assertFalse(viewModel.uiState.previewCardOpen)

        // The Map pill shows the map with its controls in place of the list; a tapped pin previews its home there.
        compose.setContent { DomainTheme { SearchScreen(viewModelSearch = viewModel) } }
        compose.onNodeWithText("Map").performClick()
        compose.onNodeWithTag("search_map").assertExists()
        compose.onNodeWithTag("map_finger_search", useUnmergedTree = true).assertExists()
        // The clicked LatLng matches a key of mapMarkers, so its preview opens.
        viewModel.setEvent(SearchScreenEvent.MapPinClicked(LatLng(-33.8791, 151.1833)))
        assertTrue(viewModel.uiState.previewCardOpen)
        compose.onNodeWithText(pins.getValue(LatLng(-33.8791, 151.1833)).markerPrice).assertExists()
        // Only the clicked pin's home is previewed; the other Glebe home's price is not shown.
        compose.onNodeWithText(viewModel.uiState.propertyList.first { it.id == "2018000009" }.price).assertDoesNotExist()
        viewModel.setEvent(SearchScreenEvent.MapClicked)
        assertFalse(viewModel.uiState.previewCardOpen)
        // A tap where there is no pin opens nothing.
        viewModel.setEvent(SearchScreenEvent.MapPinClicked(LatLng(-33.0, 151.0)))
        assertFalse(viewModel.uiState.previewCardOpen)
    }

    @Test
    fun aroundMeSearchesTheMapWindowInsteadOfTheSuburbs() {
        val viewModel = started(listOf(LocationState(state = "NSW", suburb = "Glebe", postcode = "2037")))
        viewModel.movedAroundSurryHills(aroundMe = true)

        // Around me drops the suburbs and searches by the window's bounds, so the Surry Hills
        // homes replace Glebe's.
        assertEquals(MapSearchType.AROUND_ME_SEARCH, viewModel.uiState.searchType)
        assertEquals(null, viewModel.uiState.searchCriteriaEntity.locations)
        assertEquals(-33.880, viewModel.uiState.searchCriteriaEntity.mapBounds!!.northWest.latitude, 0.0)
        assertEquals(151.215, viewModel.uiState.searchCriteriaEntity.mapBounds!!.southEast.longitude, 0.0)
        assertEquals(setOf("2018000005", "2018000006"), viewModel.ids())
    }

    @Test
    fun anAreaDrawnWithAFingerSearchesOnlyInsideItAndClosingTheToolForgetsIt() {
        val viewModel = started(listOf(LocationState(state = "NSW", suburb = "Surry Hills", postcode = "2010")))
        assertEquals(setOf("2018000005", "2018000006"), viewModel.ids())

        // The map's finger-search button turns the tool on.
        compose.setContent { DomainTheme { SearchScreen(viewModelSearch = viewModel) } }
        compose.onNodeWithText("Map").performClick()
        // The tag is looked up in the unmerged semantics tree, where it sits on a node of its own.
        compose.onNodeWithTag("map_finger_search", useUnmergedTree = true).performClick()
        assertTrue(viewModel.uiState.fingerSearchButtonSelected)
        assertTrue(viewModel.uiState.fingerSearch.isFingerSearch)
        val before = viewModel.uiState.searchCriteriaEntity
        // A square about 0.001 degrees on each side, which holds only 2018000005 of the two Surry
        // Hills homes.
        val drawn = listOf(point(-33.882, 151.208), point(-33.882, 151.209), point(-33.883, 151.209), point(-33.883, 151.208))
        viewModel.setEvent(SearchScreenEvent.SearchAreaDrawingCompleted(drawn))
        searched(viewModel, before)

        assertEquals(MapSearchType.FINGER_SEARCH, viewModel.uiState.searchType)
        // Four drawn points give four polygon points; the first is not repeated to close the
        // shape.
        assertEquals(4, viewModel.uiState.searchCriteriaEntity.boundingPolygon!!.size)
        assertEquals(setOf("2018000005"), viewModel.ids())
        assertEquals("", viewModel.uiState.searchText)

        // Turning the tool off clears the drawn points without a new search being awaited.
        viewModel.setEvent(SearchScreenEvent.FingerSearchButtonClicked(false))
        assertFalse(viewModel.uiState.fingerSearch.isFingerSearch)
        assertEquals(null, viewModel.uiState.fingerSearch.geoLocations)
    }

    @Test
    fun recentlySoldHomesArePinnedOnAStreetLevelMapOnceTheFilterAsksForThem() {
        val viewModel = started(listOf(LocationState(state = "NSW", suburb = "Glebe", postcode = "2037")))
        // A plain map move, not around me, keeps the sold homes question to the filter and the
        // zoom.
        viewModel.movedAroundSurryHills(aroundMe = false)
        // Without the filter the map only shows the homes for sale.
        assertFalse(viewModel.uiState.mapMarkers.values.any { it.isSoldProperty })

        // More filters: "Recently sold" on and applied; once stored, the results search again.
        model(AllFilterScreenViewModel::class.java) // kept for the sheet, as the hosting fragment keeps it
        // AllFilterScreenViewModel is created in the activity's store before the sheet opens, so
        // the sheet is given that instance.
        compose.setContent { DomainTheme { SearchScreen(viewModelSearch = viewModel) } }
        compose.onNodeWithTag("FILTER_PILL_MORE_FILTERS").performScrollTo().performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithTag("ALL_FILTERS_SCREEN").fetchSemanticsNodes().isNotEmpty() }
        // The switch's tag ends with its label, space included.
        compose.onNodeWithTag("ALL_FILTERS_SWITCH_Recently sold").performClick()
        // Toggling the switch alone starts no search; this criteria is captured before Apply,
        // which does.
        val unfiltered = viewModel.uiState.searchCriteriaEntity
        compose.onNodeWithTag("ALL_FILTERS_APPLY_BUTTON").performClick()
        searched(viewModel, unfiltered)
        assertEquals(true, viewModel.uiState.localSearchCriteria.showRecentlySoldProperties)
        assertFalse(viewModel.uiState.showAllFiltersScreen)

        // The sold homes in the map window come as pins of their own; the list keeps the homes for sale.
        val sold = viewModel.uiState.mapMarkers.values.filter { it.isSoldProperty }
        // 2018000008 is pinned as sold but is not among the listed ids checked below.
        assertEquals(listOf("2018000008"), sold.flatMap { pin -> pin.listings.map { it.id } })
        assertTrue(sold.all { it.markerPrice.startsWith("$") })
        assertEquals(setOf("2018000005", "2018000006"), viewModel.ids())

        // Zoomed out past street level they are not asked for.
        val zoomedOut = viewModel.uiState.searchCriteriaEntity
        // The same bounds and centre as before, but zoom 12 in place of 15; the remaining
        // arguments match movedAroundSurryHills with aroundMe false.
        viewModel.setEvent(
            SearchScreenEvent.MapWindowUpdated(viewModel.uiState.mapBounds!!, "", LatLng(-33.882, 151.209), true, 12f, 0f, false, false),
        )
        searched(viewModel, zoomedOut)
        assertFalse(viewModel.uiState.mapMarkers.values.any { it.isSoldProperty })
    }
}
