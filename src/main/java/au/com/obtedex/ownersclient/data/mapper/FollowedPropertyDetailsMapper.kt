/*
 * Turns one followed-property claim from the GetFollowedPropertiesDetailsQuery response into a
 * FollowedPropertyDetailsEntity for the business layer. The public mapToEntity walks the claim and
 * its nested property. It hands each nested node to a private mapToEntity overload chosen by
 * parameter type, and media to mapToMediaEntity. StateMapper, PropertyTypeMapper, ClaimantMapper
 * and PriceConfidenceMapper convert the coded values. No state is kept between calls.
 * mapToFollowedPropertyEntity then reduces a finished details entity to the two ids a
 * FollowedPropertyEntity holds.
 */
package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.businesslogic.entity.AddressEntity
import au.com.obtedex.businesslogic.entity.MediaCategory
import au.com.obtedex.businesslogic.entity.MediaEntity
import au.com.obtedex.businesslogic.helper.DateTimeHelper
import au.com.obtedex.network.GetFollowedPropertiesDetailsQuery
import au.com.obtedex.ownersclient.businesslogic.entity.ClaimantEntity
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyDetailsEntity
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyDetailsSimilarPropertyEntity
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyEntity
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertySuggestionsEntity
import au.com.obtedex.ownersclient.businesslogic.entity.PropertyTimelineEventAgencyEntity
import au.com.obtedex.ownersclient.businesslogic.entity.PropertyTimelineEventEntity
import au.com.obtedex.ownersclient.businesslogic.entity.PropertyValuationEntity
import au.com.obtedex.ownersclient.businesslogic.entity.SupplyDemandEntity
import au.com.obtedex.ownersclient.businesslogic.entity.SupplyDemandMonthlySnapshotEntity

object FollowedPropertyDetailsMapper {
    /**
     * Every field read through claim.property is null when the claim has no property, so such a
     * claim still maps with only id, propertyId, urlSlug, displayAddress, claimant and suggestions
     * filled. The claimant string goes through ClaimantMapper, so "Owner" gives
     * OWNER_AND_LIVE_HERE, and any name it does not list becomes JUST_CURIOUS instead of null.
     * Null list elements are dropped, so three timeline entries with one null give two events.
     */
    fun mapToEntity(claim: GetFollowedPropertiesDetailsQuery.Claim): FollowedPropertyDetailsEntity {
        return FollowedPropertyDetailsEntity(
            id = claim.id,
            propertyId = claim.propertyId,
            urlSlug = claim.urlSlug,
            address = AddressEntity(
                displayAddress = claim.address,
                unitNumber = claim.property?.address?.unitNumber,
                streetNumber = claim.property?.address?.streetNumber,
                streetName = claim.property?.address?.street,
                suburb = claim.property?.address?.suburbName,
                postcode = claim.property?.address?.postcode,
                state = claim.property?.address?.state?.let { with(StateMapper) { it.mapToEntity() } },
            ),
            claimant = ClaimantMapper.mapToClaimantEntity(claim.claimant) ?: ClaimantEntity.JUST_CURIOUS,
            suggestions = claim.suggestions?.let { mapToEntity(it) },
            type = claim.property?.type?.let { PropertyTypeMapper.mapToPropertyTypeEntity(it) },
            bathrooms = claim.property?.bathrooms,
            bedrooms = claim.property?.bedrooms,
            parkingSpaces = claim.property?.parkingSpaces,
            media = claim.property?.media
                ?.mapNotNull { mapToMediaEntity(it) },
            similarProperties = claim.property?.similarProperties
                ?.mapNotNull { it?.let { mapToEntity(it) } },
            supplyDemand = claim.property?.supplyDemand?.let { mapToEntity(it) },
            valuation = claim.property?.valuation?.let { mapToEntity(it) },
            timelineEvents = claim.property?.timeline?.mapNotNull { it?.let { mapToEntity(it) } },
        )
    }

    /**
     * Copies the four suggestion fields one to one, with no conversion.
     */
    private fun mapToEntity(suggestions: GetFollowedPropertiesDetailsQuery.Suggestions) = FollowedPropertySuggestionsEntity(
        bathrooms = suggestions.bathrooms,
        bedrooms = suggestions.bedrooms,
        parking = suggestions.parking,
        propertyType = suggestions.propertyType,
    )

    /**
     * Keeps only media whose onImage part is present and tags them IMAGE. Any other medium returns
     * null, which the mapNotNull in mapToEntity drops, so two images and one other medium yield
     * two entities.
     */
    private fun mapToMediaEntity(medium: GetFollowedPropertiesDetailsQuery.Medium): MediaEntity? {
        return medium.onImage?.let { image ->
            MediaEntity(
                url = image.url,
                mediaCategory = MediaCategory.IMAGE,
            )
        }
    }

    /**
     * Only id and hpgSlug are taken from each similar property.
     */
    private fun mapToEntity(similarProperty: GetFollowedPropertiesDetailsQuery.SimilarProperty): FollowedPropertyDetailsSimilarPropertyEntity {
        return FollowedPropertyDetailsSimilarPropertyEntity(
            id = similarProperty.id,
            hpgSlug = similarProperty.hpgSlug,
        )
    }

    /**
     * Null snapshots are dropped, and a null monthlySnapshotData leaves monthlySnapshots null
     * rather than empty.
     */
    private fun mapToEntity(supplyDemand: GetFollowedPropertiesDetailsQuery.SupplyDemand): SupplyDemandEntity {
        return SupplyDemandEntity(
            monthlySnapshots = supplyDemand.monthlySnapshotData?.mapNotNull { snapshotData -> snapshotData?.let { mapToEntity(it) } }
        )
    }

    private fun mapToEntity(monthlySnapshotData: GetFollowedPropertiesDetailsQuery.MonthlySnapshotDatum) = SupplyDemandMonthlySnapshotEntity(
        marketTemperature = monthlySnapshotData.marketTemperature,
    )

    /**
     * Each of the three prices is converted with toLong and stays null when absent. Confidence is
     * converted only when present.
     */
    private fun mapToEntity(valuation: GetFollowedPropertiesDetailsQuery.Valuation): PropertyValuationEntity {
        return PropertyValuationEntity(
            lowerPrice = valuation.lowerPrice?.toLong(),
            midPrice = valuation.midPrice?.toLong(),
            upperPrice = valuation.upperPrice?.toLong(),
            priceConfidence = valuation.priceConfidence?.let { PriceConfidenceMapper.mapToPropertyPriceConfidenceEntity(it) },
        )
    }

    /**
     * The event date is parsed by DateTimeHelper as an ISO date with time zone. The agency is
     * mapped through the overload below only when present.
     */
    private fun mapToEntity(timeline: GetFollowedPropertiesDetailsQuery.Timeline): PropertyTimelineEventEntity {
        return PropertyTimelineEventEntity(
            eventDate = timeline.eventDate?.let { DateTimeHelper.isoDateWithTimeZoneToDate(it) },
            eventPrice = timeline.eventPrice?.toLong(),
            agency = timeline.agency?.let { mapToEntity(it) },
        )
    }

    private fun mapToEntity(agency: GetFollowedPropertiesDetailsQuery.Agency): PropertyTimelineEventAgencyEntity {
        return PropertyTimelineEventAgencyEntity(name = agency.name)
    }

    /**
     * Takes an already mapped details entity and keeps just id and propertyId, so every other
     * detail is lost.
     */
    fun mapToFollowedPropertyEntity(followedPropertyDetailsEntity: FollowedPropertyDetailsEntity): FollowedPropertyEntity {
        return FollowedPropertyEntity(
            id = followedPropertyDetailsEntity.id,
            propertyId = followedPropertyDetailsEntity.propertyId,
        )
    }
}
