package au.com.obtedex.ownersclient.businesslogic.entity

/** A property the user follows: the claim's id and the property's id, as kept on the device. */
data class FollowedPropertyEntity(
    val id: String? = null,
    val propertyId: String? = null,
)
