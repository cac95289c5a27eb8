package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * fragment SuburbShapeFragment on SuburbShape { boundaryGeoJson center { latitude longitude } }
 */
data class SuburbShapeFragment(
  val boundaryGeoJson: String?,
  val center: Center?
) : Fragment.Data {

  data class Center(
    val latitude: Double,
    val longitude: Double
  )
}
