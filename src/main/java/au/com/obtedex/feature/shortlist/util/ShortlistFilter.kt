package au.com.obtedex.feature.shortlist.util

/** Which shortlisted listings the older shortlist shows: all, those to buy or those to rent. */
enum class ShortlistFilter {
    ALL,
    BUY,
    RENT,
}
