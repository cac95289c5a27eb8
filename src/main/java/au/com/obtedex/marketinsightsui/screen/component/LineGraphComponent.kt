/*
 * Draws a suburb's yearly statistic. yearlyValues turns the profile into (year, value) pairs for
 * the selected filter. YearlyGraph lays out a canvas over a row of year labels and calls a
 * caller-supplied drawing lambda with those points and a scale maximum, so the line and bar graphs
 * differ only in that lambda. A tap toggles an expanded flag held inside YearlyGraph, which makes
 * the canvas taller and adds each year's formatted value under its label.
 */
package au.com.obtedex.marketinsightsui.screen.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.marketinsightsclient.businesslogic.state.MarketInsightsProfileState
import au.com.obtedex.marketinsightsui.screen.state.type.SelectedFilterType
import au.com.obtedex.marketinsightsui.util.FormatChartData

/** The suburb's yearly median sale prices as a line; a tap expands it to show each year's value. */
@Composable
fun LineGraphComponent(
    selectedFilter: SelectedFilterType,
    profile: MarketInsightsProfileState,
    onExpandChange: (Boolean) -> Unit,
) {
    val color = LocalDomainColor.current().interactiveBaseDefault
    YearlyGraph(selectedFilter, profile, onExpandChange, "LINE_GRAPH") { points, max ->
        val step = size.width / (points.size - 1).coerceAtLeast(1)
        // Canvas y grows downward, so the value is inverted: max sits at the top and 0 at the
        // bottom. With height 100, value 5 and max 10 give y 50.
        val offsets = points.mapIndexed { i, (_, value) -> Offset(i * step, size.height * (1 - value / max)) }
        offsets.zipWithNext { a, b -> drawLine(color, a, b, strokeWidth = 3.dp.toPx()) }
        // The circles are drawn after the segments, so they sit on top of the line.
        offsets.forEach { drawCircle(color, 4.dp.toPx(), it) }
    }
}

/** The yearly values of [selectedFilter] in [profile], oldest year first; years without one are left out. */
internal fun yearlyValues(selectedFilter: SelectedFilterType, profile: MarketInsightsProfileState): List<Pair<Int, Float>> =
    profile.annualStats.orEmpty().sortedBy { it.year }.mapNotNull { stats ->
        val value = when (selectedFilter) {
            SelectedFilterType.MEDIAN -> stats.medianSoldPrice?.toFloat()
            SelectedFilterType.GROWTH -> FormatChartData.getDisplayGrowth(stats.annualGrowth)
            SelectedFilterType.DAYS_ON_MARKET -> stats.daysOnMarket?.toFloat()
        }
        // A year is kept only when both its year and the chosen value are non-null.
        stats.year?.let { year -> value?.let { year to it } }
    }

/** Draws [yearlyValues] with [draw] over the years; a tap shows or hides each year's value and tells [onExpandChange]. */
@Composable
internal fun YearlyGraph(
    selectedFilter: SelectedFilterType,
    profile: MarketInsightsProfileState,
    onExpandChange: (Boolean) -> Unit,
    tag: String,
    draw: DrawScope.(points: List<Pair<Int, Float>>, max: Float) -> Unit,
) {
    // The points are recomputed only when the filter or profile changes.
    val points = remember(selectedFilter, profile) { yearlyValues(selectedFilter, profile) }
    // The expanded flag lives in this composition, not in the caller, which learns of changes only
    // through onExpandChange.
    var isExpanded by remember { mutableStateOf(false) }
    Column(
        Modifier.fillMaxWidth().padding(vertical = LocalDomainDimension.current().s).testTag(tag).clickable {
            isExpanded = !isExpanded
            onExpandChange(isExpanded)
        }
    ) {
        // Max falls back to 1 when there are no points or the largest value is zero or negative,
        // so the draw lambdas never divide by zero.
        val max = points.maxOfOrNull { it.second }?.takeIf { it > 0f } ?: 1f
        Canvas(Modifier.fillMaxWidth().height(if (isExpanded) 160.dp else 100.dp)) { if (points.isNotEmpty()) draw(points, max) }
        Row(Modifier.fillMaxWidth()) {
            points.forEach { (year, value) ->
                Text(
                    text = if (isExpanded) "$year\n${FormatChartData.formatData(selectedFilter, value)}" else "$year",
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    color = LocalDomainColor.current().neutralMediumDefault,
                    style = LocalDomainTypography.current().mini,
                )
            }
        }
    }
}
