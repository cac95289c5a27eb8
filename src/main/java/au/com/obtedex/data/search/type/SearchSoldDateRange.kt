package au.com.obtedex.data.search.type

/** How far back sold results go, with the label the filter shows. */
enum class SearchSoldDateRange(val label: String) {
    ALL("Any time"),
    LAST_WEEK("Last week"),
    LAST_FORTNIGHT("Last fortnight"),
    LAST_MONTH("Last month"),
    LAST_THREE_MONTHS("Last 3 months"),
    LAST_SIX_MONTHS("Last 6 months"),
    LAST_YEAR("Last year"),
    LAST_TWO_YEARS("Last 2 years")
}
