/*
 * Runs the shortlist screen under Robolectric, with one listing shortlisted on a stub API server
 * and a fake calendar provider registered under the calendar authority. It then checks the event
 * the app writes into that provider. Setup stores the server's URLs, saves a signed-in account,
 * restarts the app, sets remote config defaults, registers DeviceCalendar and shortlists the
 * listing with an authorized PUT. The test builds the view model from an injected
 * ShortlistFragment's factory, resumes it and composes ShortlistScreen. It then clicks through the
 * Inspections filter and the calendar actions, and reads the inserted ContentValues from
 * DeviceCalendar's shared events list.
 */
package au.com.obtedex.shortlistui.presentation.screens

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.ViewModelProvider
import au.com.obtedex.core.ui.theme.DomainTheme
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.shortlistui.di.ShortlistComponentProvider
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenEvent
import au.com.obtedex.shortlistui.presentation.ui.ShortlistFragment
import au.com.obtedex.shortlistui.presentation.viewmodel.ShortlistViewModel
import au.com.obtedex.stubserver.ApiStubServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import com.valdavio.domain.pojo.membership.DomainAccount
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Inspection times of a shortlisted listing from the shortlist tab: with the Inspections filter on, the card's
 * "Add to calendar" opens the listing's inspections, and a tapped one goes into the device's calendar.
 */
@RunWith(RobolectricTestRunner::class)
class ShortlistInspectionCalendarTest {

    /** The device's calendar, as the calendar provider answers: one primary calendar, and the events put in it. */
    class DeviceCalendar : ContentProvider() {
        /**
         * Returning true reports that the provider loaded.
         */
        override fun onCreate() = true
        /**
         * Every query, whatever its uri, projection or selection, returns the same single row:
         * calendar id 7, marked primary. That is why the test expects CALENDAR_ID 7.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.IS_PRIMARY)).apply { addRow(arrayOf(7L, 1)) }
        /**
         * Records the values in the shared list and answers with the uri plus the 1-based count;
         * the first insert returns uri/1.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri { events += values!!; return Uri.withAppendedPath(uri, "${events.size}") }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        /**
         * Kept in the companion so the test can read what the provider instance created by
         * Robolectric received. The test's singleOrNull waits for exactly one entry: with none, or
         * with two or more, it returns null and polling goes on until the timeout.
         */
        companion object { val events = mutableListOf<ContentValues>() }
    }

    /**
     * Launches a plain ComponentActivity that hosts the screen given through setContent.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var server: ApiStubServer
    private val app get() = compose.activity.application as DomainApplication

    @Before
    fun signedInAgainstTheStubServer() {
        server = ApiStubServer.start()
        // commit writes synchronously, so the URLs are stored before the account is saved and the
        // app restarts.
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .commit()
        // The account's first field is the value server.signIn returns, the same value sent as the
        // Authorization header of the PUT below.
        SharedPreferenceAccountStorage(
            app.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE),
            app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE)
        ).saveAccount(
            DomainAccount(server.signIn("alex.taylor@example.invalid", "harbour-view-1"), 5001, "sub-5001", "AU", null, "alex.taylor@example.invalid",
                "Taylor", "Alex", "alex.taylor@example.invalid", null, null, null)
        )
        // Runs after the URLs and the account are stored.
        app.debugRestart()
        // Defaults of true for the three remote config keys on the inspection calendar path.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf<String, Any>("ShortlistDepthModel" to true, "ShortlistUIActionButtons" to true, "AddInspectionToCalendar" to true)
        )
        // Registers DeviceCalendar under CalendarContract.AUTHORITY, so the app's calendar queries
        // and inserts reach the fake.
        Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
        (URL(server.baseUrl() + "/v1/shortlist/2018000001").openConnection() as HttpURLConnection).apply { requestMethod = "PUT"; setRequestProperty("Authorization", server.signIn("alex.taylor@example.invalid", "harbour-view-1")) }.responseCode
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Polls find up to 400 times and returns its first non-null result, where null means not yet.
     * Between tries it idles the main looper and sleeps 25 ms, about 10 seconds of sleep in all,
     * and then fails.
     */
    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun aShortlistedListingsInspectionGoesIntoTheDeviceCalendar() {
        val fragment = ShortlistFragment()
        (app as ShortlistComponentProvider).provideShortlistComponent().inject(fragment)
        val model = ViewModelProvider(compose.activity, fragment.viewModelFactory)[ShortlistViewModel::class.java]
        // Idles the main looper so work posted during injection and view model creation has run
        // before the resume event reads userAccountLiveData.value.
        shadowOf(Looper.getMainLooper()).idle()
        model.setEvent(ShortlistScreenEvent.ScreenResume(fragment.userAccountLiveData.value))
        compose.setContent { DomainTheme { ShortlistScreen(fragment.viewModelFactory, model) } }
        // Becomes non-empty once the shortlisted listing has loaded from the server.
        waitFor { model.uiState.shortListedListings.takeIf { it.isNotEmpty() } }

        compose.onNodeWithTag("SHORTLIST_FILTER_PILL_INSPECTIONS").performSemanticsAction(SemanticsActions.OnClick)
        // The filters apply once the filter choice has rested for its debounce (300 ms of the main clock).
        waitFor { model.uiState.selectedFilters.takeIf { it.isNotEmpty() }.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
        // The card's button may not be composed yet; assertExists throws until it is, and
        // runCatching turns that into null, so waitFor keeps trying.
        waitFor { runCatching { compose.onNodeWithTag("SHORTLIST_LISTING_CARD_ADD_TO_CALENDAR").assertExists() }.getOrNull() }
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        // The ancestor match keeps the click inside the row tagged SHORTLIST_INSPECTION_0, the
        // first inspection.
        compose.onNode(hasText("Add to calendar") and hasAnyAncestor(hasTestTag("SHORTLIST_INSPECTION_0")))
            .performSemanticsAction(SemanticsActions.OnClick)

        // The listing's inspection (listings.json: in three days, 10:00 to 10:30), with its address.
        val event = waitFor { DeviceCalendar.events.singleOrNull() }
        // Today plus three days, at 10:00 Sydney time, in epoch milliseconds. LocalDate.now() uses
        // the JVM's default zone, so the day counts from today where the test runs.
        val opens = LocalDate.now().plusDays(3).atTime(10, 0).atZone(ZoneId.of("Australia/Sydney")).toInstant().toEpochMilli()
        assertEquals(opens, event.getAsLong(CalendarContract.Events.DTSTART))
        // 30 * 60_000 is 1,800,000 ms, the half hour that ends at 10:30.
        assertEquals(opens + 30 * 60_000, event.getAsLong(CalendarContract.Events.DTEND))
        // 7 is the id DeviceCalendar reports for its primary calendar.
        assertEquals(7L, event.getAsLong(CalendarContract.Events.CALENDAR_ID))
        // The expected title is "Inspection - " followed by the listing's display address, or by
        // "null" if the address is null.
        assertEquals("Inspection - " + model.uiState.shortListedListings.single().propertyListingState.address?.displayAddress,
            event.getAsString(CalendarContract.Events.TITLE))
    }
}
