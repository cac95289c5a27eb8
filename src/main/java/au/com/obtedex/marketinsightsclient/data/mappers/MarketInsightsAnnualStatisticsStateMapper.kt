/*
 * Copies an annual statistics entity into its state form field for field, with no conversion. The
 * profile mapper applies it to each yearly entry.
 */
package au.com.obtedex.marketinsightsclient.data.mappers

import au.com.obtedex.marketinsightsclient.businesslogic.entities.response.MarketInsightsAnnualStatisticsEntity
import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsAnnualStatisticsState

object MarketInsightsAnnualStatisticsStateMapper {

  /**
   * The named arguments tie each of the five values to its matching field.
   */
  fun map(data: MarketInsightsAnnualStatisticsEntity): MarketInsightsAnnualStatisticsState {
    return MarketInsightsAnnualStatisticsState(
        annualGrowth = data.annualGrowth, daysOnMarket = data.daysOnMarket,
        medianSoldPrice = data.medianSoldPrice, numberSold = data.numberSold,
        year = data.year)
  }

}
