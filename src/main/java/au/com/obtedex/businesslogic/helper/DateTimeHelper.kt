/*
 * Converts epoch milliseconds, ISO-8601 strings and Dates into display text and date objects using
 * Joda-Time. The public methods pick a formatter from one of three private holder objects: date
 * patterns, "ago" period formatters and compact d/h/m period formatters. durationText and
 * elapsedTimeText first turn the millisecond count into a Period measured from now. They then
 * choose the formatter for the largest non-zero unit, and elapsedTimeText returns fixed phrases
 * for counts of one. The formatters are built once, on the holders' first use, and are shared by
 * every call.
 */
package au.com.obtedex.businesslogic.helper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.DurationFieldType
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.PeriodFormatterBuilder

object DateTimeHelper {

    /**
     * Joda parses the string as ISO-8601 and honours any offset it carries, so the result is the
     * absolute epoch millis. Malformed input raises IllegalArgumentException, which the catch
     * rethrows to the caller unchanged.
     */
    fun isoDateWithTimeZoneToDate(isoDateWithTimeZone: String): Long {
        return try {
            val dateTime = DateTime(isoDateWithTimeZone)
            dateTime.millis
        } catch (iae: IllegalArgumentException) {
            throw iae
        }
    }

    /**
     * The Calendar uses the default zone and locale and holds the same instant as the Date.
     */
    fun convertDateToCalendar(date: Date): Calendar {
        return Calendar.getInstance().apply { time = date }
    }

    /**
     * Example: 90,061,000 ms is 1 day, 1 hour, 1 minute and 1 second, so the day branch prints "1d
     * 1h 1m". Anything under one minute matches no branch and yields an empty string.
     */
    fun durationText(durationMs: Long): CharSequence {
        // The period counts forward from now and is split into days, hours, minutes and
        // smaller units only.
        val period = Duration(durationMs).toPeriodFrom(null, PeriodType.dayTime())

        // The dayTime type has no month or week fields, so those getters return zero here and only
        // days decides this branch.
        return (if (period.months > 0 || period.weeks > 0 || period.days > 0) {
            DurationFormatters.dhm
        } else if (period.hours > 0) {
            DurationFormatters.hm
        } else if (period.minutes > 0) {
            DurationFormatters.m
        } else {
            // Joda omits zero fields by default unless every field is zero, which can leave a
            // dangling suffix space. Trimming removes it, so exactly one hour prints "1h" rather
            // than "1h ".
            null
        })?.print(period)?.trim().orEmpty()
    }

    /**
     * Prints the day of month in the default zone, zero-padded to two digits, e.g. the 5th gives
     * "05".
     */
    fun getDayOfMonth(durationMs: Long): CharSequence {
        return DateTimeFormatter.dayInTwoDigits.print(
            DateTime(
                durationMs
            )
        )
    }

    fun getDayDateMonth(durationMs: Long): String {
        return DateTimeFormatter.longDayDateMonth.print(
            DateTime(
                durationMs
            )
        )
    }

    /**
     * Strips any "." that the locale's abbreviated day or month names contain.
     */
    fun getShortDayDateMonth(durationMs: Long): String {
        return DateTimeFormatter.shortDayDateMonth.print(
            DateTime(durationMs)
        )
            .replace(".", "")
    }

    fun get12HourTime(durationMs: Long): CharSequence {
        return DateTimeFormatter.amPm12HourTime.print(
            DateTime(
                durationMs
            )
        )
    }

    fun getShortDayDateMonth12HourTime(durationMs: Long): String {
        return DateTimeFormatter.shortDayDateMonthHours.print(
            DateTime(durationMs)
        )
    }

    fun get12HourDateMonthYear(durationMs: Long): String {
        return DateTimeFormatter.amPm12HoursDateMonthYear.print(
            DateTime(durationMs)
        )
    }

    /**
     * The input string is parsed as ISO-8601, and a malformed value throws
     * IllegalArgumentException.
     */
    fun getDateMonthYear(input: String): String {
        return DateTimeFormatter.dateMonthYear.print(
            DateTime(input)
        )
    }

    fun getDayOfTheWeek(millis: Long): String {
        return DateTimeFormatter.dayOfWeek.print(
            DateTime(millis)
        )
    }

    fun getDateForStatusLabels(date: DateTime): String {
        return DateTimeFormatter.dateMonthYear.print(date)
            .replace(".", "")
    }

    /**
     * Checks the largest unit first. The "return" inside a branch exits the whole function with a
     * fixed phrase and skips the print. Example: 2 days 5 hours falls through to the days
     * formatter and gives "2 days ago". A duration under one second leaves every field at zero, so
     * the result is an empty string.
     */
    fun elapsedTimeText(durationMs: Long): CharSequence {
        val period = periodFromMilliseconds(durationMs)

        return (when {
            period.years == 1 -> {
                return "Last year"
            }
            period.years > 1 -> {
                EllapsedTimeFormatters.years
            }
            period.months == 1 -> {
                return "Last month"
            }
            period.months > 1 -> {
                EllapsedTimeFormatters.months
            }
            period.weeks == 1 -> {
                return "Last week"
            }
            period.weeks > 1 -> {
                EllapsedTimeFormatters.weeks
            }
            period.days == 1 -> {
                return "Yesterday"
            }
            period.days > 1 -> {
                EllapsedTimeFormatters.days
            }
            period.hours == 1 -> {
                return "An hour ago"
            }
            period.hours > 1 -> {
                EllapsedTimeFormatters.hours
            }
            period.minutes == 1 -> {
                return "A minute ago"
            }
            period.minutes > 1 -> {
                EllapsedTimeFormatters.minutes
            }
            period.seconds == 1 || period.seconds == 2 -> {
                return "Just now"
            }
            period.seconds >= 3 -> {
                EllapsedTimeFormatters.seconds
            }
            else -> {
                null
            }
        }
                )
            ?.print(period)
            ?.trim()
            .orEmpty()
    }

    /**
     * Both "now" and the result are in UTC, whatever the default zone.
     */
    fun getTimeXDaysAgo(days: Int): DateTime {
        return DateTime.now(DateTimeZone.UTC).minusDays(days)
    }

    fun getDateByMilliseconds(durationMs: Long): Date {
        return DateTime(durationMs).toDate()
    }

    /**
     * The period type holds only minutes and seconds, so hours fold into the minute count and
     * millis are dropped. Example: 3,725,000 ms prints "62:05".
     */
    fun getDurationByMinutesSeconds(durationMs: Long): String {
        val formatter = PeriodFormatterBuilder()
            .printZeroAlways()
            .minimumPrintedDigits(2)
            .appendMinutes()
            .appendSeparator(":")
            .printZeroAlways()
            .minimumPrintedDigits(2).appendSeconds()
            .toFormatter()

        return formatter.print(
            Period(
                durationMs,
                PeriodType.forFields(arrayOf(DurationFieldType.minutes(), DurationFieldType.seconds()))
            )
        )
    }

    private val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    /**
     * The standard type includes years, months and weeks. Because the period is measured from now,
     * month and year lengths follow the real calendar.
     */
    private fun periodFromMilliseconds(durationMs: Long) = Duration(durationMs).toPeriodFrom(
        null,
        PeriodType.standard()
    )

    /**
     * Each formatter prints only its own field plus a suffix, and elapsedTimeText picks the one
     * for the largest non-zero unit.
     */
    private object EllapsedTimeFormatters {
        internal val years = PeriodFormatterBuilder()
            .appendYears()
            .appendSuffix(" years ago")
            .toFormatter()

        internal val months = PeriodFormatterBuilder()
            .appendMonths()
            .appendSuffix(" months ago")
            .toFormatter()

        internal val weeks = PeriodFormatterBuilder()
            .appendWeeks()
            .appendSuffix(" weeks ago")
            .toFormatter()

        internal val days = PeriodFormatterBuilder()
            .appendDays()
            .appendSuffix(" days ago")
            .toFormatter()

        internal val hours = PeriodFormatterBuilder()
            .appendHours()
            .appendSuffix(" hours ago")
            .toFormatter()

        internal val minutes = PeriodFormatterBuilder()
            .appendMinutes()
            .appendSuffix(" minutes ago")
            .toFormatter()

        internal val seconds = PeriodFormatterBuilder()
            .appendSeconds()
            .appendSuffix(" seconds ago")
            .toFormatter()

    }


    /**
     * These formatters serve durationText, where hours or minutes may be zero and are then
     * omitted.
     */
    private object DurationFormatters {
        internal val dhm = PeriodFormatterBuilder()
            .appendDays()
            .appendSuffix("d ")
            .appendHours()
            .appendSuffix("h ")
            .appendMinutes()
            .appendSuffix("m")
            .toFormatter()

        internal val hm = PeriodFormatterBuilder()
            .appendHours()
            .appendSuffix("h ")
            .appendMinutes()
            .appendSuffix("m")
            .toFormatter()

        internal val m = PeriodFormatterBuilder()
            .appendMinutes()
            .appendSuffix("m")
            .toFormatter()
    }

    /**
     * The patterns use the default locale and print in the zone of the DateTime passed in, which
     * is the default zone for DateTime(millis).
     */
    private object DateTimeFormatter {

        internal val dayInTwoDigits = DateTimeFormat.forPattern("dd")

        internal val longDayDateMonth = DateTimeFormat.forPattern("EEEE dd MMMM")

        internal val shortDayDateMonth = DateTimeFormat.forPattern("EEE dd MMM")

        /**
         * Prints the hour without padding and the marker with no space, e.g. "3:07PM".
         */
        internal val amPm12HourTime = DateTimeFormat.forPattern("h:mma")

        internal val shortDayDateMonthHours = DateTimeFormat.forPattern("EEE dd MMM h:mma")

        internal val dateMonthYear = DateTimeFormat.forPattern("dd MMM yyyy")

        internal val amPm12HoursDateMonthYear = DateTimeFormat.forPattern("h:mm a dd/MM/yy")

        internal val dayOfWeek = DateTimeFormat.forPattern("EEEE")

    }
}
