package au.com.obtedex.utilities.helper

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Dates of the newer screens, read and shown in the device's time zone. A sold date is epoch
 * milliseconds, as a number or as its text.
 */
object DateTimeHelper {

    private val longMonthDateYear = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.ENGLISH)
    private val dateMonthYear = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)
    private val shortMonth = DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH)

    private fun zone() = ZoneId.systemDefault()

    private fun dateOf(epochMillis: Long): LocalDate = Instant.ofEpochMilli(epochMillis).atZone(zone()).toLocalDate()

    /** An ISO-8601 date-time with offset ("2024-03-05T10:00:00+11:00"), as epoch milliseconds. */
    fun isoDateWithTimeZoneToDate(isoDateWithTimeZone: String): Long =
        OffsetDateTime.parse(isoDateWithTimeZone).toInstant().toEpochMilli()

    /** An ISO-8601 date or date-time as "March 5, 2024". */
    fun getLongMonthDateYear(isoDate: String): String {
        val date = runCatching { OffsetDateTime.parse(isoDate).atZoneSameInstant(zone()).toLocalDate() }
            .recoverCatching { LocalDateTime.parse(isoDate).toLocalDate() }
            .getOrElse { LocalDate.parse(isoDate.take(10)) }
        return longMonthDateYear.format(date)
    }

    /** "5 Mar 2024". */
    fun getDateMonthYear(dateTime: LocalDateTime): String = dateMonthYear.format(dateTime)

    fun getYear(dateTime: LocalDateTime): Long = dateTime.year.toLong()

    /** The year of the given epoch milliseconds. */
    fun getYear(epochMillis: Long): Long = dateOf(epochMillis).year.toLong()

    /** The month's short name ("Mar") of the given epoch milliseconds. */
    fun getShortMonth(epochMillis: Long): String = shortMonth.format(dateOf(epochMillis))

    /** Whole months between the first and last epoch milliseconds of [range]. */
    fun getMonthsInRange(range: LongRange): Long =
        ChronoUnit.MONTHS.between(dateOf(range.first).withDayOfMonth(1), dateOf(range.last).withDayOfMonth(1))

    /** The epoch milliseconds [months] months before [fromEpochMillis]. */
    fun getXMonthsAgoInMilliseconds(months: Long, fromEpochMillis: Long): Long =
        Instant.ofEpochMilli(fromEpochMillis).atZone(zone()).minusMonths(months).toInstant().toEpochMilli()

    fun isWithinLastSixMonths(soldDate: Long): Boolean = !dateOf(soldDate).isBefore(LocalDate.now(zone()).minusMonths(6))

    fun isWithinLastSixMonths(soldDate: String): Boolean = isWithinLastSixMonths(soldDate.toLong())

    fun isLessThanOneYear(soldDate: Long): Boolean = !dateOf(soldDate).isBefore(LocalDate.now(zone()).minusYears(1))

    fun isLessThanOneYear(soldDate: String): Boolean = isLessThanOneYear(soldDate.toLong())

    /** Sold between six months and a year ago. */
    fun isWithinLastSixMonthsAndLessThanOneYear(soldDate: Long): Boolean =
        !isWithinLastSixMonths(soldDate) && isLessThanOneYear(soldDate)

    fun isWithinLastSixMonthsAndLessThanOneYear(soldDate: String): Boolean =
        isWithinLastSixMonthsAndLessThanOneYear(soldDate.toLong())

    fun isOverOneYearAgo(soldDate: Long): Boolean = !isLessThanOneYear(soldDate)

    fun isOverOneYearAgo(soldDate: String): Boolean = isOverOneYearAgo(soldDate.toLong())
}
