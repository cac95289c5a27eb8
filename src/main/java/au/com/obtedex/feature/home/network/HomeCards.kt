package au.com.obtedex.feature.home.network

/**
 * The cards of the card-list home screen. The server names the cards to show by these constant
 * names (HomeCard.name), and the home presenter keeps one view model a card.
 */
enum class HomeCards {
    HEADER,
    SEARCH,
    SIGN_IN,
    RECENT_SEARCHES,
    RECENTLY_VIEWED,
    RECOMMENDATIONS,
    THE_BLOCK,
    OWNERS,
    DLF_CALCULATOR,
    CONTENT,
    OFF_MARKET_DISCOVERY_CONTENT_DRIVE,
}
