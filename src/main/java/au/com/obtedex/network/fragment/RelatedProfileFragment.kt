/*
 * Holds a related profile: an optional bedroom count, a required property type, and an optional
 * market profile whose three figures may each be null.
 */
package au.com.obtedex.network.fragment

import au.com.obtedex.network.type.MarketInsightsPropertyType
import com.apollographql.apollo.api.Fragment

/**
 * fragment RelatedProfileFragment on RelatedProfile { bedrooms profile { annualGrowth daysOnMarket medianSoldPrice } propertyType }
 */
data class RelatedProfileFragment(
  val bedrooms: Int?,
  val profile: Profile?,
  val propertyType: MarketInsightsPropertyType
) : Fragment.Data {

  data class Profile(
    val annualGrowth: Double?,
    val daysOnMarket: Int?,
    val medianSoldPrice: Int?
  )
}
