package au.com.obtedex.ownersclient.businesslogic.entity

/** Names the followed property whose value details are asked for. */
data class GetFollowedPropertyValueDetailsParam(val propertySlug: String)
