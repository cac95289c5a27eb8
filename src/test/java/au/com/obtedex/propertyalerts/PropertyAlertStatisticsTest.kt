/*
 * Drives the search results screen under Robolectric against a local stub server to check that
 * creating and then removing a property alert from the bell yields matching statistics events.
 * Setup points the app's API settings at the server, turns the group-statistics flag on, shuts
 * down the Segment client from the existing graph, stores a signed-in account, restarts the app
 * and then loads the trackers, in that order. The test seeds the shared view models, runs a Glebe
 * search, composes the screen and clicks through the alert sheet. Between polls, waitFor pumps the
 * main looper and the compose clock, since results and events arrive on other threads.
 */
package au.com.obtedex.propertyalerts

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.searchui.presentation.screens.SearchScreen
import au.com.obtedex.searchui.presentation.state.FilterRangeLists
import au.com.obtedex.searchui.presentation.state.SearchScreenEvent
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel
import au.com.obtedex.stubserver.ApiStubServer
import com.segment.analytics.Analytics
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import dagger.internal.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import au.com.obtedex.searchui.R as SearchR

/**
 * With the group-statistics tracker switched on in the app's settings and tracking allowed by the server, the
 * alerts made and removed from the results screen's bell reach the statistics service as their events.
 */
@RunWith(RobolectricTestRunner::class)
class PropertyAlertStatisticsTest {

    /**
     * The activity from this rule supplies the application, the resources and the ViewModelStore
     * that both setup and the test use.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var server: ApiStubServer

    @Before
    fun startWithGroupStatisticsOn() {
        // Started first because its URLs are written into the preferences just below.
        server = ApiStubServer.start()
        val app = compose.activity.application as DomainApplication
        // commit() writes synchronously, so the URLs and the flag are already stored when
        // debugRestart runs further down.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putBoolean("TRACKING_GROUP_STATS", true)
            .commit()
        // The graph of the start holds the Segment client under the app's one tag; it ends before the graph is rebuilt.
        val segment = DIComponents.modelsComponent.javaClass.getDeclaredField("provideSegmentAnalyticsProvider").apply { isAccessible = true }
        ((segment.get(DIComponents.modelsComponent) as Provider<*>).get() as Analytics).shutdown()
        // The member is signed in: users.json's first, with the token the server's sign-in gave.
        SharedPreferenceAccountStorage(app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE))
            .saveAccount(DomainAccount(server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null))
        app.debugRestart()
        // What the application does on start: the V3 trackers that are switched on and allowed start.
        DIComponents.modelsComponent.trackingSubComponent().create().trackingLoader().load()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun anAlertMadeAndRemovedFromTheBellReachesTheStatisticsServiceAsItsEvents() {
        val factory = DIComponents.modelsComponent.viewModelsFactory()
        // The result is unused: the call only makes the activity's store hold the alert view model
        // before the screen is composed, and later lookups with the same activity and factory
        // return this same instance.
        ViewModelProvider(compose.activity, factory)[PropertyAlertViewModel::class.java]
        val viewModel = ViewModelProvider(compose.activity, factory)[SearchViewModel::class.java]
        // userId 1 is the value the statistics event must carry as UserId below, not the 5001 of
        // the stored account.
        val member = UserAccount(isLoggedIn = true, userId = 1, subjectId = "member-1")
        viewModel.setEvent(SearchScreenEvent.UserAccountChanged(member))
        val res = compose.activity.resources
        fun ints(id: Int) = res.getIntArray(id).toList()
        // Eight range lists, read from the app and search-ui resources in the order
        // FilterRangeLists takes them.
        val ranges = FilterRangeLists(ints(R.array.buy_price_list), ints(R.array.rent_price_list), ints(R.array.bed_count_list),
            ints(R.array.bathroom_count_list), ints(R.array.parking_count_list), ints(SearchR.array.property_size_metres_list),
            ints(SearchR.array.property_size_acres_list), ints(SearchR.array.property_size_hectares_list))
        val glebe = LocationState(state = "NSW", suburb = "Glebe", postcode = "2037")
        viewModel.setEvent(SearchScreenEvent.InitScreen(false, member, "Glebe NSW 2037", listOf(glebe), emptyList(), ranges, false, emptyList()))
        // Waits until the search has finished and returned at least one listing, so the screen is
        // composed with results.
        waitFor { !viewModel.uiState.inProgress && viewModel.uiState.propertyList.isNotEmpty() }
        compose.setContent { DomainTheme { SearchScreen(viewModelSearch = viewModel) } }

        compose.onNodeWithContentDescription("Property alert").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Create alert").performClick()
        // The removal steps below must wait for this, since the second bell tap acts on the saved
        // search.
        waitFor { viewModel.uiState.savedSearch != null }
        compose.onNodeWithContentDescription("Property alert").performClick()
        compose.waitForIdle()
        // With a saved search present, the sheet offers removal, and success clears savedSearch.
        compose.onNodeWithText("Remove alert").performClick()
        waitFor { viewModel.uiState.savedSearch == null }

        // The tracker sends its queue every few seconds, the results' card impressions among it.
        fun alertEvents() = server.statisticsEvents().map { it.getAsJsonObject("Data") }
            .filter { it.get("EventName").asString.endsWith("Property Alert") }
        // Non-alert events such as the card impressions are filtered out, so two matches means
        // both alert events have arrived.
        waitFor(15_000) { alertEvents().size >= 2 }
        val events = alertEvents()
        // Checks both the order and the exact count, so a third alert event would fail here.
        assertEquals(listOf("Create Property Alert", "Remove Property Alert"), events.map { it.get("EventName").asString })
        val created = events.first().getAsJsonObject("MetaData")
        assertEquals("SearchNotificationBellTap", created.get("EventSourceDetails").asString)
        // Matches the userId of the UserAccount sent to the view model.
        assertEquals(1, created.get("UserId").asInt)
        // The first location of the request must carry the suburb set in the InitScreen event.
        assertEquals("Glebe", created.getAsJsonObject("SearchRequest").getAsJsonArray("Locations")[0].asJsonObject.get("suburb").asString)
    }

    /** Runs the main looper until [done] holds; the server answers on other threads. */
    private fun waitFor(timeout: Long = 30_000, done: () -> Boolean) {
        // The default is 30 s, and the test above passes 15 s for the event wait.
        val end = System.currentTimeMillis() + timeout
        // Idling once before the loop lets an already-posted result satisfy done without any
        // sleep.
        shadowOf(Looper.getMainLooper()).idle()
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            // Recomposition runs on the rule's clock: let a frame pass.
            compose.mainClock.advanceTimeByFrame()
        }
        // Rechecks after the loop, so a condition met right at the deadline still passes;
        // otherwise the test fails with this message.
        assertTrue("timed out", done())
    }
}
