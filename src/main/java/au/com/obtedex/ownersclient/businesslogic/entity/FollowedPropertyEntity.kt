package au.com.obtedex.ownersclient.businesslogic.entity

/** A property the user follows: the claim's id, the property's id and how the user relates to it (not kept on the device). */
data class FollowedPropertyEntity(
    val id: String? = null,
    val propertyId: String? = null,
    val claimant: ClaimantEntity? = null,
)
