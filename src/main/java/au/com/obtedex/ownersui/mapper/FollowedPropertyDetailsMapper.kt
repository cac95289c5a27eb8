/*
 * Builds two UI shapes from one followed property: a tab with an id and label, and the dashboard
 * card. Both prefer the display address and fall back to the URL slug. Nested values are reached
 * with safe calls, so missing sections come through as null rather than failing. Each imported
 * toState overload is picked by the receiver type of the field it is called on.
 */
package au.com.obtedex.ownersui.mapper

import au.com.obtedex.ownersclient.businesslogic.entity.FollowedPropertyDetailsEntity
import au.com.obtedex.ownersui.mapper.ClaimantMapper.toState
import au.com.obtedex.ownersui.mapper.MarketTemperatureMapper.toMarketTemperatureState
import au.com.obtedex.ownersui.mapper.MediaMapper.toState
import au.com.obtedex.ownersui.mapper.PropertyTypeMapper.toState
import au.com.obtedex.ownersui.mapper.PropertyValuationMapper.toState
import au.com.obtedex.ownersui.presentation.state.OwnersDashboardPropertyState
import au.com.obtedex.ownersui.presentation.state.PropertyFeatureState
import au.com.obtedex.ownersui.presentation.state.PropertyTabState

object FollowedPropertyDetailsMapper {
    /**
     * nickName stays null when both the display address and the slug are null, unlike the
     * dashboard card, which substitutes an empty string.
     */
    fun FollowedPropertyDetailsEntity.toPropertyTabState(): PropertyTabState {
        return PropertyTabState(
            id = this.propertyId,
            nickName = this.address.displayAddress ?: this.urlSlug
        )
    }

    /**
     * Only the first media item and the first monthly snapshot are used; an empty list gives null,
     * and so does an unrecognised temperature label. localSold counts similar properties: it is
     * null when the list is absent, 0 when it is empty, and 3 for three entries.
     */
    fun FollowedPropertyDetailsEntity.toOwnersDashboardPropertyState(): OwnersDashboardPropertyState {
        return OwnersDashboardPropertyState(
            propertySlug = this.urlSlug.orEmpty(),
            address = this.address.displayAddress ?: this.urlSlug.orEmpty(),
            feature = PropertyFeatureState(
                numberOfBathrooms = this.bathrooms,
                numberOfBedrooms = this.bedrooms,
                numberOfCarParks = this.parkingSpaces,
                propertyType = this.type?.toState()
            ),
            claimant = claimant.toState(),
            media = this.media?.firstOrNull()?.toState(),

            // Note: Nullable data below
            valuation = this.valuation?.toState(),
            marketTemperature = this.supplyDemand?.monthlySnapshots?.firstOrNull()
                ?.marketTemperature?.toMarketTemperatureState(),
            localSold = this.similarProperties?.size
        )
    }
}
