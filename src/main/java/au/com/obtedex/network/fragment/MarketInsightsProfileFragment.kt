/*
 * Holds market statistics for a profile; each annual stat and each related profile pairs the
 * response __typename with fragment data parsed from the same JSON object.
 */
package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * fragment MarketInsightsProfileFragment on MarketInsightsProfile { annualGrowth annualStats { __typename ...MarketInsightsAnnualStatisticsFragment } daysOnMarket medianSoldPrice relatedProfiles { __typename ...RelatedProfileFragment } }
 */
data class MarketInsightsProfileFragment(
  val annualGrowth: Double?,
  val annualStats: List<AnnualStat?>?,
  val daysOnMarket: Int?,
  val medianSoldPrice: Int?,
  val relatedProfiles: List<RelatedProfile>?
) : Fragment.Data {

  /**
   * Entries of annualStats may be null, unlike the entries of relatedProfiles.
   */
  data class AnnualStat(
    val __typename: String,
    val marketInsightsAnnualStatisticsFragment: MarketInsightsAnnualStatisticsFragment
  )

  data class RelatedProfile(
    val __typename: String,
    val relatedProfileFragment: RelatedProfileFragment
  )
}
