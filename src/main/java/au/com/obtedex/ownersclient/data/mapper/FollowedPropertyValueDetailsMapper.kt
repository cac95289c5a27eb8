/*
 * Turns one claim fetched by slug from the GetFollowedPropertyValueDetailsQuery response into a
 * FollowedPropertyValueDetailsEntity, a value-focused view of a followed property. The public
 * mapToEntity reads the claim and its nested property. It hands the valuation, each timeline entry
 * and each sale to private mapToEntity overloads chosen by parameter type. It holds no state and
 * uses the same ClaimantMapper, StateMapper, PropertyTypeMapper and PriceConfidenceMapper calls as
 * FollowedPropertyDetailsMapper.
 */
package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.businesslogic.entity.AddressEntity
import au.com.obtedex.businesslogic.helper.DateTimeHelper
import au.com.obtedex.network.GetFollowedPropertyValueDetailsQuery
import au.com.obtedex.ownersclient.businesslogic.entity.ClaimantEntity
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyValueDetailsEntity
import au.com.obtedex.ownersclient.businesslogic.entity.PropertySaleEntity
import au.com.obtedex.ownersclient.businesslogic.entity.PropertyTimelineEventEntity
import au.com.obtedex.ownersclient.businesslogic.entity.PropertyValuationEntity

object FollowedPropertyValueDetailsMapper {
    /**
     * The claimant fallback matches the followed-property details mapper: an unknown value becomes
     * JUST_CURIOUS. The address fills only displayAddress, suburb and state. Unit, street and postcode
     * keep AddressEntity's defaults.
     */
    fun mapToEntity(claim: GetFollowedPropertyValueDetailsQuery.ClaimBySlug): FollowedPropertyValueDetailsEntity {
        // A missing property makes every property-derived field null. The timeline and sales lists
        // drop their null elements, so a sales list of one sale and one null gives a single
        // PropertySaleEntity.
        return FollowedPropertyValueDetailsEntity(
            id = claim.id,
            propertyId = claim.propertyId,
            urlSlug = claim.urlSlug,
            claimant = ClaimantMapper.mapToClaimantEntity(claim.claimant) ?: ClaimantEntity.JUST_CURIOUS,
            address = AddressEntity(
                displayAddress = claim.address,
                suburb = claim.property?.address?.suburbName,
                state = claim.property?.address?.state?.let { with(StateMapper) { it.mapToEntity() } },
            ),
            type = claim.property?.type?.let { PropertyTypeMapper.mapToPropertyTypeEntity(it) },
            bathrooms = claim.property?.bathrooms,
            bedrooms = claim.property?.bedrooms,
            parkingSpaces = claim.property?.parkingSpaces,
            valuation = claim.property?.valuation?.let { mapToEntity(it) },
            timelineEvents = claim.property?.timeline?.mapNotNull { it?.let { mapToEntity(it) } },
            sales = claim.property?.sales?.mapNotNull { it?.let { mapToEntity(it) } },
        )
    }

    /**
     * Only date and price are set. Unlike the timeline mapping in FollowedPropertyDetailsMapper,
     * no agency is read for these events.
     */
    private fun mapToEntity(timeline: GetFollowedPropertyValueDetailsQuery.Timeline): PropertyTimelineEventEntity {
        return PropertyTimelineEventEntity(
            eventDate = timeline.eventDate?.let { DateTimeHelper.isoDateWithTimeZoneToDate(it) },
            eventPrice = timeline.eventPrice?.toLong(),
        )
    }

    /**
     * Besides the price range and confidence, this valuation also parses its date and converts
     * rentPerWeek to Long. The server's rentYield passes unchanged into rentalYield.
     */
    private fun mapToEntity(valuation: GetFollowedPropertyValueDetailsQuery.Valuation): PropertyValuationEntity {
        return PropertyValuationEntity(
            lowerPrice = valuation.lowerPrice?.toLong(),
            midPrice = valuation.midPrice?.toLong(),
            upperPrice = valuation.upperPrice?.toLong(),
            priceConfidence = valuation.priceConfidence?.let { PriceConfidenceMapper.mapToPropertyPriceConfidenceEntity(it) },
            date = valuation.date?.let { DateTimeHelper.isoDateWithTimeZoneToDate(it) },
            rentPerWeek = valuation.rentPerWeek?.toLong(),
            rentalYield = valuation.rentYield,
        )
    }

    /**
     * Maps one yearly sales record. Only the median price is converted, to Long, while year, count
     * and growth pass through as received.
     */
    private fun mapToEntity(sale: GetFollowedPropertyValueDetailsQuery.Sale): PropertySaleEntity {
        return PropertySaleEntity(
            year = sale.year,
            medianSoldPrice = sale.medianSoldPrice?.toLong(),
            numberSold = sale.numberSold,
            annualGrowth = sale.annualGrowth,
        )
    }
}
