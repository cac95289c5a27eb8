package au.com.obtedex.ownersclient.businesslogic.entity

import au.com.obtedex.businesslogic.entity.AddressEntity
import au.com.obtedex.businesslogic.entity.MediaEntity
import au.com.obtedex.businesslogic.entity.PropertyType

/** One followed property with what the owners dashboard shows of it. */
data class FollowedPropertyDetailsEntity(
    val id: String? = null,
    val propertyId: String? = null,
    val urlSlug: String? = null,
    val address: AddressEntity = AddressEntity(),
    val claimant: ClaimantEntity = ClaimantEntity.JUST_CURIOUS,
    val suggestions: FollowedPropertySuggestionsEntity? = null,
    val type: PropertyType? = null,
    val bathrooms: Int? = null,
    val bedrooms: Int? = null,
    val parkingSpaces: Int? = null,
    val media: List<MediaEntity>? = null,
    val similarProperties: List<FollowedPropertyDetailsSimilarPropertyEntity>? = null,
    val supplyDemand: SupplyDemandEntity? = null,
    val valuation: PropertyValuationEntity? = null,
    val timelineEvents: List<PropertyTimelineEventEntity>? = null,
)
