package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.States
import com.apollographql.apollo.api.Fragment

/**
 * fragment AddressFragment on Address { displayAddress unitNumber streetNumber street suburbName
 * postcode state geolocation { latitude longitude } }
 */
data class AddressFragment(
  val displayAddress: String?,
  val unitNumber: String?,
  val streetNumber: String?,
  val street: String?,
  val suburbName: String?,
  val postcode: String?,
  val state: States?,
  val geolocation: Geolocation?
) : Fragment.Data {
  data class Geolocation(
    val latitude: Double,
    val longitude: Double
  )
}
