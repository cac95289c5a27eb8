/*
 * Opens the Notifications preferences screen against an ApiStubServer under Robolectric and checks
 * its view model in two cases: a save that reaches the server, and a save made after the server
 * has stopped. Each test gets a new server, the app's GraphQL and adapter URLs pointed at it, and
 * a stored signed-in account before the app restarts. openNotifications then follows the More tab
 * and the Preferences row to the screen. awaitUntil pumps the main looper while requests run.
 * subscriptionsOnTheServer queries the server directly, so a save is checked where it is stored
 * and not only in the UI.
 */
package au.com.obtedex.userpreferencesui.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import au.com.obtedex.userclient.businesslogic.state.SubscriptionState
import au.com.obtedex.userpreferencesui.R
import au.com.obtedex.userpreferencesui.presentation.state.NotificationPreferencesScreenEvent
import au.com.obtedex.userpreferencesui.presentation.state.PreferenceType
import au.com.obtedex.userpreferencesui.presentation.viewmodel.NotificationPreferencesViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R as AppR
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import java.net.HttpURLConnection
import java.net.URL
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
 * A signed-in member opens Notifications from the More tab's preferences menu: the rows of the subscriptions the
 * server has for them show, with their switches, and a switch turned on is saved on the server; a save the server
 * cannot take shows the error and leaves the switch as it was.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPreferencesJobTest {

    /**
     * lateinit; setUp assigns it before any test reads it.
     */
    private lateinit var server: ApiStubServer
    /**
     * JUnit creates a new instance for each test method, so this starts false in every test and is
     * set only by the test that stops the server itself.
     */
    private var stopped = false

    @Before
    fun setUp() {
        server = ApiStubServer.start()
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        // commit() stores both URLs synchronously, before the account is saved and the app
        // restarts.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // The token in the account is what server.signIn returns, the same call that
        // subscriptionsOnTheServer uses for its Authorization header.
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        ).saveAccount(
            DomainAccount(
                server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null
            )
        )
        // Runs after the URLs and the account are stored, so the restart follows both writes.
        app.debugRestart()
    }

    @After
    fun tearDown() {
        // Skips stop() when the test has already stopped the server.
        if (!stopped) server.stop()
    }

    @Test
    fun theMembersSubscriptionsShowAndASwitchTurnedOnIsSavedOnTheServer() {
        val viewModel = openNotifications()
        // Waits for the subscriptions to load before any row is read.
        awaitUntil { viewModel.uiState.showContent }

        // users.json: Predictive and Newsletter by email (one on, one off), Sydney's auction alert, Shortlist by push.
        val email = viewModel.uiState.emailPreferences.filter { it.showPreference }.associate { it.preferenceType to it.active }
        // associate keeps the last value for a repeated type, and map equality ignores order. This
        // checks which email rows are shown and whether each is on, but not the order they appear
        // in.
        assertEquals(mapOf(PreferenceType.Newsletter to false, PreferenceType.Predictive to true, PreferenceType.AuctionResults to false), email)
        // AuctionResults is listed among the email rows but has no switch.
        assertFalse(viewModel.uiState.emailPreferences.first { it.preferenceType == PreferenceType.AuctionResults }.showSwitch)
        // Only rows that are both shown and active are kept, so the shown push rows must include
        // exactly one active row, Shortlist.
        assertEquals(listOf(PreferenceType.Shortlist), viewModel.uiState.pushPreferences.filter { it.showPreference && it.active }.map { it.preferenceType })

        // The event names the subscription type and delivery type as plain strings, with true to
        // turn it on.
        viewModel.setEvent(NotificationPreferencesScreenEvent.PreferenceChanged(SubscriptionState("Newsletter", "EMAIL", true)))
        // The row turning on does not show that the save reached the server; the check below does.
        awaitUntil { viewModel.uiState.emailPreferences.first { it.preferenceType == PreferenceType.Newsletter }.active }
        assertFalse(viewModel.uiState.showErrorAlert)
        // The first argument is the failure message, so a failed check prints the server's reply.
        // The server is queried twice, and the expected JSON must match exactly, with no spaces
        // and this key order.
        assertTrue(subscriptionsOnTheServer(), subscriptionsOnTheServer().contains("""{"type":"Newsletter","deliveryType":"EMAIL","isActive":true}"""))
    }

    @Test
    fun aSaveTheServerCannotTakeShowsTheErrorAndKeepsTheSwitch() {
        val viewModel = openNotifications()
        awaitUntil { viewModel.uiState.showContent }
        // The load has already succeeded, so only the save that follows meets a stopped server.
        server.stop()
        // Recorded so that tearDown does not stop the server a second time.
        stopped = true

        viewModel.setEvent(NotificationPreferencesScreenEvent.PreferenceChanged(SubscriptionState("Newsletter", "EMAIL", true)))
        // awaitUntil gives up without an error, so the next line asserts the alert itself.
        awaitUntil { viewModel.uiState.showErrorAlert }
        assertTrue(viewModel.uiState.showErrorAlert)
        // After the failed save, the Newsletter email row must still be off.
        assertFalse(viewModel.uiState.emailPreferences.first { it.preferenceType == PreferenceType.Newsletter }.active)
    }

    /** More tab → Preferences → what its "Notifications" row does; returns the screen's model. */
    private fun openNotifications(): NotificationPreferencesViewModel {
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        home.findViewById<BottomNavigationView>(AppR.id.bottom_navigation).selectedItemId = AppR.id.more
        shadowOf(Looper.getMainLooper()).idle()
        val preferencesRow = allViews(home.window.decorView).filterIsInstance<TextView>()
            .first { it.text.toString() == app.getString(AppR.string.preferences) }
        generateSequence<View>(preferencesRow) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // nextStartedActivity returns the intent the home screen tried to start. Robolectric does
        // not launch it, so the test builds PreferencesActivity from it.
        val activity = Robolectric.buildActivity(PreferencesActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.preferences_nav_host) as NavHostFragment
        // The action is looked up from the current destination, so it must be issued while the
        // host shows the screen the action starts from.
        navHost.navController.navigate(R.id.action_preferencesFragment_to_notificationPreferencesFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val notifications = navHost.childFragmentManager.primaryNavigationFragment as NotificationPreferencesFragment
        // Returns the model held in the fragment's ViewModelStore, which is the instance the
        // screen uses if it created its model there.
        return ViewModelProvider(notifications)[NotificationPreferencesViewModel::class.java]
    }

    /**
     * Collects the whole tree depth-first, with each parent before its children.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    private fun awaitUntil(condition: () -> Boolean) {
        // 30-second deadline. On timeout the loop exits without an error.
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep lets background threads, such as the network calls, post their results to
            // the main looper.
            Thread.sleep(20)
        }
        // A final idle runs work posted as the condition became true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The member's subscriptions as the server now has them. */
    private fun subscriptionsOnTheServer(): String {
        // Sends a GraphQL request straight to the server, bypassing the app, so the reply shows
        // what the server has stored.
        val connection = URL(server.graphQlUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // The header value is a fresh token from the same sign-in that setUp uses, sent as is with
        // nothing added.
        connection.setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1"))
        // use() closes the request body once it has been written.
        connection.outputStream.use {
            it.write("""{"operationName":"UserSubscriptions","query":"query UserSubscriptions { user { subscriptions { type deliveryType isActive } } }"}""".toByteArray())
        }
        // getInputStream throws IOException when the server answers with an error status, so a
        // failed query fails the test instead of returning text.
        return connection.inputStream.bufferedReader().readText()
    }
}
