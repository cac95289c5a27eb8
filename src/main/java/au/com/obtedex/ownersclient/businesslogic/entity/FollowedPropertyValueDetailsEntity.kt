package au.com.obtedex.ownersclient.businesslogic.entity

import au.com.obtedex.businesslogic.entity.AddressEntity
import au.com.obtedex.businesslogic.entity.PropertyType

/** One followed property with what the valuation screen shows of it. */
data class FollowedPropertyValueDetailsEntity(
    val id: String? = null,
    val propertyId: String? = null,
    val urlSlug: String? = null,
    val claimant: ClaimantEntity = ClaimantEntity.JUST_CURIOUS,
    val address: AddressEntity = AddressEntity(),
    val type: PropertyType? = null,
    val bathrooms: Int? = null,
    val bedrooms: Int? = null,
    val parkingSpaces: Int? = null,
    val valuation: PropertyValuationEntity? = null,
    val timelineEvents: List<PropertyTimelineEventEntity>? = null,
    val sales: List<PropertySaleEntity>? = null,
)
