/*
 * Flattens a suburb detail entity into state. Name, state, postcode and slug come from
 * suburbInsight, and each is null when that insight is missing.
 */
package au.com.obtedex.searchclient.data.mappers.search

import au.com.obtedex.searchclient.businesslogic.entities.suburb.SuburbDetailsEntity
import au.com.obtedex.searchclient.businesslogic.state.suburb.SuburbDetailsState

object SuburbDetailsEntityToState {
    fun map(data: SuburbDetailsEntity) = SuburbDetailsState(
        suburbName = data.suburbInsight?.suburbName,
        state = data.suburbInsight?.state,
        postCode = data.suburbInsight?.postcode,
        listingCount = data.numberOfListings,
        center = data.suburbInsight?.suburbShape?.referenceGeolocation?.let {
            GeoLocationEntityMapper.map(it)
        },
        coordinates = data.suburbInsight?.suburbShape?.boundaryGeoEntity?.coordinates?.map {
            GeoLocationEntityMapper.map(it)
        } ?: emptyList(),
        slug = data.suburbInsight?.suburbSlug
    )
}
