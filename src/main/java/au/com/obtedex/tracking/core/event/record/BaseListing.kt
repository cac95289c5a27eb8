package au.com.obtedex.tracking.core.event.record

/**
 * The listing a tracking-V3 event is about: a property listing or a project listing.
 */
data class BaseListing(
    val property: BasePropertyListing? = null,
    val project: BaseProjectListing? = null,
)

/**
 * The property-listing values the trackers send with a listing event.
 */
data class BasePropertyListing(
    val listingId: Long? = null,
    val address: String? = null,
    val bathroomCount: Int? = null,
    val bedroomCount: Int? = null,
    val parkingCount: Int? = null,
    val videoCount: Int? = null,
    val photoCount: Int? = null,
    val inspectionsCount: Int? = null,
    val propertyType: String? = null,
    val hasDisplayPrice: Boolean? = null,
    val hasPhoto: Boolean? = null,
    val postcode: String? = null,
    val suburb: String? = null,
    val state: String? = null,
    val price: String? = null,
    val agencyId: Long? = null,
    val agentNames: String? = null,
)

/**
 * The project-listing values the trackers send with a listing event.
 */
data class BaseProjectListing(
    val listingId: Long? = null,
    val projectId: Long? = null,
    val listingName: String? = null,
    val address: String? = null,
    val hasPhoto: Boolean? = null,
    val postcode: String? = null,
    val suburb: String? = null,
    val state: String? = null,
    val videoCount: Int? = null,
    val propertyType: String? = null,
    val agencyId: Long? = null,
    val agentNames: String? = null,
)
