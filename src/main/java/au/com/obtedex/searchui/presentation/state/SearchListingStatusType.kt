package au.com.obtedex.searchui.presentation.state

/** The search mode a person picks: buy, rent or sold. */
enum class SearchListingStatusType {
    BUY,
    RENT,
    SOLD,
}
