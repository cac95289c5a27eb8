package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * fragment MarketInsightsAnnualStatisticsFragment on MarketInsightsAnnualStatistics { annualGrowth daysOnMarket medianSoldPrice numberSold year }
 */
data class MarketInsightsAnnualStatisticsFragment(
  val annualGrowth: Double?,
  val daysOnMarket: Int?,
  val medianSoldPrice: Int?,
  val numberSold: Int?,
  val year: Int?
) : Fragment.Data
