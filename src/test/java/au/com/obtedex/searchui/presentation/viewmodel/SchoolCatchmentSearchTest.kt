/*
 * Gets a school's catchment from the real LocationSearchActivity, built under Robolectric with its
 * type-ahead on, by typing and picking a suggestion. The chosen SchoolCatchmentState list is then
 * read from the activity's result intent. started() sends that list to SearchViewModel in an init
 * event and waits for the stub server's search, after which the test checks uiState and the drawn
 * SearchScreen. The view model lives in the rule activity's store, so every call to started() in
 * one test drives the same instance.
 */
package au.com.obtedex.searchui.presentation.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.school.state.SchoolCatchmentState
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.locationsearch.LocationSearchActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.searchui.presentation.screens.SearchScreen
import au.com.obtedex.searchui.presentation.state.FilterRangeLists
import au.com.obtedex.searchui.presentation.state.SearchScreenEvent
import au.com.obtedex.searchui.typeahead.TYPE_AHEAD_QUERY_TEXT
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import au.com.obtedex.searchui.R as SearchR

/**
 * A school chosen in the location search limits the results to its catchment (the stub server's catchment rings) and
 * shows the school above them; its card opens the school's profile.
 */
@RunWith(RobolectricTestRunner::class)
class SchoolCatchmentSearchTest {

    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var server: ApiStubServer

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        val app = compose.activity.application as DomainApplication
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    private fun started(locations: List<LocationState>, catchments: List<SchoolCatchmentState>): SearchViewModel {
        // The same activity store is used on every call, so a second started() in one test returns
        // and drives the first call's view model.
        val viewModel = ViewModelProvider(compose.activity, DIComponents.modelsComponent.viewModelsFactory())[SearchViewModel::class.java]
        val res = compose.activity.resources
        fun ints(id: Int) = res.getIntArray(id).toList()
        val ranges = FilterRangeLists(ints(R.array.buy_price_list), ints(R.array.rent_price_list), ints(R.array.bed_count_list),
            ints(R.array.bathroom_count_list), ints(R.array.parking_count_list), ints(SearchR.array.property_size_metres_list),
            ints(SearchR.array.property_size_acres_list), ints(SearchR.array.property_size_hectares_list))
        // Read before the event, so done() needs the criteria object that the init search
        // produces.
        val before = viewModel.uiState.searchCriteriaEntity
        // The search text is empty, so the given locations and catchments make up the search.
        viewModel.setEvent(SearchScreenEvent.InitScreen(false, null, "", locations, emptyList(), ranges, false, catchments))
        val end = System.currentTimeMillis() + 30_000
        // Also requires isSchoolSearch to match whether catchments were given, so both a school
        // search and a plain one wait until that flag settles.
        fun done() = viewModel.uiState.let {
            it.searchCriteriaEntity !== before && !it.inProgress && it.propertyList.isNotEmpty() &&
                it.searchSchoolState.isSchoolSearch == catchments.isNotEmpty()
        }
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checked once more after the loop, failing with search timed out.
        assertTrue("search timed out", done())
        return viewModel
    }

    /** The location search with the new search on (the type-ahead): [text] typed, and the suggested [school] chosen. */
    private fun schoolChosen(text: String, school: String): List<SchoolCatchmentState> {
        val app = compose.activity.application as DomainApplication
        // Written and awaited with runBlocking before the activity is built, so the activity
        // starts with the flag on.
        runBlocking { app.userPreferenceDataStore.edit { it[booleanPreferencesKey("new_search_experience_enabled")] = true } }
        val search = Robolectric.buildActivity(LocationSearchActivity::class.java, Intent(app, LocationSearchActivity::class.java)).setup().get()
        compose.onNodeWithTag(TYPE_AHEAD_QUERY_TEXT).performTextInput(text)
        val end = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds, with the Compose clock advancing 50 ms a pass, until some
        // node contains the school's name as a substring.
        while (compose.onAllNodes(hasText(school, substring = true)).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeBy(50)
            Thread.sleep(20)
        }
        compose.onAllNodes(hasText(school, substring = true))[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Picking a suggestion finishes the activity with its result.
        assertTrue(search.isFinishing)
        // !! fails if the result carries no SchoolCatchmentState list.
        return shadowOf(search).resultIntent.getParcelableArrayListExtra<SchoolCatchmentState>("SchoolCatchmentState")!!
    }

    @Test
    fun aSchoolsCatchmentIsSearchedAndItsCardOpensItsProfile() {
        val viewModel = started(emptyList(), schoolChosen("Harbour", "Harbour View Primary School"))

        // A school-only search, with no locations in the criteria.
        assertEquals(null, viewModel.uiState.searchCriteriaEntity.locations)
        assertEquals("Harbour View Primary School", viewModel.uiState.searchCriteriaEntity.schoolCatchments!!.single().name)
        // Only the listings inside the catchment come back.
        assertEquals(setOf("2018000001", "2018000002"), viewModel.uiState.propertyList.map { it.id }.toSet())
        assertEquals(1, viewModel.uiState.searchSchoolState.schoolCatchments!!.size)

        compose.setContent { DomainTheme { SearchScreen(viewModelSearch = viewModel) } }
        // useUnmergedTree finds texts inside a merged card as their own nodes.
        compose.onNodeWithText("Harbour View Primary School", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("12 Kent Street, Sydney NSW 2000", useUnmergedTree = true).assertExists()

        compose.onNodeWithTag("school_COLUMN").performClick()
        compose.waitForIdle()
        // The profile's name node shows once the card is tapped.
        compose.onNodeWithTag("SCHOOL_PROFILE_NAME", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("Students and staff", useUnmergedTree = true).assertExists()
        // Its figures, as the server works them out from the school's counts: enrolments and the share of full-time teaching.
        compose.onNodeWithText("410", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("90%", useUnmergedTree = true).assertExists()
    }

    @Test
    fun aSuburbSearchAfterASchoolShowsNoSchool() {
        // Built directly from a name and slug, without going through the location search.
        val harbourView = SchoolCatchmentState(name = "Harbour View Primary School", slug = "harbour-view-primary-school-sydney-nsw-2000")
        val viewModel = started(emptyList(), listOf(harbourView))
        assertTrue(viewModel.uiState.searchSchoolState.isSchoolSearch)

        // Same store, same view model: this second init event replaces the school search with
        // Glebe, and its return value is not needed.
        started(listOf(LocationState(state = "NSW", suburb = "Glebe", postcode = "2037")), emptyList())
        assertFalse(viewModel.uiState.searchSchoolState.isSchoolSearch)
        assertEquals(setOf("2018000009", "2018000010"), viewModel.uiState.propertyList.map { it.id }.toSet())
    }
}
