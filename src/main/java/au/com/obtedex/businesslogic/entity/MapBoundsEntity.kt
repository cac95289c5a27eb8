package au.com.obtedex.businesslogic.entity

/**
 * The visible map area as a search sends it: its north-west (top-left) and south-east
 * (bottom-right) corners.
 */
data class MapBoundsEntity(
    val northWest: GeoLocationEntity,
    val southEast: GeoLocationEntity,
)
