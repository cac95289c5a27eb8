package au.com.obtedex.ownersclient.businesslogic.state

/** What goes on near a followed property: the similar properties for sale, for rent and sold. */
data class FollowedPropertyLocalActivityState(
    val propertiesForSale: List<PropertyCardState>? = null,
    val propertiesForRent: List<PropertyCardState>? = null,
    val propertiesSold: List<PropertyCardState>? = null,
)
