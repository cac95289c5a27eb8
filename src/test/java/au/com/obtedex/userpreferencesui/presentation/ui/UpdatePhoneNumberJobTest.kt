/*
 * Takes a signed-in member from the home screen to My details and then to the mobile editor under
 * Robolectric, and drives each screen through its view model. setUp points the app at a new
 * ApiStubServer and stores the account before the app restarts. openMyDetails stores both the nav
 * host and the PreferencesActivity controller in fields. The second test uses the controller to
 * save the activity's state, then rebuilds the activity from that state, as happens after the
 * process ends. storedMember then reads the mobile the server holds, which shows whether a country
 * code was added.
 */
package au.com.obtedex.userpreferencesui.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import au.com.obtedex.userpreferencesui.R
import au.com.obtedex.userpreferencesui.presentation.state.MyDetailsScreenEvent
import au.com.obtedex.userpreferencesui.presentation.state.UpdatePhoneNumberScreenEvent
import au.com.obtedex.userpreferencesui.presentation.viewmodel.MyDetailsViewModel
import au.com.obtedex.userpreferencesui.presentation.viewmodel.UpdatePhoneNumberViewModel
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in member changes their mobile from My details (opened from the More tab's preferences menu): a number
 * too short is marked and Verify stays off; a valid one gets a code sent, a code that is not six digits is marked,
 * and the six-digit code makes the new mobile the member's on the server.
 */
@RunWith(RobolectricTestRunner::class)
class UpdatePhoneNumberJobTest {

    /**
     * lateinit; setUp assigns it.
     */
    private lateinit var server: ApiStubServer

    @Before
    fun setUp() {
        server = ApiStubServer.start()
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        // commit() writes synchronously, so the URLs are stored before the account is saved and
        // the app restarts.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // Sign-in stores the member's account; here the stub server's member (users.json's first).
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        ).saveAccount(
            DomainAccount(
                server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null
            )
        )
        // Runs last, after both writes.
        app.debugRestart()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * openMyDetails assigns this. The second test replaces it after the rebuild, because the old
     * host belongs to the old activity.
     */
    private lateinit var navHost: NavHostFragment
    /**
     * The controller is kept so the activity can be paused, stopped and have its state saved. The
     * rebuilt activity's controller replaces it.
     */
    private lateinit var preferences: ActivityController<PreferencesActivity>

    @Test
    fun aNewMobileIsVerifiedWithItsCodeAndKeptOnTheServer() {
        val details = openMyDetails()
        // Waits for the member's details to load first.
        awaitUntil { details.uiState.showUserDetails }
        // The tap goes through the model. The navigation it starts is awaited next.
        details.setEvent(MyDetailsScreenEvent.PhoneNumberClicked)
        awaitUntil { navHost.childFragmentManager.primaryNavigationFragment is UpdatePhoneNumberFragment }
        val editor = navHost.childFragmentManager.primaryNavigationFragment as UpdatePhoneNumberFragment
        val phone = ViewModelProvider(editor)[UpdatePhoneNumberViewModel::class.java]
        // The country code is filled in later than the screen appears, so the test waits for it
        // before checking its value.
        awaitUntil { phone.uiState.countryCode != null }
        assertEquals("+61", phone.uiState.countryCode)

        // Too short for a mobile: marked, and Verify stays off.
        phone.setEvent(UpdatePhoneNumberScreenEvent.PhoneNumberChanged("4123"))
        // Four digits are marked as an error. The check comes right after setEvent, so validation
        // must finish within setEvent.
        assertTrue(phone.uiState.phoneValidationError)
        assertFalse(phone.uiState.isVerifyEnabled)
        // Nine digits, "412345678", pass and turn Verify on.
        phone.setEvent(UpdatePhoneNumberScreenEvent.PhoneNumberChanged("412345678"))
        assertFalse(phone.uiState.phoneValidationError)
        assertTrue(phone.uiState.isVerifyEnabled)

        // Verify asks the server to send a code to the new number.
        phone.setEvent(UpdatePhoneNumberScreenEvent.VerifyClicked)
        // Waiting for either flag means a server error ends the wait at once instead of after 30
        // seconds. The next line then asserts which flag was set.
        awaitUntil { phone.uiState.showCodeSentMessage || phone.uiState.showUpdatePhoneError }
        assertTrue(phone.uiState.showCodeSentMessage)

        // A two-digit code is marked and Done stays off. Six digits, on the next event, turn Done
        // on.
        phone.setEvent(UpdatePhoneNumberScreenEvent.VerificationCodeChanged("12"))
        assertTrue(phone.uiState.codeValidationError)
        assertFalse(phone.uiState.isDoneEnabled)
        phone.setEvent(UpdatePhoneNumberScreenEvent.VerificationCodeChanged("123456"))
        assertTrue(phone.uiState.isDoneEnabled)
        // The update's result arrives later and is awaited below.
        phone.setEvent(UpdatePhoneNumberScreenEvent.DoneClicked)

        // Back on My details; the server now has the new mobile.
        awaitUntil { navHost.childFragmentManager.primaryNavigationFragment is MyDetailsFragment }
        // Asserted explicitly because awaitUntil gives up without an error.
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is MyDetailsFragment)
        // Worked example: the country code "+61" and the typed "412345678" join into
        // "+61412345678", which must appear exactly in the server's JSON.
        assertTrue(storedMember().contains("\"mobile\":\"+61412345678\""))
    }

    @Test
    fun aNumberEnteredWithNoCountryCodeIsAcceptedAndKept() {
        val details = openMyDetails()
        awaitUntil { details.uiState.showUserDetails }
        details.setEvent(MyDetailsScreenEvent.PhoneNumberClicked)
        awaitUntil { navHost.childFragmentManager.primaryNavigationFragment is UpdatePhoneNumberFragment }

        // The app is put away and its process ended; back, the number screen is restored with no country code.
        val saved = Bundle()
        // Pause, stop and saveInstanceState follow the calls Android makes when the app goes to
        // the background. The state it would keep is written into saved.
        preferences.pause().stop().saveInstanceState(saved)
        // A new controller builds a new activity from the same intent and restores it from saved.
        // Its ViewModel stores start empty, so the editor's model is created again, as after a
        // process restart.
        preferences = Robolectric.buildActivity(PreferencesActivity::class.java, preferences.intent).setup(saved)
        // Looked up again, because the rebuilt activity has its own host.
        navHost = preferences.get().supportFragmentManager.findFragmentById(R.id.preferences_nav_host) as NavHostFragment
        // The restored back stack puts the mobile editor back on top without any new navigation.
        val editor = navHost.childFragmentManager.primaryNavigationFragment as UpdatePhoneNumberFragment
        val phone = ViewModelProvider(editor)[UpdatePhoneNumberViewModel::class.java]
        // The model rebuilt after the restore starts with no country code.
        assertEquals(null, phone.uiState.countryCode)

        // Ten digits with a leading 0 are accepted when there is no country code.
        phone.setEvent(UpdatePhoneNumberScreenEvent.PhoneNumberChanged("0412345678"))
        assertFalse(phone.uiState.phoneValidationError)
        assertTrue(phone.uiState.isVerifyEnabled)
        phone.setEvent(UpdatePhoneNumberScreenEvent.VerifyClicked)
        // Waits for either outcome but asserts neither. The server check at the end decides the
        // test.
        awaitUntil { phone.uiState.showCodeSentMessage || phone.uiState.showUpdatePhoneError }
        phone.setEvent(UpdatePhoneNumberScreenEvent.VerificationCodeChanged("123456"))
        phone.setEvent(UpdatePhoneNumberScreenEvent.DoneClicked)
        awaitUntil { navHost.childFragmentManager.primaryNavigationFragment is MyDetailsFragment }
        // Worked example: with no country code, the number is stored as typed, "0412345678". The
        // other test's "412345678" was stored as "+61412345678".
        assertTrue(storedMember().contains("\"mobile\":\"0412345678\""))
    }

    /**
     * Opens the More tab of the home screen, taps its "Preferences" row and, in the preferences screen that opens,
     * does what its "My details" row does; returns My details' model.
     */
    private fun openMyDetails(): MyDetailsViewModel {
        val app = ApplicationProvider.getApplicationContext<DomainApplication>()
        // setup() creates and resumes the home activity so that its views exist.
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
        // The idle call after the tab change lets the posted work run before the views are
        // searched.
        home.findViewById<BottomNavigationView>(AppR.id.bottom_navigation).selectedItemId = AppR.id.more
        shadowOf(Looper.getMainLooper()).idle()
        // Finds the row by its shown text. first() throws NoSuchElementException if no TextView
        // matches.
        val preferencesRow = allViews(home.window.decorView).filterIsInstance<TextView>()
            .first { it.text.toString() == app.getString(AppR.string.preferences) }
        // Climbs from the text view through its parents to the first one with a click listener.
        generateSequence<View>(preferencesRow) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Robolectric records the intent instead of launching it, so the activity is built below
        // from it.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(PreferencesActivity::class.java.name, opened.component?.className)
        // Kept in the field so the second test can save this activity's state and rebuild it.
        preferences = Robolectric.buildActivity(PreferencesActivity::class.java, opened).setup()
        navHost = preferences.get().supportFragmentManager.findFragmentById(R.id.preferences_nav_host) as NavHostFragment
        // The action is resolved from the current destination, so it must run while the host still
        // shows the screen it starts from.
        navHost.navController.navigate(R.id.action_preferencesFragment_to_myDetailsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // The primary navigation fragment is the destination the host shows.
        val details = navHost.childFragmentManager.primaryNavigationFragment as MyDetailsFragment
        // Returns the model in the fragment's own ViewModelStore, which is the screen's instance
        // if the screen created its model there.
        return ViewModelProvider(details)[MyDetailsViewModel::class.java]
    }

    /**
     * Returns every view in the tree, depth-first, with each parent before its children.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    private fun awaitUntil(condition: () -> Boolean) {
        // 30-second deadline. With 20 ms sleeps that is at most about 1500 polls, and on timeout
        // the loop exits without an error.
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep lets background threads, such as the network calls, post to the main
            // looper.
            Thread.sleep(20)
        }
        // A final idle runs work posted as the condition became true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The member as the server now has it. */
    private fun storedMember(): String {
        // Queries the server directly over HTTP, so the result shows the stored mobile and not
        // what the app shows.
        val connection = URL(server.graphQlUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // Sends a fresh token from the setUp sign-in as the header value, exactly as returned.
        connection.setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1"))
        connection.outputStream.use {
            it.write("""{"operationName":"User","query":"query User { user { mobile } }"}""".toByteArray())
        }
        // getInputStream throws IOException when the server answers with an error status, so a
        // failed query fails the test.
        return connection.inputStream.bufferedReader().readText()
    }
}
