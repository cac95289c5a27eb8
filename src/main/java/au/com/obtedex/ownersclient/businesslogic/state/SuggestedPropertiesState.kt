package au.com.obtedex.ownersclient.businesslogic.state

/** One property the address search suggests: its id, the address shown and the slug that opens it. */
data class SuggestedPropertiesState(
    val propertyId: String,
    val address: String,
    val urlSlug: String,
)
