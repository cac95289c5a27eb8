package au.com.obtedex.feature.home.view

/** How a home carousel card offers its actions: shortlist only, shortlist and "not now", or the end card. */
enum class CardItemStyle {
    NONE,
    SHORTLIST,
    SHORTLIST_PLUS_NOT_NOW,
    END_CARD,
}
