package au.com.obtedex.researchui.presentation.viewmodel.owners

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Density
import au.com.obtedex.androiddesigntoken.color.DomainColors
import au.com.obtedex.researchui.presentation.state.owners.OwnersGraphDataListState

/**
 * The model of one owners graph: its series with only the points that have a value, each point carrying
 * its series' style, and the ticks of its axes from the scale methods (see scale() beside it).
 */
class OwnersGraphViewModel(
    val dataLists: List<OwnersGraphDataListState>,
    val measurer: TextMeasurer,
    val colors: DomainColors,
    val density: Density,
    val title: String,
    val style: OwnersGraphAxisStyleState,
    val xLabelFormatter: (Long) -> String,
    val yLabelFormatter: (Long) -> String,
    val xScaleMethod: OwnersGraphScaleMethod,
    val yScaleMethod: OwnersGraphScaleMethod,
) {
    /** How a series' points are drawn. */
    sealed class PointStyle(open val color: Color) {
        data class Outlined(override val color: Color) : PointStyle(color)
        data class Filled(override val color: Color) : PointStyle(color)
        data object Unspecified : PointStyle(Color.Unspecified)
    }

    data class EnrichedItem(val x: Long, val y: Long, val style: PointStyle)

    data class EnrichedList(val label: String, val items: List<EnrichedItem>)

    /** The series that have any value, without their empty points; none when no series has a value. */
    val enrichedListsNonNull: List<EnrichedList> = dataLists.takeOrEmpty().map { list ->
        EnrichedList(
            label = list.label,
            items = list.items.mapNotNull { item -> item.y?.let { EnrichedItem(item.x, it, list.style) } },
        )
    }

    private val points = enrichedListsNonNull.flatMap { it.items }

    /** The x ticks over the points' range. */
    val xTicks: List<Long> = if (points.isEmpty()) emptyList() else
        scale(points.minOf { it.x }..points.maxOf { it.x }, points.map { it.x }, xScaleMethod)

    /** The y ticks over the points' range. */
    val yTicks: List<Long> = if (points.isEmpty()) emptyList() else
        scale(points.minOf { it.y }..points.maxOf { it.y }, points.map { it.y }, yScaleMethod)

    /** Where the points are drawn in a layer of [size]: room left of it for the y labels and below for the x labels. */
    fun plotArea(size: Size): Rect = with(density) {
        Rect(if (style == OwnersGraphAxisStyleState.X_Y) 48.dp.toPx() else 8.dp.toPx(), 16.dp.toPx(), size.width - 8.dp.toPx(), size.height - 20.dp.toPx())
    }

    /** The place of a point in [area], the ticks' ends (or the points' when there are no ticks) at its edges. */
    fun offsetOf(x: Long, y: Long, area: Rect): Offset {
        val xs = (xTicks + points.map { it.x }).ifEmpty { listOf(x) }
        val ys = (yTicks + points.map { it.y }).ifEmpty { listOf(y) }
        fun fraction(value: Long, values: List<Long>): Float {
            val min = values.min()
            val max = values.max()
            return if (max == min) 0.5f else (value - min).toFloat() / (max - min)
        }
        return Offset(area.left + area.width * fraction(x, xs), area.bottom - area.height * fraction(y, ys))
    }
}
