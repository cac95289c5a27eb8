/*
 * Expands map bounds stored as two opposite corners into a state with all four corners. The
 * northwest and southeast points are copied as they are. The other two corners are built by mixing
 * their coordinates, which assumes the bounds form an axis-aligned latitude/longitude box.
 */
package au.com.obtedex.searchclient.data.mappers.search

import au.com.obtedex.businesslogic.entity.MapBoundsEntity
import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.data.map.MapBoundState

object MapBoundsEntityMapper {
    fun map(data: MapBoundsEntity) = MapBoundState(
        northWest = data.northWest.run {
            GeoLocationState(
                latitude = data.northWest.latitude,
                longitude = data.northWest.longitude
            )
        },
        northEast = data.northWest.run {
            // The northeast corner takes its latitude from northWest and its longitude from
            // southEast. For example, northWest (-33.8, 151.1) and southEast (-33.9, 151.3) give
            // (-33.8, 151.3).
            GeoLocationState(
                latitude = data.northWest.latitude,
                longitude = data.southEast.longitude
            )
        },
        southEast = data.southEast.run {
            GeoLocationState(
                latitude = data.southEast.latitude,
                longitude = data.southEast.longitude
            )
        },
        southWest = data.southEast.run {
            // The southwest corner takes its latitude from southEast and its longitude from
            // northWest, which gives (-33.9, 151.1) for the same example.
            GeoLocationState(
                latitude = data.southEast.latitude,
                longitude = data.northWest.longitude
            )
        }
    )


}
