package au.com.obtedex.feature.shortlist.util

/** The orders of the older shortlist list. */
enum class ShortlistSort {
    NEWEST_IN_MARKET,
    NEWEST_IN_SHORTLIST,
    LOWEST_PRICE,
    HIGHEST_PRICE,
    SUBURB,
    INSPECTION,
}
