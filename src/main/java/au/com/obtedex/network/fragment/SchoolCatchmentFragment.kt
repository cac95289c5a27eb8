package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * fragment SchoolCatchmentFragment on Geometry { __typename ... on GeolocationPolygon {
 * singleCoordinates { __typename ...GeoLocationFragment } } }
 *
 * A catchment boundary: a polygon given as rings of points. Other geometry types leave
 * asGeolocationPolygon null.
 */
data class SchoolCatchmentFragment(
  val __typename: String,
  val asGeolocationPolygon: AsGeolocationPolygon?
) : Fragment.Data {
  data class AsGeolocationPolygon(
    val __typename: String,
    val singleCoordinates: List<List<SingleCoordinate>>?
  )

  data class SingleCoordinate(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val geoLocationFragment: GeoLocationFragment
    )
  }
}
