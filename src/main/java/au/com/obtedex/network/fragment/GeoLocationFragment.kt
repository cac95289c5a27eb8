package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * fragment GeoLocationFragment on GeoLocation { latitude longitude }
 */
data class GeoLocationFragment(
  val latitude: Double,
  val longitude: Double
) : Fragment.Data
