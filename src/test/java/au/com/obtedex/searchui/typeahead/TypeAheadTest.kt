/*
 * Drives the location search activity's Compose type-ahead against a stub API server under
 * Robolectric. Setup starts the server, stores its URLs in the app's preferences, calls
 * debugRestart and sets the new_search_experience_enabled preference to true. typeAhead then
 * builds the activity and takes the view model from its single fragment. Each test acts through
 * the Compose tree by test tag, or by sending TypeAheadScreenEvents straight to the view model. It
 * then polls with waitFor until the state, or the activity's finishing flag, shows the outcome,
 * and reads the result intent from the activity's shadow.
 */
package au.com.obtedex.searchui.typeahead

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import au.com.obtedex.common.model.AroundMyLocationModelImpl
import au.com.obtedex.core.ui.state.FilterTypes
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.searchui.R
import au.com.obtedex.searchui.presentation.state.FilterRangeLists
import au.com.obtedex.searchui.presentation.state.MapSearchSubType
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.feature.locationsearch.LocationSearchActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import kotlinx.coroutines.runBlocking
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
 * The Compose type-ahead, as the location search shows it once the new search is on (Labs' "New search"
 * switch): typed text gives the server's suggestions, and the chosen suburbs are handed back as the search.
 */
@RunWith(RobolectricTestRunner::class)
class TypeAheadTest {

    /**
     * createEmptyComposeRule starts no activity of its own; it works on the Compose content of the
     * activity typeAhead builds, so node lookups only work after typeAhead has run.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Started in each setup and stopped after each test, so every test gets its own server.
     */
    private lateinit var server: ApiStubServer
    /**
     * A getter, so each use asks the provider for the current application instead of keeping one
     * reference.
     */
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServerWithTheNewSearchOn() {
        server = ApiStubServer.start()
        // commit writes synchronously, so both URLs are in the preferences before debugRestart
        // runs on the next line.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        app.debugRestart()
        // runBlocking waits for the DataStore edit to finish, so the flag is stored before any
        // test builds the activity.
        runBlocking { app.userPreferenceDataStore.edit { it[booleanPreferencesKey("new_search_experience_enabled")] = true } }
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Polls done until a 30-second wall-clock deadline, draining the main looper each round and,
     * when screen is true, waiting for Compose to go idle. After that it asserts done once more,
     * so a timeout fails with message. Tests that drive only the view model pass screen = false to
     * skip the Compose wait. message is called only after polling stops, so its text shows the
     * final state.
     */
    private fun waitFor(message: () -> String = { "timed out" }, screen: Boolean = true, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            // Runs the tasks queued on the main looper, so work posted there by the view model or
            // the activity moves on between checks.
            shadowOf(Looper.getMainLooper()).idle()
            if (screen) compose.waitForIdle()
            // The short sleep lets work on other threads, such as replies from the stub server,
            // arrive between rounds.
            Thread.sleep(20)
        }
        assertTrue(message(), done())
    }

    /**
     * Builds and sets up LocationSearchActivity, then idles the main looper so work posted during
     * setup has run before the fragment list is read. single() fails the test if the activity
     * holds no fragment or more than one.
     */
    private fun typeAhead(): Pair<LocationSearchActivity, TypeAheadViewModel> {
        val activity = Robolectric.buildActivity(LocationSearchActivity::class.java, Intent(app, LocationSearchActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single() as TypeAheadFragment
        // Looked up in the fragment's own ViewModelStore, which keeps one instance per class, so a
        // view model the fragment created there is the one returned.
        return activity to ViewModelProvider(fragment)[TypeAheadViewModel::class.java]
    }

    @Test
    fun typedTextSuggestsTheServersSuburbsAndTheChosenTwoAreHandedBackAsTheSearch() {
        val (activity, viewModel) = typeAhead()
        compose.onNodeWithTag(TYPE_AHEAD_QUERY_TEXT).performTextInput("Surr")
        // Moves the Compose main clock 300 ms past the typing, so time-based waits in the UI run
        // out without real waiting.
        compose.mainClock.advanceTimeBy(300)
        // The failure message prints the query and the suggestion names, so a timeout shows
        // whether the text arrived and what came back.
        waitFor({ "query=" + viewModel.uiState.query + " suggestions=" + viewModel.uiState.suggestionList.map { it.displayName } }) { compose.onAllNodes(hasText("Surry Hills", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // Substring matching can find more than one node for the suburb; the first one is clicked.
        compose.onAllNodes(hasText("Surry Hills", substring = true))[0].performClick()
        // Each pick adds one entry to selectedLocations: 1 here, and 2 after Glebe.
        waitFor { viewModel.uiState.selectedLocations.size == 1 }

        // performTextReplacement replaces the field's text, so the new query is "Gle" and not
        // "SurrGle".
        compose.onNodeWithTag(TYPE_AHEAD_QUERY_TEXT).performTextReplacement("Gle")
        compose.mainClock.advanceTimeBy(300)
        waitFor { compose.onAllNodes(hasText("Glebe", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Glebe", substring = true))[0].performClick()
        waitFor { viewModel.uiState.selectedLocations.size == 2 }

        compose.onNodeWithTag("TYPE_AHEAD_SEARCH_BUTTON").performClick()
        // isFinishing turns true as soon as finish has been called, before the activity is
        // destroyed, so the result is already set when the wait ends.
        waitFor { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        // The LocationState list keeps the order of the picks. SearchText names the first suburb
        // plus a count of the rest: two picks give "Surry Hills & 1 more".
        val chosen = result.getParcelableArrayListExtra<LocationState>("LocationState")!!
        assertEquals(listOf("Surry Hills", "Glebe"), chosen.map { it.suburb })
        assertEquals("Surry Hills & 1 more", result.getStringExtra("SearchText"))
        assertFalse(result.getBooleanExtra("PerformLocationSearch", false))
    }

    @Test
    fun blankTextAsksTheServerNothingAndClearingEmptiesTheSuggestions() {
        val (_, viewModel) = typeAhead()
        // Sent straight to the view model without the Compose field, so the test controls the
        // exact query string.
        viewModel.setEvent(TypeAheadScreenEvent.GetLocationSuggestion("Surr"))
        waitFor { viewModel.uiState.suggestionList.isNotEmpty() }
        val before = viewModel.uiState.suggestionList

        // A query of spaces only; the list from "Surr" must stay as it was.
        viewModel.setEvent(TypeAheadScreenEvent.GetLocationSuggestion("   "))
        // A fixed real-time pause followed by a looper drain gives any delayed handling time to
        // run before the check that nothing replaced the list.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, viewModel.uiState.suggestionList)

        // Both fields are checked right after setEvent with no wait, so ClearQuery has to take
        // effect before setEvent returns.
        viewModel.setEvent(TypeAheadScreenEvent.ClearQuery)
        assertEquals("", viewModel.uiState.query)
        assertTrue(viewModel.uiState.suggestionList.isEmpty())
    }

    @Test
    fun filtersChosenBeforeSearchingAreKeptForTheNextSearchButAnUnsetPriceIsNot() {
        val (activity, viewModel) = typeAhead()
        // The fragment's injected factory, reused below to build a second view model outside any
        // fragment.
        val factory = (activity.supportFragmentManager.fragments.single() as TypeAheadFragment).viewModelFactory
        viewModel.setEvent(TypeAheadScreenEvent.GetLocationSuggestion("Glebe"))
        waitFor(screen = false) { viewModel.uiState.suggestionList.isNotEmpty() }
        viewModel.setEvent(TypeAheadScreenEvent.ItemSelected(viewModel.uiState.suggestionList.first()))
        // Bed count 2 to 3 with the last flag true, and price 4 to 9 with it false. After the
        // search, only the bed filter comes back set.
        viewModel.setEvent(TypeAheadScreenEvent.IndividualFilterApplied(FilterTypes.BED_COUNT, 2, 3, true))
        viewModel.setEvent(TypeAheadScreenEvent.IndividualFilterApplied(FilterTypes.PRICE, 4, 9, false))
        viewModel.setEvent(TypeAheadScreenEvent.SearchClicked)
        waitFor(screen = false) { activity.isFinishing }

        // The next type-ahead of a recent search starts from the filters stored with this one.
        val res = app.resources
        // Reads an int-array resource into a list; the eight lists fill FilterRangeLists in the
        // order its constructor takes them.
        fun ints(id: Int) = res.getIntArray(id).toList()
        val ranges = FilterRangeLists(ints(R.array.buy_price_list), ints(R.array.rent_price_list), ints(R.array.bed_count_list),
            ints(R.array.bathroom_count_list), ints(R.array.parking_count_list), ints(R.array.property_size_metres_list),
            ints(R.array.property_size_acres_list), ints(R.array.property_size_hectares_list))
        // A fresh ViewModelStore gives a new instance that is unrelated to the first one, so
        // filters it shows were not carried in memory.
        val next = ViewModelProvider(ViewModelStore(), factory)[TypeAheadViewModel::class.java]
        next.setEvent(TypeAheadScreenEvent.LoadData(MapSearchSubType.RECENT, ranges))
        // Waits until loading has set the bed pill; only then is the price pill checked to be
        // unset.
        waitFor(screen = false) { next.uiState.filterPillsState.bedFilterPill.criteriaSet }
        val pills = next.uiState.filterPillsState
        assertEquals(2 to 3, pills.bedFilterPill.selectedButtonMin to pills.bedFilterPill.selectedButtonMax)
        assertFalse(pills.priceFilterPill.criteriaSet)
    }

    @Test
    fun currentLocationHandsBackAnAroundMeSearchWithNoPlace() {
        val (activity, _) = typeAhead()
        // useUnmergedTree finds the tag even when its node is merged into a parent's semantics.
        compose.onNodeWithTag("TYPE_AHEAD_CURRENT_LOCATION", useUnmergedTree = true).performClick()
        waitFor(screen = false) { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("PerformLocationSearch", false))
        assertNull(shadowOf(activity).resultIntent.getParcelableArrayListExtra<LocationState>("LocationState"))
        // Also checks that the app-wide around-my-location model, taken from the DI graph, was
        // switched on.
        assertTrue((DIComponents.modelsComponent.aroundMyLocationModel() as AroundMyLocationModelImpl).isAroundMyLocation)
    }
}
