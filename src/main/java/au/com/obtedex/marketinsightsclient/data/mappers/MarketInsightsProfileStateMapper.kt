/*
 * Builds a profile state from a profile entity. Plain values are copied as they are, while the
 * annual statistics and related profile lists are converted item by item through their own
 * mappers.
 */
package au.com.obtedex.marketinsightsclient.data.mappers

import au.com.obtedex.marketinsightsclient.businesslogic.entities.response.MarketInsightsProfileEntity
import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsProfileState

object MarketInsightsProfileStateMapper {

  fun map(data: MarketInsightsProfileEntity): MarketInsightsProfileState {
    // The safe calls keep a null list null rather than turning it into an empty list, and `map`
    // keeps the items in their original order.
    return MarketInsightsProfileState(
        annualGrowth = data.annualGrowth, 
        annualStats = data.annualStats?.map { MarketInsightsAnnualStatisticsStateMapper.map(it) },
        daysOnMarket = data.daysOnMarket, 
        medianSoldPrice = data.medianSoldPrice, 
        relatedProfiles = data.relatedProfiles?.map{RelatedProfileStateMapper.map(it)})
  }

}
