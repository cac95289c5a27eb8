package au.com.obtedex.data.search.type

/** Listing attributes a search can require. */
enum class SearchListingAttribute { HAS_PHOTOS, HAS_PRICE, MARKED_AS_NEW, NOT_UNDER_CONTRACT, NOT_UP_FOR_AUCTION }
