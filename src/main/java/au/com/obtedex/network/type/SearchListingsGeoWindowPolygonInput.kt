package au.com.obtedex.network.type

/**
 * Window polygon model
 *
 * @param paths - The points of the polygon, in order.
 */
data class SearchListingsGeoWindowPolygonInput(
  val paths: List<SearchListingsGeoPointInput>
)
