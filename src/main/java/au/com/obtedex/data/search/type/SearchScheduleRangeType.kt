package au.com.obtedex.data.search.type

/** Which schedule a schedule-range filter is about. */
enum class SearchScheduleRangeType { INSPECTION, AUCTION }
