/*
 * Reduces four-corner bound state back to an entity holding only northWest and southEast. The
 * other two corners are dropped.
 */
package au.com.obtedex.searchclient.data.mappers.search

import au.com.obtedex.businesslogic.entity.MapBoundsEntity
import au.com.obtedex.data.map.MapBoundState
import au.com.obtedex.data.map.toEntity

object MapBoundsStateMapper {
    fun map(data: MapBoundState) = MapBoundsEntity(
        northWest = data.northWest.toEntity(),
        southEast = data.southEast.toEntity()
    )
}
