package au.com.obtedex.searchclient.businesslogic.entities

/** The kind of listing a search asks for. */
enum class SearchListingType {
    FOR_SELL,
    FOR_RENT,
    SOLD,
    SHARE,
    NEW,
}
