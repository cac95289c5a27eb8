/*
 * Holds the graph's composable lambdas as fields of one object, so each is created once and the
 * same instance is returned on every read. A private lambda renders GraphComponent for the median
 * filter with five years of sample statistics. An internal lambda supplies a full-width,
 * fixed-height spacer that other code in the module can use as AnimatedVisibility content.
 */
package au.com.obtedex.marketinsightsui.screen.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsAnnualStatisticsState
import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsProfileState
import au.com.obtedex.marketinsightsui.screen.state.type.SelectedFilterType

internal object `ComposableSingletons$GraphComponentKt` {
    /**
     * Sample profile for the median graph, with five annual entries in year order from 2018 to
     * 2022. The median price rises from 550,000 to 1,200,000, and propertiesSold counts up from 1
     * to 5. demandRate is passed as null. The top-level medianSalePrice of 1,250,000 differs from
     * the 2022 entry's 1,200,000, while the top-level daysOnMarket of 12 matches the 2020 entry.
     */
    private val `lambda$-886614350`: @Composable () -> Unit = {
        GraphComponent(
            selectedFilter = SelectedFilterType.MEDIAN,
            profile = MarketInsightsProfileState(
                demandRate = null,
                annualStatistics = listOf(
                    MarketInsightsAnnualStatisticsState(
                        marketGrowth = 2.3,
                        daysOnMarket = 20,
                        medianPrice = 550_000,
                        propertiesSold = 1,
                        year = 2018
                    ),
                    MarketInsightsAnnualStatisticsState(
                        marketGrowth = 3.4,
                        daysOnMarket = 15,
                        medianPrice = 780_000,
                        propertiesSold = 2,
                        year = 2019
                    ),
                    MarketInsightsAnnualStatisticsState(
                        marketGrowth = 4.5,
                        daysOnMarket = 12,
                        medianPrice = 820_000,
                        propertiesSold = 3,
                        year = 2020
                    ),
                    MarketInsightsAnnualStatisticsState(
                        marketGrowth = 5.5,
                        daysOnMarket = 20,
                        medianPrice = 980_000,
                        propertiesSold = 4,
                        year = 2021
                    ),
                    MarketInsightsAnnualStatisticsState(
                        marketGrowth = 6.7,
                        daysOnMarket = 5,
                        medianPrice = 1_200_000,
                        propertiesSold = 5,
                        year = 2022
                    )
                ),
                daysOnMarket = 12,
                medianSalePrice = 1_250_000
            )
        )
    }

    // Placeholder space shown inside the graph's AnimatedVisibility
    internal val `lambda$-244022116`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Spacer(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .height(height = 55.dp)
        )
    }
}
