package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * fragment SuburbInsightsInfoFragment on SuburbInsightsInfo { suburbSlug suburbShape(geometryPrecision:
 * high) { center { latitude longitude } boundaryGeoJson } suburbName state postcode }
 */
data class SuburbInsightsInfoFragment(
  val suburbSlug: String?,
  val suburbShape: SuburbShape?,
  val suburbName: String?,
  val state: String?,
  val postcode: String?
) : Fragment.Data {

  data class SuburbShape(
    val center: Center?,
    val boundaryGeoJson: String?
  )

  data class Center(
    val latitude: Double,
    val longitude: Double
  )
}
