package au.com.obtedex.ownersclient.businesslogic.entity

/** The features the server suggests for a followed property the user has not described. */
data class FollowedPropertySuggestionsEntity(
    val bathrooms: Int? = null,
    val bedrooms: Int? = null,
    val parking: Int? = null,
    val propertyType: String? = null,
)
