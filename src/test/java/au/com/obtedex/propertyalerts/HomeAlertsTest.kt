/*
 * Tests the home-alerts screen reached from notification preferences, against the stub server.
 * Fixtures are created by posting GraphQL operations straight to the server with a token from its
 * sign-in, and the server is queried again to check what the app saved. The member is signed in by
 * storing an account whose token comes from that same sign-in. homeAlerts() walks from the
 * preferences activity to the alerts activity and waits for its list. Tests then tap a bell in
 * Compose and poll the main looper and the Compose clock together until the expected state
 * appears.
 */
package au.com.obtedex.propertyalerts

import android.content.Context
import android.content.Intent
import android.app.NotificationManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModel
import au.com.obtedex.searchui.presentation.ui.SearchFragment
import au.com.obtedex.mysearches.state.MySearchesEvent
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.common.SplashActivity
import au.com.obtedex.mysearches.viewmodel.MySearchesViewModel
import au.com.obtedex.propertyalerts.screen.main.PropertyAlertMainViewModel
import au.com.obtedex.propertyalerts.type.PropertyAlertScreenType
import au.com.obtedex.stubserver.ApiStubServer
import au.com.obtedex.userpreferencesui.R
import au.com.obtedex.userpreferencesui.presentation.state.NotificationPreferencesScreenEvent
import au.com.obtedex.userpreferencesui.presentation.ui.NotificationPreferencesFragment
import au.com.obtedex.userpreferencesui.presentation.ui.PreferencesActivity
import au.com.obtedex.userpreferencesui.presentation.viewmodel.NotificationPreferencesViewModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.ui.logindialog.LoginDialogActivity
import com.valdavio.domain.pojo.membership.DomainAccount
import java.net.HttpURLConnection
import java.net.URL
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

/**
 * Notification preferences' "Your home alerts" (the link domainapp://property_alert_activity) opens the member's
 * home alerts, listed from the stub server; a saved search's bell opens the step the alert flow chooses, and its alert
 * turned off and on again is saved there.
 */
@RunWith(RobolectricTestRunner::class)
class HomeAlertsTest {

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
        // commit() writes synchronously, so both URLs are stored before the restart.
        app.debugRestart()
    }

    /** Sign-in stores the member's account (users.json's first), as the app does. */
    private fun signIn() {
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE),
        ).saveAccount(
            DomainAccount(
                server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null,
            ),
        )
        // The restart comes after the account is saved, just as in setup it comes after the URLs.
        app.debugRestart()
    }

    @After
    fun stopServer() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        // Polls until done() holds or 30 s pass. The final assertTrue checks done() once more, so
        // a condition met on the last round still passes.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Recomposition runs on the rule's clock: let a frame pass.
            compose.mainClock.advanceTimeByFrame()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    private fun graphQl(operation: String, variables: String,
                        token: String? = server.signIn("alex.taylor@example.invalid", "harbour-view-1")): JsonObject {
        val connection = URL(server.graphQlUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        if (token != null) connection.setRequestProperty("Authorization", token)
        connection.outputStream.use { it.write("""{"operationName":"$operation","variables":$variables}""".toByteArray()) }
        val answer = connection.inputStream.use { String(it.readAllBytes()) }
        return JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data")
    }

    /** Whether the server has the saved search's new-properties alert on. */
    private fun homeAlertOnServer(): Boolean? =
        graphQl("SavedSearches", "{}").getAsJsonObject("savedSearchesV2").getAsJsonArray("savedSearches")
            .single().asJsonObject.getAsJsonArray("preferences")
            .map { it.asJsonObject }.firstOrNull { it.get("preferenceType").asString == "HOME_ALERTS" }
            ?.get("isActive")?.asBoolean

    private fun setHomeAlert(frequency: String) {
        // Always taps the first bell, so the tests that use this keep a single saved search.
        compose.onAllNodesWithTag("MY_SEARCHES_SEARCH_ITEM_BELL_BUTTON")[0].performClick()
        // The alert flow works out its first step off the main thread.
        waitFor { compose.onAllNodesWithText("Edit property alert").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Edit property alert").assertExists()
        // Opens the new-properties alert, picks the frequency by its label and submits.
        // waitForIdle after each tap lets the screen recompose before the next lookup by text.
        compose.onNodeWithText("New properties").performClick()
        compose.waitForIdle()
        compose.onNodeWithText(frequency).performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Update alert").performClick()
        compose.waitForIdle()
    }

    /** More → Preferences → Notification preferences → "Your home alerts", once it lists the searches. */
    private fun homeAlerts(): Pair<PropertyAlertActivity, MySearchesViewModel> {
        val preferences = Robolectric.buildActivity(PreferencesActivity::class.java, Intent(app, PreferencesActivity::class.java)).setup().get()
        val navHost = preferences.supportFragmentManager.findFragmentById(R.id.preferences_nav_host) as NavHostFragment
        // Navigates straight to notification preferences instead of tapping through the
        // preferences list.
        navHost.navController.navigate(R.id.action_preferencesFragment_to_notificationPreferencesFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val notificationPreferences = navHost.childFragmentManager.primaryNavigationFragment as NotificationPreferencesFragment
        // Sends HomeAlertClicked directly to the fragment's view model.
        ViewModelProvider(notificationPreferences)[NotificationPreferencesViewModel::class.java]
            .setEvent(NotificationPreferencesScreenEvent.HomeAlertClicked)
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric only records the start; the alerts activity is built from this intent by
        // hand.
        val opened = shadowOf(preferences).nextStartedActivity
        assertEquals(PropertyAlertActivity::class.java.name, opened.component?.className)

        val homeAlerts = Robolectric.buildActivity(PropertyAlertActivity::class.java, opened).setup().get()
        val list = ViewModelProvider(homeAlerts)[MySearchesViewModel::class.java]
        // Ready once either list has entries: saved searches when signed in, recent searches when
        // signed out.
        waitFor { list.uiState.savedSearches.isNotEmpty() || list.uiState.recentSearches.isNotEmpty() }
        return homeAlerts to list
    }

    private fun savedOnServer(suburb: String): String =
        graphQl("CreateSavedSearch", """{"params":{"searchName":"$suburb","searchListingsParametersInput":""" +
            """{"listingType":"BUY","locations":[{"suburb":"$suburb","state":"NSW"}]}}}""")
            .getAsJsonObject("createSavedSearchV2").get("searchId").asString

    @Test
    fun yourHomeAlertsListsTheMembersAlertsAndSavesOneTurnedOffAndOn() {
        signIn()
        val glebe = savedOnServer("Glebe")

        val (_, list) = homeAlerts()
        // The list must hold exactly the search that was created, matched by id.
        assertEquals(listOf(glebe), list.uiState.savedSearches.map { it.searchId })
        compose.waitForIdle()
        compose.onNodeWithText("Saved searches").assertExists()

        // Never turns the alert off and Daily turns it back on; each change is checked on the
        // server, not in the app's state.
        setHomeAlert("Never")
        waitFor { homeAlertOnServer() == false }
        setHomeAlert("Daily")
        waitFor { homeAlertOnServer() == true }
    }

    @Test
    fun theBellShowsTheSearchsOwnAlerts() {
        signIn()
        // The search carries its own preferences: new-properties alerts on at Immediately, and
        // pre-market alerts off at Never.
        graphQl("CreateSavedSearch", """{"params":{"searchName":"Glebe","searchListingsParametersInput":""" +
            """{"listingType":"SALE","locations":[{"suburb":"Glebe","state":"NSW"}]},"preferences":[""" +
            """{"preferenceType":"HOME_ALERTS","deliveryType":"PUSH","frequency":"IMMEDIATE","isActive":true},""" +
            """{"preferenceType":"PREMARKET_LISTINGS","deliveryType":"PUSH","frequency":"NEVER","isActive":false}]}}""")
        homeAlerts()

        compose.onAllNodesWithTag("MY_SEARCHES_SEARCH_ITEM_BELL_BUTTON")[0].performClick()
        waitFor { compose.onAllNodesWithText("Edit property alert").fetchSemanticsNodes().isNotEmpty() }
        // The flow shows the frequencies this search already has, Immediately and Never, and not
        // Daily.
        compose.onNodeWithText("Immediately").assertExists()
        compose.onNodeWithText("Never").assertExists()
        compose.onNodeWithText("Daily").assertDoesNotExist()
    }

    @Test
    fun theBellOpensTheStepTheAlertFlowChoosesNoneWithNotificationsOffAndTheSavedSearchsAlertOtherwise() {
        signIn()
        savedOnServer("Glebe")
        val (homeAlerts, list) = homeAlerts()
        // The shadow of the system notification manager lets the test switch the app's
        // notifications off and on.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Looked up through the activity's provider each time, which returns the stored instance
        // once one exists.
        fun flow() = ViewModelProvider(homeAlerts)[PropertyAlertMainViewModel::class.java]

        // With notifications off, the flow is expected to settle on ENABLE_NOTIFICATION with the
        // new-properties dialog flag cleared and no edit screen shown.
        notifications.setNotificationsEnabled(false)
        compose.onAllNodesWithTag("MY_SEARCHES_SEARCH_ITEM_BELL_BUTTON")[0].performClick()
        compose.waitForIdle()
        waitFor { flow().uiState.screenToDisplay == PropertyAlertScreenType.ENABLE_NOTIFICATION && !list.uiState.shouldShowNewPropertyAlertsDialog }
        compose.onNodeWithText("Edit property alert").assertDoesNotExist()

        notifications.setNotificationsEnabled(true)
        compose.onAllNodesWithTag("MY_SEARCHES_SEARCH_ITEM_BELL_BUTTON")[0].performClick()
        compose.waitForIdle()
        // Checked right after the tap: with notifications on, the list has set the dialog flag
        // before the flow settles on FREQUENCY.
        assertTrue(list.uiState.shouldShowNewPropertyAlertsDialog)
        waitFor { flow().uiState.screenToDisplay == PropertyAlertScreenType.FREQUENCY }
        waitFor { compose.onAllNodesWithText("Edit property alert").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aTappedSearchOpensTheResultsScreenWithItInTheHomeShell() {
        signIn()
        val newtown = savedOnServer("Newtown")
        val (homeAlerts, list) = homeAlerts()

        // Sends the item-click event for the one saved search straight to the list's view model.
        list.setEvent(MySearchesEvent.RecentSearchesItemClicked(list.uiState.savedSearches.single()))
        shadowOf(Looper.getMainLooper()).idle()
        val link = shadowOf(homeAlerts).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        // The launcher activity takes the app's links and hands them to the home shell, whose graph opens the results.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        // The splash's recorded intent opens the home shell. Its primary nav host is then polled
        // until the search fragment is on top.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val tab = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        waitFor { tab.childFragmentManager.primaryNavigationFragment is SearchFragment }
        val results = ViewModelProvider(tab.childFragmentManager.primaryNavigationFragment as SearchFragment)[SearchViewModel::class.java]
        // The results view model holds the saved search's id as its recent search id, and its only
        // location is Newtown.
        waitFor { results.uiState.recentSearchID == newtown }
        assertEquals(listOf("Newtown"), results.uiState.locationState.map { it.suburb })
    }

    @Test
    fun signedOutTheBellAsksTheMemberToSignInAndOpensNoAlert() {
        // Signed out, the searches are the recent ones (the saved ones are a member's).
        graphQl("CreateRecentSearch", """{"input":{"searchListingsParametersInput":{"listingType":"BUY","locations":[{"suburb":"Glebe","state":"NSW"}]}}}""", null)
        val (homeAlerts, _) = homeAlerts()

        compose.onAllNodesWithTag("MY_SEARCHES_SEARCH_ITEM_BELL_BUTTON")[0].performClick()
        compose.waitForIdle()

        // The bell starts the sign-in dialog activity instead of the alert flow, and no edit
        // screen appears.
        assertEquals(LoginDialogActivity::class.java.name, shadowOf(homeAlerts).nextStartedActivity.component?.className)
        compose.onNodeWithText("Edit property alert").assertDoesNotExist()
    }
}
