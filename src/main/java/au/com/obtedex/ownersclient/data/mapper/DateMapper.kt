package au.com.obtedex.ownersclient.data.mapper

import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeParseException

object DateMapper {

    /** The first moment (UTC, epoch ms) of a "yyyy-MM" month, or null when the text is not such a month. */
    fun mapMonthYearToTimestamp(monthYear: String): Long? =
        try {
            YearMonth.parse(monthYear.trim().take(7)).atDay(1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        } catch (e: DateTimeParseException) {
            null
        }
}
