package au.com.obtedex.searchui.presentation.screens.soldDateRange

/**
 * Which screen opened the sold date range picker.
 */
enum class SoldDateRangeParentScreen {
    SEARCH,
    ALL_FILTERS
}
