package au.com.obtedex.marketinsightsui.screen.state.type

/** The statistic the market insights map and graph show. */
enum class SelectedFilterType {
    MEDIAN,
    GROWTH,
    DAYS_ON_MARKET,
}
