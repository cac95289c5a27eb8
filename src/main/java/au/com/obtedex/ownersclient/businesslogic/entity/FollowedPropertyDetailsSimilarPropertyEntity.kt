package au.com.obtedex.ownersclient.businesslogic.entity

/** A property near a followed one and like it, named by its id and price-guide slug. */
data class FollowedPropertyDetailsSimilarPropertyEntity(
    val id: String? = null,
    val hpgSlug: String? = null,
)
