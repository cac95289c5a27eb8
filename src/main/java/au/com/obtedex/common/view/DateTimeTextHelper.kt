/*
 * Turns millisecond durations and timestamps into display text using Joda-Time. The duration and
 * elapsed-time methods build a Period and pick one formatter from the private formatter objects,
 * based on the largest non-zero field. The date methods print a DateTime built in the default time
 * zone through fixed patterns. All formatters are created once inside nested objects and reused on
 * every call.
 */
package au.com.obtedex.common.view

import java.util.Date
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder

object DateTimeTextHelper {

    fun durationText(durationMs: Long): CharSequence {
        // The dayTime type keeps whole days in the days field, so 90,061,000 ms becomes 1 day, 1
        // hour, 1 minute and 1 second, which prints as "1d 1h 1m". Seconds are never printed.
        val period = Duration(durationMs).toPeriod(PeriodType.dayTime())

        // Anything under one minute matches no branch, so the result is an empty string.
        val formatter: PeriodFormatter? = when {
            period.months > 0
                    || period.weeks > 0
                    || period.days > 0 ->
                DurationFormatters.dhm
            period.hours > 0 ->
                DurationFormatters.hm
            period.minutes > 0 ->
                DurationFormatters.m

            else -> null
        }

        // Zero fields after the first are omitted along with their suffixes, which can leave a
        // trailing space. For example, 7,200,000 ms prints as "2h ", and trim turns it into "2h".
        return formatter?.print(period)?.trim() ?: ""
    }

    /**
     * Prints the day of the month in two digits, such as "05", in the default time zone.
     */
    fun getDayOfMonth(durationMs: Long): CharSequence
            = DateTimeFormatter.dayInTwoDigits.print(DateTime(durationMs))

    fun getDayDateMonth(durationMs: Long): String =
            DateTimeFormatter.longDayDateMonth.print(DateTime(durationMs))


    /**
     * Strips every "." from the printed text, including any inside abbreviated day or month names.
     */
    fun getShortDayDateMonth(durationMs: Long): String =
            DateTimeFormatter.shortDayDateMonth.print(DateTime(durationMs)).replace(".", "")

    fun get12HourTime(durationMs: Long): CharSequence =
            DateTimeFormatter.amPm12HourTime.print(DateTime(durationMs))

    fun getShortDayDateMonth12HourTime(durationMs: Long): String =
            DateTimeFormatter.shortDayDateMonthHours.print(DateTime(durationMs))

    fun get12HourDateMonthYear(durationMs: Long): String =
            DateTimeFormatter.amPm12HoursDateMonthYear.print(DateTime(durationMs))

    /**
     * The DateTime(String) constructor parses ISO 8601 text and throws IllegalArgumentException on
     * input it cannot parse.
     */
    fun getDateMonthYear(input: String): String =
            DateTimeFormatter.dateMonthYear.print(DateTime(input))

    fun getDayOfTheWeek(millis: Long): String =
            DateTimeFormatter.dayOfWeek.print(DateTime(millis))

    /**
     * Branches are tested from the largest unit down, and the first match wins. A count of exactly
     * one returns a fixed phrase. A larger count prints only that unit, so 3 days and 5 hours
     * gives "3 days ago".
     */
    fun elapsedTimeText(durationMs: Long): CharSequence {
        val period = periodFromMilliseconds(durationMs)

        val formatter: PeriodFormatter? = when {
            period.years == 1 -> return "Last year"
            period.years > 1 -> EllapsedTimeFormatters.years
            period.months == 1 -> return "Last month"
            period.months > 1 -> EllapsedTimeFormatters.months
            period.weeks == 1 -> return "Last week"
            period.weeks > 1 -> EllapsedTimeFormatters.weeks
            period.days == 1 -> return "Yesterday"
            period.days > 1 -> EllapsedTimeFormatters.days
            period.hours == 1 -> return "An hour ago"
            period.hours > 1 -> EllapsedTimeFormatters.hours
            period.minutes == 1 -> return "A minute ago"
            period.minutes > 1 -> EllapsedTimeFormatters.minutes
            // One or two seconds read as "Just now", three or more as a count. Anything under one
            // second, or a negative duration, falls through to an empty string.
            period.seconds == 1 || period.seconds == 2 -> return "Just now"
            period.seconds >= 3 -> EllapsedTimeFormatters.seconds

            else -> null
        }

        return formatter?.print(period)?.trim() ?: ""
    }

    /**
     * A null start instant means the current time. Months and years are therefore measured on the
     * calendar from now, and the standard type splits the span into years, months, weeks, days,
     * hours, minutes and seconds.
     */
    private fun periodFromMilliseconds(durationMs: Long): Period =
            Duration(durationMs).toPeriodFrom(null, PeriodType.standard())


    private object DurationFormatters {

        // Leads with days, then hours and minutes. It is used whenever the period has at least one
        // day.
        val dhm: PeriodFormatter = PeriodFormatterBuilder()
                .appendDays().appendSuffix("d ")
                .appendHours().appendSuffix("h ")
                .appendMinutes().appendSuffix("m")
                .toFormatter()

        val hm: PeriodFormatter = PeriodFormatterBuilder()
                .appendHours().appendSuffix("h ")
                .appendMinutes().appendSuffix("m")
                .toFormatter()

        val m: PeriodFormatter = PeriodFormatterBuilder()
                .appendMinutes().appendSuffix("m")
                .toFormatter()
    }

    /**
     * Each formatter prints a single field, so smaller units are dropped from the text.
     */
    private object EllapsedTimeFormatters {
        val years: PeriodFormatter = PeriodFormatterBuilder()
                .appendYears().appendSuffix(" years ago")
                .toFormatter()

        val months: PeriodFormatter = PeriodFormatterBuilder()
                .appendMonths().appendSuffix(" months ago")
                .toFormatter()

        val weeks: PeriodFormatter = PeriodFormatterBuilder()
                .appendWeeks().appendSuffix(" weeks ago")
                .toFormatter()

        val days: PeriodFormatter = PeriodFormatterBuilder()
                .appendDays().appendSuffix(" days ago")
                .toFormatter()

        val hours: PeriodFormatter = PeriodFormatterBuilder()
                .appendHours().appendSuffix(" hours ago")
                .toFormatter()

        val minutes: PeriodFormatter = PeriodFormatterBuilder()
                .appendMinutes().appendSuffix(" minutes ago")
                .toFormatter()

        val seconds: PeriodFormatter = PeriodFormatterBuilder()
                .appendSeconds().appendSuffix(" seconds ago")
                .toFormatter()
    }

    /**
     * Day and month names follow the default locale. The "h:mma" pattern gives text like "3:07PM".
     */
    private object DateTimeFormatter {
        val dayInTwoDigits: org.joda.time.format.DateTimeFormatter =
                DateTimeFormat.forPattern("dd")
        val longDayDateMonth: org.joda.time.format.DateTimeFormatter =
                DateTimeFormat.forPattern("EEEE dd MMMM")
        val shortDayDateMonth: org.joda.time.format.DateTimeFormatter =
                DateTimeFormat.forPattern("EEE dd MMM")
        val amPm12HourTime: org.joda.time.format.DateTimeFormatter =
                DateTimeFormat.forPattern("h:mma")
        val shortDayDateMonthHours: org.joda.time.format.DateTimeFormatter =
                DateTimeFormat.forPattern("EEE dd MMM h:mma")
        val dateMonthYear: org.joda.time.format.DateTimeFormatter =
                DateTimeFormat.forPattern("dd MMM yyyy")
        val amPm12HoursDateMonthYear: org.joda.time.format.DateTimeFormatter =
                DateTimeFormat.forPattern("h:mm a dd/MM/yy")
        val dayOfWeek: org.joda.time.format.DateTimeFormatter =
                DateTimeFormat.forPattern("EEEE")
    }

    /**
     * Uses the same "dd MMM yyyy" pattern as getDateMonthYear, but takes a DateTime directly and
     * removes every ".".
     */
    fun getDateForStatusLabels(date: DateTime): String =
            DateTimeFormatter.dateMonthYear.print(date).replace(".", "")

    /**
     * Subtracts whole days from the current instant in UTC, not in the default zone.
     */
    fun getTimeXDaysAgo(days: Int) : DateTime =
            DateTime.now(DateTimeZone.UTC).minusDays(days)

    // Create a Date using a timestamp in milliseconds
    fun getDateByMilliseconds(durationMs: Long): Date =
            DateTime(durationMs).toDate()
}
