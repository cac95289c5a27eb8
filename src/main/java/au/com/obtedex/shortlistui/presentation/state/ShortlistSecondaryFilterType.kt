package au.com.obtedex.shortlistui.presentation.state

/** The second row of shortlist filters: an inspection day (its pill labelled with the day), or how recently a listing sold, with the label its pill shows. */
enum class ShortlistSecondaryFilterType(val label: String = "") {
    NONE,
    INSPECTION_DAY,
    ALL_SOLD("All"),
    SOLD_LAST_SIX_MONTHS("Last 6 months"),
    SOLD_LAST_YEAR("Last year"),
}
