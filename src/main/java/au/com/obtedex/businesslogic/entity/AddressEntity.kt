package au.com.obtedex.businesslogic.entity

/** A property's address; every part may be missing. */
data class AddressEntity(
    val displayAddress: String? = null,
    val unitNumber: String? = null,
    val streetNumber: String? = null,
    val streetName: String? = null,
    val suburb: String? = null,
    val postcode: String? = null,
    val state: StateEntity? = null,
    val geoLocation: GeoLocationEntity? = null,
)
