package au.com.obtedex.common.view

import com.valdavio.domain.pojo.adapter.TimeRange

/**
 * The inspection and auction time filter rows: [index] is the row's value in
 * DomainConstants.LIST_INSPECTION_SCHEDULED, [timeRange] what the search criteria store (null: any time).
 */
enum class TimeRangeHelper(val index: Int, val timeRange: TimeRange?) {
    ANY(0, null),
    TODAY(1, TimeRange.TODAY),
    THIS_WEEKEND(2, TimeRange.THIS_WEEKEND),
    NEXT_WEEKEND(3, TimeRange.NEXT_WEEKEND),
    NEXT_SEVEN_DAYS(4, TimeRange.NEXT_SEVEN_DAYS);

    companion object {
        /** The row for a stored time range; none or TimeRange.ANY is the any-time row. */
        fun getTimeRange(timeRange: TimeRange?): TimeRangeHelper =
            values().firstOrNull { it.timeRange == timeRange } ?: ANY

        /** The time range to store for a row value. */
        fun indexOf(index: Int): TimeRange? = values().firstOrNull { it.index == index }?.timeRange
    }
}
