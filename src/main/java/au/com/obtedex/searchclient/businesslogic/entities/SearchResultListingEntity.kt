/*
 * A single property listing returned by search. It implements the shared result interface so it
 * can sit in one result list beside projects. Apart from id and displayPrice, every field is
 * nullable, so callers must handle missing values.
 */
package au.com.obtedex.searchclient.businesslogic.entities

import au.com.obtedex.businesslogic.entity.AddressEntity
import au.com.obtedex.businesslogic.entity.AgencyEntity
import au.com.obtedex.businesslogic.entity.InspectionEntity
import au.com.obtedex.businesslogic.entity.LandAreaEntity
import au.com.obtedex.businesslogic.entity.MediaEntity
import au.com.obtedex.businesslogic.entity.PromoLevel
import au.com.obtedex.businesslogic.entity.PropertyType

/**
 * No parameter has a default, so each field must be passed explicitly, even when null.
 */
data class SearchResultListingEntity(
    override val id: Long,
    val displayPrice: String,
    val bathrooms: Int?,
    val bedrooms: Int?,
    val carSpaces: Int?,
    val propertyType: PropertyType?,
    val landArea: LandAreaEntity?,
    val agency: AgencyEntity?,
    val auctionOpeningTime: Long?,
    override val promoLevel: PromoLevel?,
    val labels: List<String>?,
    override val media: List<MediaEntity>?,
    override val displayableAddress: AddressEntity?,
    val inspections: List<InspectionEntity>?
) : SearchListingsResultEntity
