/*
 * Tests the results screen by driving SearchViewModel with SearchScreenEvents against a local stub
 * server, then drawing SearchScreen into a plain ComponentActivity. View models come from the
 * app's own factory and are stored in the activity's ViewModelStore, unless a test passes a new
 * store to get a fresh instance. Most tests start from glebe(), and a later event then changes the
 * criteria. idleUntil runs the main looper until the criteria object is replaced and no search is
 * in progress. The checks cover both uiState and the nodes drawn after setContent.
 */
package au.com.obtedex.searchui.presentation.viewmodel

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.performScrollTo
import au.com.obtedex.common.model.searchservice.SearchCriteriaImpl
import au.com.obtedex.common.model.searchservice.SearchLocationInfo
import au.com.obtedex.common.model.searchservice.SearchLocationInfoImpl
import au.com.obtedex.common.model.searchservice.SuburbInfoImpl
import au.com.obtedex.core.ui.state.FilterTypes
import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.mapper.OldSearchCriteriaMapper
import au.com.obtedex.searchui.presentation.screens.SearchScreen
import au.com.obtedex.searchui.presentation.screens.allfilters.AllFilterScreenViewModel
import au.com.obtedex.searchui.presentation.state.FilterRangeLists
import au.com.obtedex.searchui.presentation.state.SearchScreenEvent
import au.com.obtedex.stubserver.ApiStubServer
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
import au.com.obtedex.core.ui.R as CoreR
import au.com.obtedex.searchui.R as SearchR

/**
 * The results screen against the stub server: a suburb searched with its surrounding suburbs lists their homes too,
 * under the nearby suburbs' header, until More filters' switch turns them off,
 * the recently sold onboarding on the map until it is dismissed, and an agency featured where no listing is found,
 * whose card opens its profile.
 */
@RunWith(RobolectricTestRunner::class)
class NearbySoldAndAgencyResultsTest {

    /**
     * The rule's activity hosts setContent and owns the default ViewModelStore.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var server: ApiStubServer
    private val activity get() = compose.activity

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        val app = activity.application as DomainApplication
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // The addresses are committed synchronously before debugRestart; the rule's activity
        // already exists at this point.
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Reads eight integer arrays from resources, in the order FilterRangeLists takes them, for the
     * init and recent-search events.
     */
    private fun ranges(): FilterRangeLists {
        val res = activity.resources
        fun ints(id: Int) = res.getIntArray(id).toList()
        return FilterRangeLists(ints(R.array.buy_price_list), ints(R.array.rent_price_list), ints(R.array.bed_count_list),
            ints(R.array.bathroom_count_list), ints(R.array.parking_count_list), ints(SearchR.array.property_size_metres_list),
            ints(SearchR.array.property_size_acres_list), ints(SearchR.array.property_size_hectares_list))
    }

    /**
     * Uses the app's view model factory: the same store returns the same instance, while a new
     * ViewModelStore yields a new one.
     */
    private fun <T : ViewModel> model(type: Class<T>, store: ViewModelStore = activity.viewModelStore): T =
        ViewModelProvider(store, DIComponents.modelsComponent.viewModelsFactory())[type]

    /** The results screen's view model searching Glebe, as the location search hands it over. */
    private fun glebe(store: ViewModelStore = activity.viewModelStore): SearchViewModel {
        val viewModel = model(SearchViewModel::class.java, store)
        val glebe = listOf(LocationState(state = "NSW", suburb = "Glebe", postcode = "2037"))
        // Empty lists and the resource ranges go with Glebe's text and location.
        viewModel.setEvent(SearchScreenEvent.InitScreen(false, null, "Glebe NSW 2037", glebe, emptyList(), ranges(), false, emptyList()))
        // Waits for a finished search with results, not for a set count.
        idleUntil { !viewModel.uiState.inProgress && viewModel.uiState.propertyList.isNotEmpty() }
        return viewModel
    }

    /**
     * Unlike the home-shell tests' waitFor, this only idles the main looper and sleeps, without
     * advancing the Compose clock. It waits up to 30 seconds, with a final check.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("timed out", condition())
    }

    /**
     * A set, so the checks ignore list order.
     */
    private fun SearchViewModel.ids() = uiState.propertyList.map { it.id }.toSet()

    @Test
    fun aSuburbSearchedWithItsSurroundingSuburbsListsTheirHomesUnderTheNearbySuburbsHeader() {
        val viewModel = glebe()
        assertEquals(setOf("2018000009", "2018000010"), viewModel.ids())
        compose.setContent { DomainTheme { SearchScreen(viewModelSearch = viewModel) } }
        // Before any surrounding suburbs are searched, no nearby-suburbs section is drawn.
        compose.onNodeWithTag("NEARBY_SUBURBS_COLUMN").assertDoesNotExist()

        // The location search hands Glebe back with its surrounding-suburbs switch on (its default).
        val before = viewModel.uiState.searchCriteriaEntity
        viewModel.setEvent(SearchScreenEvent.LocationsSubmitted(listOf(LocationState(state = "NSW", suburb = "Glebe", postcode = "2037", includeSurroundingSuburbs = true))))
        idleUntil { viewModel.uiState.searchCriteriaEntity !== before && !viewModel.uiState.inProgress }

        // Glebe's homes for sale and those of Sydney, Surry Hills and Newtown, within 3 km; Bondi's are not.
        assertEquals(
            setOf("2018000009", "2018000010", "2018000001", "2018000002", "2018000005", "2018000006", "2018000013", "2018000014"),
            viewModel.ids(),
        )
        // The header strings come from resources, and the second is formatted with the search
        // text.
        compose.onNodeWithText(activity.getString(CoreR.string.nearby_suburbs_loaded_title)).assertExists()
        compose.onNodeWithText(activity.getString(CoreR.string.nearby_suburbs_loaded_description, "Glebe NSW 2037")).assertExists()

        // More filters' switch shows the surrounding suburbs searched; turned off and applied, Glebe is searched alone.
        model(AllFilterScreenViewModel::class.java) // kept for the sheet, as the hosting fragment keeps it
        compose.onNodeWithTag("FILTER_PILL_MORE_FILTERS").performScrollTo().performClick()
        // waitUntil polls for up to 5 seconds until the sheet's node is in the tree.
        compose.waitUntil(5_000) { compose.onAllNodesWithTag("ALL_FILTERS_SCREEN").fetchSemanticsNodes().isNotEmpty() }
        val switch = compose.onNodeWithTag("ALL_FILTERS_SWITCH_" + activity.getString(SearchR.string.surrounding_suburbs))
        // runCatching turns a failed assertIsOn into false, so this waits for the switch to show
        // on rather than failing at once.
        compose.waitUntil(5_000) { runCatching { switch.assertIsOn() }.isSuccess }
        switch.performClick()
        // Read after the toggle and before apply, so only the search that apply starts ends the
        // wait.
        val withSuburbs = viewModel.uiState.searchCriteriaEntity
        compose.onNodeWithTag("ALL_FILTERS_APPLY_BUTTON").performClick()
        idleUntil { viewModel.uiState.searchCriteriaEntity !== withSuburbs && !viewModel.uiState.inProgress }
        // single() also checks that exactly one location remains.
        assertEquals(false, viewModel.uiState.searchCriteriaEntity.locations!!.single().includeSurroundingSuburbs)
        assertEquals(setOf("2018000009", "2018000010"), viewModel.ids())
    }

    @Test
    fun theRecentlySoldOnboardingShowsOnTheMapUntilDismissed() {
        // Glebe on the default route: the home shell hands the location search's criteria on as a recent search.
        val glebe = SearchLocationInfoImpl(category = SearchLocationInfo.LocationCategory.SUBURB, displayName = "Glebe, NSW 2037",
            name = "Glebe", stateShort = "NSW", state = "NSW", suburbInfo = SuburbInfoImpl("2037", "Glebe"))
        // The old-style criteria built from Glebe's suburb info are converted by the mapper, and
        // their locations feed the event too.
        val criteria = OldSearchCriteriaMapper.toNewSearchCriteria(SearchCriteriaImpl(locations = listOf(glebe)))
        val viewModel = model(SearchViewModel::class.java)
        viewModel.setEvent(SearchScreenEvent.HandleRecentSearch(null, criteria, "Glebe, NSW 2037", criteria.locations!!, emptyList(), ranges()))
        // The onboarding flag is set in the view model before any UI is drawn.
        idleUntil { viewModel.uiState.showRecentlySoldOnBoarding }

        compose.setContent { DomainTheme { SearchScreen(viewModelSearch = viewModel) } }
        // The onboarding is looked for only after switching to the map.
        compose.onNodeWithText("Map").performClick()
        compose.onNodeWithTag("RECENTLY_SOLD_ONBOARDING").assertExists()
        compose.onNodeWithText(activity.getString(SearchR.string.got_it)).performClick()
        compose.onNodeWithTag("RECENTLY_SOLD_ONBOARDING").assertDoesNotExist()

        // Seen once, it is not offered again to the next results screen (once the choice is stored on the IO thread).
        Thread.sleep(500)
        // A new ViewModelStore gives a fresh view model, which has to read the stored choice; the
        // sleeps around it give the IO write and read time.
        val next = glebe(ViewModelStore())
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(next.uiState.showRecentlySoldOnBoarding)
    }

    @Test
    fun whereNoListingIsFoundTheSuburbsAgencyIsFeaturedAndItsCardOpensItsProfile() {
        val viewModel = glebe()
        val before = viewModel.uiState.searchCriteriaEntity
        // Five bedrooms: no home in Glebe has five.
        viewModel.setEvent(SearchScreenEvent.IndividualFilterApplied(FilterTypes.BED_COUNT, 5, 5, true))
        // Waits for the bedroom filter's search to replace the criteria and finish.
        idleUntil { viewModel.uiState.searchCriteriaEntity !== before && !viewModel.uiState.inProgress }

        // The one item must be a PropertyListingState with a featured agency; the cast and !! fail
        // otherwise.
        val featured = (viewModel.uiState.propertyList.single() as PropertyListingState).featuredAgency!!
        assertEquals("Parkside Agents", featured.name)
        assertTrue(viewModel.uiState.showEmptyState)

        compose.setContent { DomainTheme { SearchScreen(viewModelSearch = viewModel) } }
        compose.onNodeWithText(activity.getString(SearchR.string.search_screen_empty_state)).assertExists()
        compose.onNodeWithText("Parkside Agents").performClick()
        // The profile's header names the agency, not its web address.
        val profileHeader = hasText("Parkside Agents") and hasAnyAncestor(hasTestTag("FEATURED_AGENCY_PROFILE"))
        compose.onNode(profileHeader).assertExists()
        compose.onNodeWithText(featured.profileUrl!!).assertDoesNotExist()
        // Cancel closes the profile, after which the same matcher finds nothing.
        compose.onNodeWithText(activity.getString(SearchR.string.listings_by_top_spot_agency_cancel_button_title)).performClick()
        compose.waitForIdle()
        compose.onNode(profileHeader).assertDoesNotExist()
    }
}
