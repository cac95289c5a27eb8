/*
 * Turns the offset date-time strings on InspectionState into values for the inspection timeline: a
 * ten-day window test, a starting list index, and time and date labels. Each parse goes through
 * OffsetDateTime, and a parse failure becomes a neutral result (false, 0 or empty text) instead of
 * an exception.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.helper

import au.com.obtedex.data.search.state.InspectionState

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.Locale

object InspectionDateTimeHelper {

    /**
     * Compares calendar days: today from the system clock against the date part in the string's
     * own offset. A difference of 0 through 9 passes, so an opening today is true and one ten days
     * out is false. Past dates give a negative count and fail.
     */
    fun isWithinNext10Days(openingDateTime: String?): Boolean {
        if (openingDateTime == null) return false
        return try {
            val today = LocalDate.now()
            val openingDate = OffsetDateTime.parse(openingDateTime).toLocalDate()
            val daysBetween = ChronoUnit.DAYS.between(today, openingDate)
            daysBetween in 0..9
        } catch (e: DateTimeParseException) {
            false
        }
    }

    fun getStartIndexForDate(
        localDate: LocalDate?,
        inspectionList: List<InspectionState>
    ): Int {
        // Returns the index of the first inspection whose opening date equals localDate, otherwise
        // 0. A null opening is skipped, but an unparsable one met before any match stops the scan
        // and also yields 0.
        if (localDate == null) return 0
        try {
            val currentDateIndex =
                inspectionList.indexOfFirst { inspection ->
                    inspection.openingDateTime?.let { OffsetDateTime.parse(it).toLocalDate() } == localDate
                }
            return if (currentDateIndex >= 0) currentDateIndex else 0
        } catch (e: DateTimeParseException) {
            return 0
        }
    }

    fun getOpeningClosingTimeText(inspectionState: InspectionState): String {
        // With hh:mm a, an opening at 9:05 in the morning shows as 09:05 AM. A missing or
        // unparsable side becomes empty, giving for example "09:05 AM – ". uppercase forces the
        // day-period marker to capitals.
        val dateTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.getDefault())
        val openingTime = inspectionState.openingDateTime?.let {
            formatTime(it, dateTimeFormatter)
        } ?: ""
        val closingTime = inspectionState.closingDateTime?.let {
            formatTime(it, dateTimeFormatter)
        } ?: ""
        return "$openingTime – $closingTime".uppercase()
    }

    private fun formatTime(
        offSetDateTime: String,
        dateTimeFormatter: DateTimeFormatter
    ): String {
        return try {
            val time = OffsetDateTime.parse(offSetDateTime).format(dateTimeFormatter)
            String.format(time, dateTimeFormatter)
        } catch (e: DateTimeParseException) {
            ""
        }
    }

    fun getOpeningDateText(inspectionState: InspectionState): String {
        val openingDateTime = inspectionState.openingDateTime ?: return ""
        val date = try {
            OffsetDateTime.parse(openingDateTime).toLocalDate()
        } catch (e: DateTimeParseException) {
            null
        } ?: return ""

        // Today and tomorrow are judged from the device clock. Any other date shows the locale's
        // short weekday followed by unpadded day/month.
        val today = OffsetDateTime.now().toLocalDate()
        val tomorrow = today.plusDays(1)

        return when (date) {
            today -> "Today"
            tomorrow -> "Tomorrow"
            else -> {
                date.format(DateTimeFormatter.ofPattern("EEE d/M", Locale.getDefault()))
            }
        }
    }
}
