package au.com.obtedex.searchui.presentation.state

/** The tab of the all-filters screen: buy, rent or sold. */
enum class SearchModeType {
    BUY,
    RENT,
    SOLD,
}
