package au.com.obtedex.network.type

/**
 * A point on the map
 *
 * @param lat - Latitude of the point
 * @param lon - Longitude of the point
 */
data class SearchListingsGeoPointInput(
  val lat: Double,
  val lon: Double
)
