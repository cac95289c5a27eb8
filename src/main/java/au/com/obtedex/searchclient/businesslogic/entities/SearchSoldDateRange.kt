package au.com.obtedex.searchclient.businesslogic.entities

/** How far back a sold search looks. */
enum class SearchSoldDateRange {
    ALL,
    LAST_WEEK,
    LAST_FORTNIGHT,
    LAST_MONTH,
    LAST_THREE_MONTHS,
    LAST_SIX_MONTHS,
    LAST_YEAR,
    LAST_TWO_YEARS,
}
