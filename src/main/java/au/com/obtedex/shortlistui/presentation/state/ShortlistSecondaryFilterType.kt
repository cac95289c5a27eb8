package au.com.obtedex.shortlistui.presentation.state

/** The second row of shortlist filters: an inspection day, or how recently a listing sold. */
enum class ShortlistSecondaryFilterType {
    NONE,
    INSPECTION_DAY,
    ALL_SOLD,
    SOLD_LAST_SIX_MONTHS,
    SOLD_LAST_YEAR,
}
