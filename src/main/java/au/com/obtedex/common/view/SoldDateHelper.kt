package au.com.obtedex.common.view

import au.com.obtedex.common.model.searchservice.DateTimeRange

/**
 * The sold date filter rows: [index] is the row's value in DomainConstants.LIST_SOLD_DATE_RANGE and
 * [period] how far back it reaches (an ISO-8601 period, stored as the range's start; null: any time).
 */
enum class SoldDateHelper(val index: Int, val label: String, val period: String?) {
    ANY(0, "Any time", null),
    LAST_WEEK(1, "Last week", "P1W"),
    LAST_FORTNIGHT(2, "Last fortnight", "P2W"),
    LAST_MONTH(3, "Last month", "P1M"),
    LAST_THREE_MONTHS(4, "Last 3 months", "P3M"),
    LAST_SIX_MONTHS(5, "Last 6 months", "P6M"),
    LAST_YEAR(6, "Last year", "P1Y"),
    LAST_TWO_YEARS(7, "Last 2 years", "P2Y");

    companion object {
        /** The row for a stored sold date range; none is the any-time row. */
        fun valueOf(range: DateTimeRange?): SoldDateHelper =
            values().firstOrNull { it.period == range?.from } ?: ANY

        /** The sold date range to store for a row value; the any-time row stores none. */
        fun valueOf(index: Int): DateTimeRange? =
            values().firstOrNull { it.index == index }?.period?.let { DateTimeRange(from = it) }
    }
}
