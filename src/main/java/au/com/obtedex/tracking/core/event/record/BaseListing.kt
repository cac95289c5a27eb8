package au.com.obtedex.tracking.core.event.record

/**
 * The listing a tracking-V3 event is about: a property listing or a project listing.
 */
data class BaseListing(
    val property: BasePropertyListing? = null,
    val project: BaseProjectListing? = null,
) {
    /** A property listing under the name the shortlist screen's helper gives it. */
    constructor(basePropertyListing: BasePropertyListing?) : this(property = basePropertyListing)
}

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
) {
    /** The listing under the names and types the home screen's tracking helper gives them. */
    constructor(
        listingId: String, displayAddress: String?, bathroomCount: String, bedroomCount: String,
        parkingCount: String, mediaCount: Int?, imagePhotoCount: Int?, openHomesCount: Int,
        propertyType: String?, priceExists: Boolean, hasimage: Boolean, postcode: String?,
        tagSuburbName: String?, tagStateName: String?, price: String, agencyId: Int, agentNames: String?,
    ) : this(
        listingId = listingId.toLongOrNull(), address = displayAddress, bathroomCount = bathroomCount.toIntOrNull(),
        bedroomCount = bedroomCount.toIntOrNull(), parkingCount = parkingCount.toIntOrNull(), videoCount = mediaCount,
        photoCount = imagePhotoCount, inspectionsCount = openHomesCount, propertyType = propertyType,
        hasDisplayPrice = priceExists, hasPhoto = hasimage, postcode = postcode, suburb = tagSuburbName,
        state = tagStateName, price = price, agencyId = agencyId.toLong(), agentNames = agentNames,
    )

    /** The listing under the names and types the shortlist screen's helper gives them; its agent names come as agencyName. */
    constructor(
        listingId: String, displayAddress: String?, bathroomCount: String, bedroomCount: String, parkingCount: String,
        videoCount: Int?, imageCount: Int?, inspectionCount: Int, propertyType: String?, price: Boolean,
        mediaAttached: Boolean, postalCode: String?, suburb: String?, state: String?, priceRange: String,
        agencyId: Int?, agencyName: String?,
    ) : this(
        listingId = listingId.toLongOrNull(), address = displayAddress, bathroomCount = bathroomCount.toIntOrNull(),
        bedroomCount = bedroomCount.toIntOrNull(), parkingCount = parkingCount.toIntOrNull(), videoCount = videoCount,
        photoCount = imageCount, inspectionsCount = inspectionCount, propertyType = propertyType,
        hasDisplayPrice = price, hasPhoto = mediaAttached, postcode = postalCode, suburb = suburb, state = state,
        price = priceRange, agencyId = agencyId?.toLong(), agentNames = agencyName,
    )

    /**
     * The listing under the names the content screens' helper gives them (its agent names come as
     * agentCount). The flags lead so that its JVM signature differs from the shortlist helper's.
     */
    constructor(
        hasPrice: Boolean, hasImages: Boolean, id: String, displayAddress: String?, bathroomCount: String,
        bedroomCount: String, parkingCount: String, videoCount: Int?, imageCount: Int?, inspectionCount: Int,
        propertyType: String?, postcode: String?, suburb: String?, state: String?, price: String, agencyId: Int?,
        agentCount: String?,
    ) : this(
        listingId = id.toLongOrNull(), address = displayAddress, bathroomCount = bathroomCount.toIntOrNull(),
        bedroomCount = bedroomCount.toIntOrNull(), parkingCount = parkingCount.toIntOrNull(), videoCount = videoCount,
        photoCount = imageCount, inspectionsCount = inspectionCount, propertyType = propertyType,
        hasDisplayPrice = hasPrice, hasPhoto = hasImages, postcode = postcode, suburb = suburb, state = state,
        price = price, agencyId = agencyId?.toLong(), agentNames = agentCount,
    )

    /** The listing under the names the search screen's helper gives them; its count leads to keep the JVM signature apart. */
    constructor(
        inspectionCount: Int, id: String, listingAddress: String?, bathrooms: String, bedrooms: String, carspaces: String,
        videoCount: Int?, imageCount: Int?, propertyType: String?, hasPrice: Boolean, hasImages: Boolean, postCode: String?,
        suburbName: String?, state: String?, price: String, agencyId: Int, agencyName: String?,
    ) : this(
        listingId = id.toLongOrNull(), address = listingAddress, bathroomCount = bathrooms.toIntOrNull(),
        bedroomCount = bedrooms.toIntOrNull(), parkingCount = carspaces.toIntOrNull(), videoCount = videoCount,
        photoCount = imageCount, inspectionsCount = inspectionCount, propertyType = propertyType,
        hasDisplayPrice = hasPrice, hasPhoto = hasImages, postcode = postCode, suburb = suburbName, state = state,
        price = price, agencyId = agencyId.toLong(), agentNames = agencyName,
    )
}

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
    val priceRange: String? = null,
    val totalStockCount: String? = null,
) {
    /** The project under the names the search screen's helper gives them. */
    constructor(
        projectId: String, listingAddress: String?, hasImages: Boolean, postCode: String?, suburbName: String?,
        state: String?, videoCount: Int?, projectName: String?, priceRange: String?, agencyId: Int?,
        agencyName: String?, totalStockCount: String?,
    ) : this(
        projectId = projectId.toLongOrNull(), address = listingAddress, hasPhoto = hasImages, postcode = postCode,
        suburb = suburbName, state = state, videoCount = videoCount, listingName = projectName,
        agencyId = agencyId?.toLong(), agentNames = agencyName, priceRange = priceRange, totalStockCount = totalStockCount,
    )
}
