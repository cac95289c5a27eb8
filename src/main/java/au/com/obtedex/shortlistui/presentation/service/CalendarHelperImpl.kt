/*
 * Inserts an event into the device calendar through the calendar ContentProvider.
 * addEventToCalendar first looks up a target calendar: a visible primary calendar if there is one,
 * otherwise the first visible calendar. Only then does it write the event row. A missing calendar,
 * a failed insert or a SecurityException from either step all end up as a false result. Other
 * exceptions are not caught.
 */
package au.com.obtedex.shortlistui.presentation.service

import android.content.ContentResolver
import android.content.ContentValues
import android.provider.CalendarContract
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

/**
 * Adds events through the calendar provider, to the user's primary calendar (or the first visible
 * one). Needs the calendar permissions; without them nothing is written.
 */
class CalendarHelperImpl @Inject constructor(
    private val contentResolver: ContentResolver,
) : CalendarHelper {

    override fun addEventToCalendar(
        eventTitle: String,
        eventDescription: String,
        startTimeMilliSeconds: Long,
        endTimeMilliSeconds: Long,
        eventLocation: String,
    ): Boolean = try {
        // The lookup runs inside the try, so a missing read permission during the query is caught
        // too and gives false.
        val calendarId = findCalendarId()
        if (calendarId == null) {
            false
        } else {
            val values = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.TITLE, eventTitle)
                put(CalendarContract.Events.DESCRIPTION, eventDescription)
                put(CalendarContract.Events.EVENT_LOCATION, eventLocation)
                put(CalendarContract.Events.DTSTART, startTimeMilliSeconds)
                put(CalendarContract.Events.DTEND, endTimeMilliSeconds)
                // The provider requires a time zone when an event is inserted. The device's
                // default zone is used, so the start and end millis show at the same instants in
                // the calendar.
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }
            // insert gives back the new row's Uri, or null when nothing was written, so null maps
            // to false.
            contentResolver.insert(CalendarContract.Events.CONTENT_URI, values) != null
        }
    } catch (e: SecurityException) {
        // Only a permission failure is logged and turned into false.
        Timber.w(e, "No calendar permission")
        false
    }

    /**
     * Returns null when the query gives no cursor or no visible calendar.
     */
    private fun findCalendarId(): Long? {
        val projection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.IS_PRIMARY)
        // Selects only visible calendars. The column indexes used below follow the order of this
        // projection: 0 is _ID and 1 is IS_PRIMARY.
        contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            projection,
            "${CalendarContract.Calendars.VISIBLE} = ?",
            arrayOf("1"),
            null,
        )?.use { cursor ->
            var firstId: Long? = null
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                // A primary calendar wins as soon as it is found. For example, rows (5, not
                // primary) and (9, primary) give 9.
                if (cursor.getInt(1) == 1) return id
                if (firstId == null) firstId = id
            }
            // Without a primary calendar, the first visible row is used. For example, rows 5 and
            // 7, both not primary, give 5.
            return firstId
        }
        return null
    }
}
