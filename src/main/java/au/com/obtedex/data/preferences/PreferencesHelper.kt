package au.com.obtedex.data.preferences

import android.content.SharedPreferences

/** The user's app settings kept in the user preferences. */
object PreferencesHelper {
    private const val KEY_CALENDAR_EVENT = "user_calendar_event_enabled"

    /** Whether inspections and auctions are added to the calendar; on until the user turns it off. */
    fun isUserCalendarEventEnabled(preferences: SharedPreferences): Boolean =
        preferences.getBoolean(KEY_CALENDAR_EVENT, true)

    fun setUserCalendarEvent(preferences: SharedPreferences, enabled: Boolean) {
        preferences.edit().putBoolean(KEY_CALENDAR_EVENT, enabled).apply()
    }
}
