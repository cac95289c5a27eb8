/*
 * Opens the details screen for a stub listing with a calendar app registered, taps the first
 * button in the inspection calendar row, and checks both outcomes. Without calendar permissions,
 * an ACTION_INSERT intent goes to the calendar app. With them, an event is inserted into the
 * primary calendar through the content resolver, a toast shows, and no activity is started.
 * Robolectric's shadows of the package manager and content resolver record what the screen did,
 * and the tests read it back from them.
 */
package au.com.obtedex.feature.propertydetails

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.CalendarContract
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import au.com.obtedex.inject.ApiModule
import au.com.obtedex.stubserver.ApiStubServer
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowToast

/** A listing's inspection row on the details screen: its "Add to calendar" button. */
@RunWith(RobolectricTestRunner::class)
class InspectionCalendarTest {

    private lateinit var server: ApiStubServer
    private val app get() = ApplicationProvider.getApplicationContext<DomainApplication>()

    @Before
    fun pointTheAppAtTheStubServer() {
        server = ApiStubServer.start()
        app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE).edit()
            .putString(ApiModule.ADAPTER_API_URL_KEY, server.baseUrl())
            .putString(ApiModule.GRAPHQL_API_URL_KEY, server.graphQlUrl())
            .commit()
        app.debugRestart()
        // A calendar app is installed.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "calendar"; name = "calendar.Edit" } }
        )
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun withoutCalendarAccessTheCalendarAppOpensWithTheInspection() {
        val screen = openTheListingAndTapAddToCalendar()

        // nextStartedActivity is null until the tap's handling starts an activity, so it is
        // polled.
        val calendarApp = waitFor { shadowOf(screen).nextStartedActivity }
        assertEquals(Intent.ACTION_INSERT, calendarApp.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, calendarApp.data)
        // On this path the calendar entry's title is the listing's address.
        assertEquals("14 Crown Street, Sydney NSW 2000", calendarApp.getStringExtra(CalendarContract.Events.TITLE))
        // The inspection is open from 10:00 to 10:30.
        val begin = calendarApp.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0)
        // End minus begin must be 30 * 60 * 1000 = 1,800,000 ms; only the length is checked, not
        // the clock time of begin.
        assertEquals(30 * 60 * 1000L, calendarApp.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0) - begin)
    }

    @Test
    fun withCalendarAccessTheInspectionIsWrittenToThePrimaryCalendar() {
        // Both permissions are granted before the screen opens, which switches the tap to the
        // direct-insert path.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val resolver = shadowOf(app.contentResolver)
        // The calendars query returns two rows, id 3 with IS_PRIMARY 0 and id 7 with IS_PRIMARY 1.
        // A CALENDAR_ID of 7 shows that the primary row was chosen, not the first one.
        resolver.setCursor(CalendarContract.Calendars.CONTENT_URI, RoboCursor().apply {
            setColumnNames(listOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.IS_PRIMARY))
            setResults(arrayOf(arrayOf<Any>(3L, 0), arrayOf<Any>(7L, 1)))
        })
        // Gives the insert row id 42 for the URI the resolver returns.
        resolver.setNextDatabaseIdForInserts(42)

        val screen = openTheListingAndTapAddToCalendar()

        // insertStatements is empty until the insert happens; the first recorded statement holds
        // the event's values.
        val event = waitFor { resolver.insertStatements.firstOrNull() }.contentValues
        assertEquals(7L, event.getAsLong(CalendarContract.Events.CALENDAR_ID))
        // Here the title is Inspection and the address goes to EVENT_LOCATION, unlike the intent
        // path, where the address is the title.
        assertEquals("Inspection", event.getAsString(CalendarContract.Events.TITLE))
        assertEquals("14 Crown Street, Sydney NSW 2000", event.getAsString(CalendarContract.Events.EVENT_LOCATION))
        // The toast text is polled as well, because it is null until a toast is shown.
        assertEquals("Added to your calendar", waitFor { ShadowToast.getTextOfLatestToast() })
        // No activity was started, so the calendar app is not opened on this path.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    /**
     * Shared by both tests, so any permission and cursor setup must happen before this call.
     */
    private fun openTheListingAndTapAddToCalendar(): PropertyDetailsActivityV2 {
        val screen = Robolectric.buildActivity(
            PropertyDetailsActivityV2::class.java,
            PropertyDetailsActivityV2.intentForPropertyId(app, 2018000001L)
        ).setup().get()
        // The row container may be null before the listing is bound; the safe call lets waitFor
        // poll until its first child exists, and that child is then clicked.
        waitFor { screen.findViewById<ViewGroup>(R.id.property_details_inspection_calendar)?.getChildAt(0) }.performClick()
        return screen
    }

    /**
     * Polls up to 100 times with 100 ms sleeps, idling the main looper before each try.
     */
    private fun <T : Any> waitFor(find: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("not shown within 10 s")
    }
}
