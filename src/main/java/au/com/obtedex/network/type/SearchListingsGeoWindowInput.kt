package au.com.obtedex.network.type

import com.apollographql.apollo.api.Optional

/**
 * Window model
 *
 * @param box - The box that defines the window.
 * @param polygon - The polygon that defines the window.
 */
data class SearchListingsGeoWindowInput(
  val box: Optional<SearchListingsGeoWindowBoxInput?> = com.apollographql.apollo.api.Optional.Absent,
  val polygon: Optional<SearchListingsGeoWindowPolygonInput?> =
      com.apollographql.apollo.api.Optional.Absent
)
