package au.com.obtedex.data.listing

/** What a listing or a search is for: buying, renting, sold or leased results and the rest. */
enum class ListingStatusType {
    FOR_SELL,
    FOR_RENT,
    SOLD,
    LEASED,
    SHARE,
    NEW,
    OFF_MARKET,
    ARCHIVED
}
