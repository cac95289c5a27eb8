package au.com.obtedex.feature.shortlist.util

/** The tabs of the older shortlist list: every listing, those still on the market, those gone. */
enum class ShortlistCategory {
    ALL,
    AVAILABLE,
    GONE,
}
