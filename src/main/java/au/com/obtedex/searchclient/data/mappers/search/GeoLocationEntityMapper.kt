/*
 * Copies latitude and longitude from a geo-location entity into map state, without changing either
 * value.
 */
package au.com.obtedex.searchclient.data.mappers.search

import au.com.obtedex.businesslogic.entity.map.GeoLocationEntity
import au.com.obtedex.data.map.GeoLocationState

object GeoLocationEntityMapper {
    fun map(data: GeoLocationEntity) = GeoLocationState(
        latitude = data.latitude,
        longitude = data.longitude
    )
}
