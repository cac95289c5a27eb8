/*
 * Takes a signed-in member from the home screen to My details and then to the email editor under
 * Robolectric, driving each screen through its view model. setUp points the app at a new
 * ApiStubServer and stores the signed-in account before the app restarts. openMyDetails opens My
 * details and keeps the nav host in a field, so the test can see which screen is shown after each
 * navigation. Once the new email is accepted, storedMember asks the server directly what it now
 * holds for the member.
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
import au.com.obtedex.userpreferencesui.R
import au.com.obtedex.userpreferencesui.presentation.state.MyDetailsScreenEvent
import au.com.obtedex.userpreferencesui.presentation.state.UpdateEmailScreenEvent
import au.com.obtedex.userpreferencesui.presentation.viewmodel.MyDetailsViewModel
import au.com.obtedex.userpreferencesui.presentation.viewmodel.UpdateEmailViewModel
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
 * A signed-in member changes their email from My details (opened from the More tab's preferences menu): an address
 * without a domain is marked as invalid and Done stays off; a valid one is sent to the server, where it waits for
 * verification, and My details shows it as pending.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateEmailJobTest {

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
        // Runs last, after the URLs and the account are written.
        app.debugRestart()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * openMyDetails assigns this, and the test reads it to see which screen is shown. It is
     * lateinit, so openMyDetails must run before any use.
     */
    private lateinit var navHost: NavHostFragment

    @Test
    fun anInvalidEmailIsMarkedAndAValidOneWaitsForVerification() {
        val details = openMyDetails()
        // Waits for the member's details to load before tapping anything.
        awaitUntil { details.uiState.showUserDetails }
        // The tap goes through the model. The navigation it starts is awaited on the next line,
        // not assumed.
        details.setEvent(MyDetailsScreenEvent.EmailClicked)
        awaitUntil { navHost.childFragmentManager.primaryNavigationFragment is UpdateEmailFragment }
        val editor = navHost.childFragmentManager.primaryNavigationFragment as UpdateEmailFragment
        val email = ViewModelProvider(editor)[UpdateEmailViewModel::class.java]
        // The editor opens with the member's current address filled in.
        assertEquals("alex.taylor@example.invalid", email.uiState.email)

        // Typed without its domain: the inline error shows and Done stays off.
        email.setEvent(UpdateEmailScreenEvent.EmailChanged("sam.lee@"))
        // Asserted right after setEvent with no idling, so validation must finish within setEvent.
        assertTrue(email.uiState.emailValidationError)
        assertFalse(email.uiState.isDoneEnabled)

        // With the domain added, the address passes and Done turns on.
        email.setEvent(UpdateEmailScreenEvent.EmailChanged("sam.lee@example.invalid"))
        assertFalse(email.uiState.emailValidationError)
        assertTrue(email.uiState.isDoneEnabled)
        // The update's result arrives later and is awaited below.
        email.setEvent(UpdateEmailScreenEvent.DoneClicked)

        // Back on My details, which shows the new address as waiting for verification; the sign-in email stays.
        awaitUntil { navHost.childFragmentManager.primaryNavigationFragment is MyDetailsFragment }
        // The test keeps reading the model it took before leaving My details, so that instance
        // must be the one the returning screen updates.
        awaitUntil { details.uiState.pendingVerificationEmail != null }
        assertEquals("sam.lee@example.invalid", details.uiState.pendingVerificationEmail)
        // The sign-in address stays in email. The new address appears only as pending.
        assertEquals("alex.taylor@example.invalid", details.uiState.email)
        // An exact JSON match, with no spaces, on the field the query below asks for.
        assertTrue(storedMember().contains("\"pendingVerificationEmail\":\"sam.lee@example.invalid\""))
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
        // Climbs from the text view through its parents to the first one with a click listener,
        // because that listener may be on the row's container.
        generateSequence<View>(preferencesRow) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Robolectric records the intent instead of launching it.
        val opened = shadowOf(home).nextStartedActivity
        // Checks that the row targets PreferencesActivity. component is null for an implicit
        // intent, and then this equality fails.
        assertEquals(PreferencesActivity::class.java.name, opened.component?.className)
        val activity = Robolectric.buildActivity(PreferencesActivity::class.java, opened).setup().get()
        // Stored in the field so the test can follow later navigation.
        navHost = activity.supportFragmentManager.findFragmentById(R.id.preferences_nav_host) as NavHostFragment
        // The action is resolved from the current destination, so it must run while the host still
        // shows the screen it starts from.
        navHost.navController.navigate(R.id.action_preferencesFragment_to_myDetailsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // The primary navigation fragment is the destination the host shows.
        val details = navHost.childFragmentManager.primaryNavigationFragment as MyDetailsFragment
        return ViewModelProvider(details)[MyDetailsViewModel::class.java]
    }

    /**
     * Returns every view in the tree, depth-first, with each parent before its children.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    private fun awaitUntil(condition: () -> Boolean) {
        // 30-second deadline. On timeout the loop exits without an error, so the next assertion is
        // what fails.
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives background threads time to post to the main looper.
            Thread.sleep(20)
        }
        // A final idle runs work posted as the condition became true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The member as the server now has it. */
    private fun storedMember(): String {
        // Queries the server directly over HTTP, so the result shows what the server stored and
        // not what the app shows.
        val connection = URL(server.graphQlUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // Sends a fresh token from the setUp sign-in as the header value, exactly as returned.
        connection.setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1"))
        connection.outputStream.use {
            it.write("""{"operationName":"User","query":"query User { user { pendingVerificationEmail } }"}""".toByteArray())
        }
        // getInputStream throws IOException when the server answers with an error status, so a
        // failed query fails the test.
        return connection.inputStream.bufferedReader().readText()
    }
}
