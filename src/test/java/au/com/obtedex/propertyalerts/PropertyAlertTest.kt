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
import au.com.obtedex.core.ui.state.SwipeState
import au.com.obtedex.propertyalerts.tracking.TrackingEventHelperImpl
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.searchui.presentation.screens.SearchScreen
import au.com.obtedex.searchui.presentation.state.FilterRangeLists
import au.com.obtedex.searchui.presentation.state.SearchScreenEffect
import au.com.obtedex.searchui.presentation.state.SearchScreenEvent
import au.com.obtedex.searchui.presentation.state.Source
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel
import au.com.obtedex.stubserver.ApiStubServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import au.com.obtedex.searchui.R as SearchR

/**
 * A property alert for the search on the results screen, against the stub server: the bell opens the alert, the
 * user picks how often they hear of off-market properties and creates it, and the server keeps the saved search.
 */
@RunWith(RobolectricTestRunner::class)
class PropertyAlertTest {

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
        // The member is signed in: users.json's first, with the token the server's sign-in gave.
        SharedPreferenceAccountStorage(app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE))
            .saveAccount(DomainAccount(server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null))
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    /** The results screen for Glebe, with the view models its fragment keeps (the alert's among them). */
    private fun glebeSearched(user: UserAccount): SearchViewModel {
        val factory = DIComponents.modelsComponent.viewModelsFactory()
        ViewModelProvider(compose.activity, factory)[PropertyAlertViewModel::class.java]
        val viewModel = ViewModelProvider(compose.activity, factory)[SearchViewModel::class.java]
        viewModel.setEvent(SearchScreenEvent.UserAccountChanged(user))
        search(viewModel, user, LocationState(state = "NSW", suburb = "Glebe", postcode = "2037"))
        waitFor { viewModel.uiState.let { !it.inProgress && it.propertyList.isNotEmpty() } }
        compose.setContent { DomainTheme { SearchScreen(viewModelSearch = viewModel) } }
        return viewModel
    }

    /** The results screen's search for [place], as the location search hands it on. */
    private fun search(viewModel: SearchViewModel, user: UserAccount, place: LocationState) {
        val res = compose.activity.resources
        fun ints(id: Int) = res.getIntArray(id).toList()
        val ranges = FilterRangeLists(ints(R.array.buy_price_list), ints(R.array.rent_price_list), ints(R.array.bed_count_list),
            ints(R.array.bathroom_count_list), ints(R.array.parking_count_list), ints(SearchR.array.property_size_metres_list),
            ints(SearchR.array.property_size_acres_list), ints(SearchR.array.property_size_hectares_list))
        val text = "${place.suburb} ${place.state} ${place.postcode}"
        viewModel.setEvent(SearchScreenEvent.InitScreen(false, user, text, listOf(place), emptyList(), ranges, false, emptyList()))
    }

    /** Runs the main looper until [done] holds; the server answers on other threads. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            // Recomposition runs on the rule's clock: let a frame pass.
            compose.mainClock.advanceTimeByFrame()
        }
        assertTrue("timed out", done())
    }

    /** The saved searches the stub server holds, as the app's SavedSearches query reads them. */
    private fun savedSearchesOnServer(): List<JsonObject> {
        val connection = URL(server.graphQlUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1"))
        connection.outputStream.use { it.write("""{"operationName":"SavedSearches","variables":{}}""".toByteArray()) }
        val body = connection.inputStream.use { String(it.readAllBytes()) }
        return JsonParser.parseString(body).asJsonObject.getAsJsonObject("data").getAsJsonObject("savedSearchesV2")
            .getAsJsonArray("savedSearches").map { it.asJsonObject }
    }

    @Test
    fun anAlertWithoutAnOffMarketFrequencyIsTrackedWithNoneForIt() {
        val record = TrackingEventHelperImpl().createPropertyAlertEvent(EventTrackingType.CREATE_PROPERTY_ALERT, null,
            SearchCriteriaEntity(), "", SwipeState.HALF_EXPANDED, "", "create", "DAILY", null, null, null, null, emptyMap())
        assertEquals("Daily", record.alertFrequency)
        assertNull(record.premarketAlertFrequency)
    }

    @Test
    fun theBellCreatesAnAlertForTheSearchThatTheServerKeeps() {
        val viewModel = glebeSearched(UserAccount(isLoggedIn = true, userId = 1, subjectId = "member-1"))

        // The user taps the bell: the alert opens with its two alerts, both daily.
        compose.onNodeWithContentDescription("Property alert").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("New properties").assertExists()
        compose.onNodeWithText("Off-market Properties").assertExists()

        // They choose never to hear of off-market properties, then create the alert.
        compose.onNodeWithText("Off-market Properties").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Never").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Create alert").performClick()
        waitFor { !viewModel.uiState.showPropertyAlertScreen }
        compose.waitForIdle()

        // The alert closes, the results say it is saved and the bell is on.
        compose.onNodeWithText("Create alert").assertDoesNotExist()
        compose.onNodeWithText("Alert saved").assertExists()
        assertTrue(viewModel.uiState.notificationAlertEnabled)

        // The server keeps the search with the new-properties alert on and the off-market one off.
        val saved = savedSearchesOnServer().single()
        assertTrue(saved.get("savedSearchName").asString.contains("Glebe"))
        val active = saved.getAsJsonArray("preferences").associate { p ->
            p.asJsonObject.get("preferenceType").asString to p.asJsonObject.get("isActive").asBoolean
        }
        assertEquals(mapOf("HOME_ALERTS" to true, "PREMARKET_LISTINGS" to false), active)
    }

    @Test
    fun theBellOnASavedSearchEditsItsAlertAndRemovingItDeletesTheSavedSearch() {
        val viewModel = glebeSearched(UserAccount(isLoggedIn = true, userId = 1, subjectId = "member-1"))
        compose.onNodeWithContentDescription("Property alert").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Create alert").performClick()
        waitFor { viewModel.uiState.savedSearch != null }
        assertEquals(1, savedSearchesOnServer().size)

        // Tapping the bell again edits the saved search's alert.
        compose.onNodeWithContentDescription("Property alert").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Edit property alert").assertExists()
        compose.onNodeWithText("Update alert").assertExists()
        compose.onNodeWithText("Remove alert").performClick()
        waitFor { !viewModel.uiState.showPropertyAlertScreen }

        assertTrue(savedSearchesOnServer().isEmpty())
        assertFalse(viewModel.uiState.notificationAlertEnabled)
        assertEquals(null, viewModel.uiState.savedSearch)
    }

    @Test
    fun aSignedOutUserIsAskedToSignInAndNoAlertIsMade() {
        val viewModel = glebeSearched(UserAccount(isLoggedIn = false))

        compose.onNodeWithContentDescription("Property alert").performClick()
        compose.waitForIdle()

        assertEquals(SearchScreenEffect.NavigateToLoginScreen(Source.ERROR), runBlocking { withTimeout(30_000) { viewModel.effect.first() } })
        assertFalse(viewModel.uiState.showPropertyAlertScreen)
        compose.onNodeWithText("Create alert").assertDoesNotExist()
        assertTrue(savedSearchesOnServer().isEmpty())
    }

    @Test
    fun anAlertTheServerCannotTakeStaysOpenWithItsErrorAndNoSearchIsSaved() {
        val viewModel = glebeSearched(UserAccount(isLoggedIn = true, userId = 1, subjectId = "member-1"))
        val alert = ViewModelProvider(compose.activity, DIComponents.modelsComponent.viewModelsFactory())[PropertyAlertViewModel::class.java]
        compose.onNodeWithContentDescription("Property alert").performClick()
        compose.waitForIdle()

        // The server goes away before the user creates the alert.
        server.stop()
        compose.onNodeWithText("Create alert").performClick()
        waitFor { alert.uiState.showErrorMessage }
        compose.waitForIdle()

        // The alert stays open with the error over its button, and the results keep no saved search.
        val message = alert.uiState.errorState?.userMessage ?: compose.activity.getString(R.string.property_alert_error)
        compose.onNodeWithText(message).assertExists()
        compose.onNodeWithText("Create alert").assertExists()
        assertTrue(viewModel.uiState.showPropertyAlertScreen)
        assertEquals(null, viewModel.uiState.savedSearch)
        assertFalse(viewModel.uiState.notificationAlertEnabled)
    }

    @Test
    fun immediateAlertsAreOfferedOnlyForASearchTheServerAllowsThemFor() {
        val member = UserAccount(isLoggedIn = true, userId = 1, subjectId = "member-1")
        val viewModel = glebeSearched(member)

        // Glebe has listings, so the server allows immediate alerts for it.
        compose.onNodeWithContentDescription("Property alert").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("New properties").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Immediately").assertExists()
        compose.onNodeWithText("Daily").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Close").performClick()
        waitFor { !viewModel.uiState.showPropertyAlertScreen }

        // A place with no listings: the server does not, and the frequency page offers daily or never only.
        search(viewModel, member, LocationState(state = "TAS", suburb = "Hobart", postcode = "7000"))
        waitFor { !viewModel.uiState.inProgress && !viewModel.uiState.allowsImmediatePropertyAlert }
        compose.onNodeWithContentDescription("Property alert").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("New properties").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Daily").assertExists()
        compose.onNodeWithText("Never").assertExists()
        compose.onNodeWithText("Immediately").assertDoesNotExist()
    }
}
