package au.com.obtedex.searchclient.businesslogic.entities

/** The order the search results come back in. */
enum class SearchSortType {
    FEATURED,
    NEWEST,
    LOWEST_PRICE,
    HIGHEST_PRICE,
    EARLIEST_INSPECTION,
    SOLD_DATE,
    SUBURB,
}
