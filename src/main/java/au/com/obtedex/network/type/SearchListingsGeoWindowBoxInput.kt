package au.com.obtedex.network.type

/**
 * Window box model
 *
 * @param topLeft - The co-ordinates of the top-left point of the box.
 * @param bottomRight - The co-ordinates of the bottom-right point of the box.
 */
data class SearchListingsGeoWindowBoxInput(
  val topLeft: SearchListingsGeoPointInput,
  val bottomRight: SearchListingsGeoPointInput
)
