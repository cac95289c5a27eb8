package au.com.obtedex.researchui.mapper

import au.com.obtedex.core.mapper.address.AddressEntityToState
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.data.property.state.ValuationCardState
import au.com.obtedex.ownersclient.businesslogic.state.MarketTemperatureType
import au.com.obtedex.ownersclient.businesslogic.state.PropertyValuationState
import au.com.obtedex.researchui.presentation.screens.owners.OwnersDemandScreenParams
import au.com.obtedex.utilities.helper.DateTimeHelper
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyDetailsEntity
import au.com.obtedex.ownersclient.businesslogic.state.OwnersDashboardPropertyState
import au.com.obtedex.ownersclient.businesslogic.state.PropertyFeatureState
import au.com.obtedex.ownersclient.data.mapper.MarketTemperatureMapper.mapToMarketTemperatureState
import au.com.obtedex.ownersclient.data.mapper.PropertyProfileValuationMapper.toValuationState
import au.com.obtedex.ownersclient.data.mapper.PropertyTypeMapper
import au.com.obtedex.ownersclient.businesslogic.state.PropertyTabState

/** Turns a followed property's details into what the research owners dashboard shows of it. */
object FollowedPropertyDetailsMapper {

    /** The market temperature is the latest monthly snapshot's, the first of the list. */
    fun FollowedPropertyDetailsEntity.toOwnersDashboardPropertyDetailsState() = OwnersDashboardPropertyState(
        propertyId = propertyId.orEmpty(),
        propertySlug = urlSlug,
        address = AddressEntityToState.map(address),
        feature = PropertyFeatureState(
            bathrooms = bathrooms,
            bedrooms = bedrooms,
            parkingSpaces = parkingSpaces,
            propertyType = type?.let { PropertyTypeMapper.mapToListingPropertyState(it.name) },
        ),
        claimant = ClaimantType.valueOf(claimant.name),
        valuation = valuation?.toValuationState(),
        marketTemperature = supplyDemand?.monthlySnapshots?.firstOrNull()?.marketTemperature?.mapToMarketTemperatureState(),
        media = media?.firstOrNull { it?.url != null },
    )

    /** The estimate as the valuation card shows it. */
    fun PropertyValuationState.toValuationCardState() = ValuationCardState(
        lowerPrice = lowerPrice,
        midPrice = midPrice,
        upperPrice = upperPrice,
        priceConfidence = priceConfidence,
        date = date?.let { DateTimeHelper.getDateMonthYear(LocalDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.systemDefault())) },
    )

    /** The property the demand screen is opened for, with the market temperature of its tile. */
    fun mapToOwnersDemandScreenParams(property: OwnersDashboardPropertyState, marketTemperature: MarketTemperatureType?) =
        mapToLocalActivityScreenParams(property).copy(marketTemperature = marketTemperature)

    /** The property the local-activity screen is opened for. */
    fun mapToLocalActivityScreenParams(property: OwnersDashboardPropertyState) = OwnersDemandScreenParams(
        propertyId = property.propertyId,
        bedrooms = property.feature.bedrooms,
        bathrooms = property.feature.bathrooms,
        carSpaces = property.feature.carSpaces,
        address = property.address.displayAddress,
        suburb = property.address.suburbName,
        state = property.address.state?.name,
        postcode = property.address.postCode,
        propertyType = property.feature.type,
        marketStatus = property.feature.marketStatus,
        claimant = property.claimant,
    )

    /** The tab names the property by its address, or by its slug when it has none. */
    fun OwnersDashboardPropertyState.mapToTabState() = PropertyTabState(
        id = propertyId,
        nickName = address.displayAddress ?: propertySlug,
    )
}
