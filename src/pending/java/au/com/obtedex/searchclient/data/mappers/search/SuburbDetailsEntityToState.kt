package au.com.obtedex.searchclient.data.mappers.search

import au.com.obtedex.searchclient.businesslogic.entities.suburb.SuburbDetailsEntity
import au.com.obtedex.searchclient.businesslogic.state.suburb.SuburbDetailsState

object SuburbDetailsEntityToState {
    /**
     * When suburbInsightsInfo is absent, every insight field is null and coordinates is empty.
     * listingCount is still taken from the entity.
     */
    fun map(data: SuburbDetailsEntity) = SuburbDetailsState(
        suburbName = data.suburbInsightsInfo?.suburbName,
        state = data.suburbInsightsInfo?.state,
        postCode = data.suburbInsightsInfo?.postCode,
        listingCount = data.numberOfListings,
        center = data.suburbInsightsInfo?.suburbShapeEntity?.center?.let {
            GeoLocationEntityMapper.map(it)
        },
        coordinates = data.suburbInsightsInfo?.suburbShapeEntity?.boundaryGeoJson?.coordinates?.map {
            GeoLocationEntityMapper.map(it)
        } ?: emptyList(),
        slug = data.suburbInsightsInfo?.suburbSlug
    )
}
