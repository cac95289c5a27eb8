package au.com.obtedex.common.domain.interfaces

/**
 * A search result or a listing's details: its id, whether it is for sale, rent, sold, a new
 * development or off market, what kind of card it is, and its position in a result list.
 */
interface Listing {
    val id: Long
    val listingType: ListingType?
    val listingCategory: ListingCategory?
    val dataIndex: Int

    /** Where the listing is; null where the source carries no address. */
    val addressInfo: AddressInfo?
        get() = null

    /** The listing's photos, videos and floorplans; null where the source carries none. */
    val mediaInfo: MediaInfo?
        get() = null

    /** The market a listing is in. */
    enum class ListingType {
        FOR_SELL,
        NEW_DEVELOPMENT,
        FOR_RENT,
        SOLD,
        OFF_MARKET,
    }

    /** What kind of listing a result is: a property, a project or one of its properties, or an ad. */
    enum class ListingCategory {
        PROPERTY,
        PROJECT,
        PROPERTY_IN_PROJECT,
        AD,
        ADVERTISEMENT,
        ADVERTISEMENT_FALLBACK,
    }
}
