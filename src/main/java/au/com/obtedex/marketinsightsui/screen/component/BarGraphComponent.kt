/*
 * Draws a yearly statistic as bars by handing a drawing lambda to YearlyGraph, which supplies the
 * points and the scale maximum.
 */
package au.com.obtedex.marketinsightsui.screen.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsProfileState
import au.com.obtedex.marketinsightsui.screen.state.type.SelectedFilterType

/** The suburb's yearly growth or days on market as bars; a tap expands it to show each year's value. */
@Composable
fun BarGraphComponent(
    selectedFilter: SelectedFilterType,
    profile: MarketInsightsProfileState,
    onExpandChange: (Boolean) -> Unit,
) {
    val color = LocalDomainColor.current().interactiveBaseDefault
    // Each year gets an equal slot of the width, and each bar is half a slot wide, starting a
    // quarter in. With width 400 and four years, the second bar spans x 125 to 175.
    YearlyGraph(selectedFilter, profile, onExpandChange, "BAR_GRAPH") { points, max ->
        val slot = size.width / points.size
        points.forEachIndexed { i, (_, value) ->
            val height = size.height * (value.coerceAtLeast(0f) / max)
            drawRect(color, Offset(i * slot + slot / 4, size.height - height), Size(slot / 2, height))
        }
    }
}
