package au.com.obtedex.data.search.type

/** The orders search results can be sorted in. */
enum class SearchSortType { FEATURED, NEWEST, LOWEST_PRICE, HIGHEST_PRICE, EARLIEST_INSPECTION, SUBURB, SOLD_DATE }
