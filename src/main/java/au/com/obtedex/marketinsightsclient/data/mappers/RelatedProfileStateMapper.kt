/*
 * Maps a related profile entity to state, copying bedrooms and mapping property type. A null
 * nested profile stays null instead of reaching ProfileStateMapper.
 */
package au.com.obtedex.marketinsightsclient.data.mappers

import au.com.obtedex.marketinsightsclient.businesslogic.entities.response.RelatedProfileEntity
import au.com.obtedex.marketinsightsclient.businesslogic.state.RelatedProfileState

object RelatedProfileStateMapper {
    fun map(data: RelatedProfileEntity) = RelatedProfileState(
        data.bedrooms,
        data.profile?.let { ProfileStateMapper.map(it) },
        MarketInsightsStatePropertyTypeMapper.map(data.propertyType)
    )
}
