package au.com.obtedex.ownersclient.businesslogic.state

import au.com.obtedex.businesslogic.entity.PropertyType

/** The features of a tracked property as its card and tracking show them; every part may be missing. */
data class PropertyFeatureState(
    val bathrooms: Int? = null,
    val bedrooms: Int? = null,
    val parkingSpaces: Int? = null,
    val propertyType: PropertyState? = null,
    val internalArea: Double? = null,
    val landArea: Double? = null,
    val marketStatus: PropertyMarketStatusType? = null,
) {
    /** The form the research screen's sample cards use: car spaces, land and floor size. */
    constructor(
        bedrooms: Int?,
        bathrooms: Int?,
        carspaces: Int?,
        propertyType: PropertyState?,
        landSize: Double?,
        floorSize: Double?,
    ) : this(
        bathrooms = bathrooms,
        bedrooms = bedrooms,
        parkingSpaces = carspaces,
        propertyType = propertyType,
        internalArea = floorSize,
        landArea = landSize,
    )

    val carSpaces: Int? get() = parkingSpaces

    /** The listing type with the name a card shows (House, Apartment / Unit / Flat...); null when the kind is unknown. */
    val type: PropertyType? get() = propertyType?.let { PropertyType.fromPropertyTypeString(it.name) }
}
