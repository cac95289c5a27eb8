/*
 * Keeps the bottom sheet's composable lambdas as fields of one object, so each lambda is created
 * once when the object initialises and every read returns that same instance. The four private
 * fields take no parameters and render the sheet's composables with fixed sample arguments. Only
 * the progress-bar field is internal, so it is the one the rest of the module can reach, and its
 * AnimatedVisibilityScope receiver means it can only run as animated-visibility content.
 */
package au.com.obtedex.marketinsightsui.screen.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsProfileState
import au.com.obtedex.marketinsightsclient.businesslogic.state.SuburbInsightsState
import au.com.obtedex.marketinsightsui.R
import au.com.obtedex.marketinsightsui.screen.state.MarketInsightsScreenState
import au.com.obtedex.marketinsightsui.screen.state.type.SelectedFilterType

internal object `ComposableSingletons$BottomSheetComponentKt` {
    /**
     * Sample collapsed sheet with isStateCollapsed true, four median entries (2 to 5) and three
     * bedroom filter ids (1 to 3); every other MarketInsightsScreenState parameter keeps its
     * default value.
     */
    private val `lambda$434348978`: @Composable () -> Unit = {
        BottomSheetComponent(
            bottomSheetState = MarketInsightsScreenState(
                isStateCollapsed = true,
                medianContent = listOf(
                    2,
                    3,
                    4,
                    5
                ),
                bedroomFilterId = listOf(
                    1,
                    2,
                    3
                )
            )
        )
    }

    /**
     * Renders the median view for one suburb whose profile sets demandRate 0.012, daysOnMarket 10
     * and medianSalePrice 1,000,000; the location values are passed by position, with null in the
     * fifth slot.
     */
    private val `lambda$1618325102`: @Composable () -> Unit = {
        BottomSheetContent(
            selectedFilter = SelectedFilterType.MEDIAN,
            profile = SuburbInsightsState(
                "2000",
                MarketInsightsProfileState(
                    demandRate = 0.012,
                    daysOnMarket = 10,
                    medianSalePrice = 1000000
                ),
                "NSW",
                "Sydney",
                null,
                "Slug"
            )
        )
    }

    /**
     * Empty-state message labelled with the median sale price string resource.
     */
    private val `lambda$565323232`: @Composable () -> Unit = {
        ShowEmptyMessage(
            filterDescription = R.string.median_sale_price
        )
    }

    private val `lambda$2083781957`: @Composable () -> Unit = {
        DefaultBottomSheetContent()
    }

    // Full-width loading bar shown inside the bottom sheet's AnimatedVisibility
    internal val `lambda$-2047350523`: @Composable AnimatedVisibilityScope.() -> Unit = {
        LinearProgressIndicator(
            modifier = Modifier.Companion.fillMaxWidth(),
            color = LocalDomainColor.current.interactiveBaseDefault,
            trackColor = MaterialTheme.colorScheme.surface
        )
    }
}
