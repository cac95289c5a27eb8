package au.com.obtedex.shortlistui.presentation.service

/** Writes events to the device calendar. */
interface CalendarHelper {
    /** True when the event was added; false without calendar access or a calendar to add it to. */
    fun addEventToCalendar(
        eventTitle: String,
        eventDescription: String,
        startTimeMilliSeconds: Long,
        endTimeMilliSeconds: Long,
        eventLocation: String,
    ): Boolean
}
