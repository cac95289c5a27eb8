package au.com.obtedex.searchclient.businesslogic.entities

/** Listing attributes a search can require. */
enum class SearchListingAttribute {
    HAS_PHOTOS,
    HAS_PRICE,
    NOT_UP_FOR_AUCTION,
    NOT_UNDER_CONTRACT,
    MARKED_AS_NEW,
}
