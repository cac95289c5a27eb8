package au.com.obtedex.researchui.mapper

import au.com.obtedex.core.mapper.address.AddressEntityToState
import au.com.obtedex.data.claimant.ClaimantType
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
    )

    /** The tab names the property by its address, or by its slug when it has none. */
    fun OwnersDashboardPropertyState.mapToTabState() = PropertyTabState(
        id = propertyId,
        nickName = address.displayAddress ?: propertySlug,
    )
}
