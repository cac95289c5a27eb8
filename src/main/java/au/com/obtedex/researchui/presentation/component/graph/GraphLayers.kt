/*
 * Draws an owners graph as stacked Canvas layers: the axes, the series lines, the series points
 * and the current point. Every layer asks the OwnersGraphViewModel for the plot area of its own
 * canvas size and maps each (x, y) through offsetOf, so layers of equal size line up. The lines
 * and points each animate a 0-to-1 progress that sets how many of each series' items are drawn,
 * while the current point fades in. All these animations are keyed on the view model, so a new
 * view model starts them again from zero.
 */
package au.com.obtedex.researchui.presentation.component.graph

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersGraphAxisStyleState
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersGraphViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The graph's axes: a line and label at each y tick (with the X_Y style), and the x ticks' labels along the bottom. */
@Composable
fun GraphAxisLayer(
    modifier: Modifier = Modifier,
    viewModel: OwnersGraphViewModel,
    testTag: String = "GRAPH_AXIS_LAYER",
) {
    val labelStyle = TextStyle(color = viewModel.colors.neutralMediumDefault, fontSize = 10.sp)
    Canvas(modifier = modifier.fillMaxSize().testTag(testTag)) {
        val area = viewModel.plotArea(size)
        // Gridlines and y labels appear only in the X_Y style; every style gets the baseline and
        // the x labels.
        if (viewModel.style == OwnersGraphAxisStyleState.X_Y) {
            viewModel.yTicks.forEach { tick ->
                val y = viewModel.offsetOf(viewModel.xTicks.firstOrNull() ?: 0L, tick, area).y
                drawLine(viewModel.colors.neutralTrimDefault, Offset(area.left, y), Offset(area.right, y), 1.dp.toPx())
                drawText(viewModel.measurer, viewModel.yLabelFormatter(tick), Offset(0f, y - 6.dp.toPx()), labelStyle)
            }
        }
        drawLine(viewModel.colors.neutralTrimDefault, Offset(area.left, area.bottom), Offset(area.right, area.bottom), 1.dp.toPx())
        viewModel.xTicks.forEach { tick ->
            val x = viewModel.offsetOf(tick, viewModel.yTicks.firstOrNull() ?: 0L, area).x
            drawText(viewModel.measurer, viewModel.xLabelFormatter(tick), Offset(x - 8.dp.toPx(), area.bottom + 4.dp.toPx()), labelStyle)
        }
    }
}

/** Each series as a line through its points, drawn in from the left after [startOffset]. */
@Composable
fun GraphPathsLayer(
    modifier: Modifier = Modifier,
    scope: CoroutineScope,
    viewModel: OwnersGraphViewModel,
    startOffset: StartOffset = StartOffset(0),
    testTag: String = "GRAPH_PATHS_LAYER",
) {
    val progress = rememberProgress(scope, viewModel, startOffset)
    Canvas(modifier = modifier.fillMaxSize().testTag(testTag)) {
        val area = viewModel.plotArea(size)
        viewModel.enrichedListsNonNull.forEach { list ->
            val shown = list.items.take((list.items.size * progress.value).toInt().coerceAtLeast(1))
            val path = Path()
            shown.forEachIndexed { index, item ->
                val point = viewModel.offsetOf(item.x, item.y, area)
                // Points are joined in list order and not sorted here, so a series has to be
                // ordered by x already to draw left to right.
                if (index == 0) path.moveTo(point.x, point.y) else path.lineTo(point.x, point.y)
            }
            drawPath(path, list.items.first().style.color, style = Stroke(width = 2.dp.toPx()))
        }
    }
}

/** Each series' points: a ring for an outlined style, a dot otherwise. */
@Composable
fun GraphPointsLayer(
    modifier: Modifier = Modifier,
    scope: CoroutineScope,
    viewModel: OwnersGraphViewModel,
    startOffset: StartOffset = StartOffset(0),
    testTag: String = "GRAPH_POINTS_LAYER",
) {
    val progress = rememberProgress(scope, viewModel, startOffset)
    Canvas(modifier = modifier.fillMaxSize().testTag(testTag)) {
        val area = viewModel.plotArea(size)
        viewModel.enrichedListsNonNull.forEach { list ->
            list.items.take((list.items.size * progress.value).toInt()).forEach { item ->
                val center = viewModel.offsetOf(item.x, item.y, area)
                when (item.style) {
                    is OwnersGraphViewModel.PointStyle.Outlined ->
                        drawCircle(item.style.color, 4.dp.toPx(), center, style = Stroke(width = 1.dp.toPx()))
                    else -> drawCircle(item.style.color, 4.dp.toPx(), center)
                }
            }
        }
    }
}

/** The latest point of the first series, larger, with its value after the graph's title. */
@Composable
fun GraphCurrentPointLayer(
    modifier: Modifier = Modifier,
    viewModel: OwnersGraphViewModel,
    startOffset: StartOffset = StartOffset(0),
    testTag: String = "GRAPH_CURRENT_POINT_LAYER",
) {
    // The current point is the item with the largest x in the first series, not the last item in
    // the list. With no series, or an empty one, the layer returns before drawing anything or
    // starting its fade.
    val current = viewModel.enrichedListsNonNull.firstOrNull()?.items?.maxByOrNull { it.x } ?: return
    val alpha = remember(viewModel) { Animatable(0f) }
    // Waits the start offset, then fades the dot and label in over 400ms; unlike rememberProgress,
    // this runs in the effect's own scope.
    LaunchedEffect(viewModel) {
        delay(startOffset.offsetMillis.toLong())
        alpha.animateTo(1f, tween(400))
    }
    val labelStyle = TextStyle(color = viewModel.colors.neutralHeavyDefault, fontSize = 12.sp)
    Canvas(modifier = modifier.fillMaxSize().testTag(testTag)) {
        val center = viewModel.offsetOf(current.x, current.y, viewModel.plotArea(size))
        drawCircle(current.style.color, 6.dp.toPx(), center, alpha = alpha.value)
        val label = "${viewModel.title} ${viewModel.yLabelFormatter(current.y)}".trim()
        val width = viewModel.measurer.measure(label, labelStyle).size.width
        // The label is right-aligned to the point: it ends at the point's x, with its top 20dp
        // above it. Each coordinate is clamped to 0 to keep the label on the canvas, so a point at
        // x 50px with an 80px label draws the label at x 0.
        drawText(
            viewModel.measurer, label,
            Offset((center.x - width).coerceAtLeast(0f), (center.y - 20.dp.toPx()).coerceAtLeast(0f)), labelStyle,
        )
    }
}

/**
 * Progress starts at 0 and is kept per view model. After the start offset, the 600ms animation is
 * launched into the caller's scope rather than the effect's, so it is not cancelled when this
 * layer leaves composition and lasts as long as that scope.
 */
@Composable
private fun rememberProgress(scope: CoroutineScope, viewModel: OwnersGraphViewModel, startOffset: StartOffset): Animatable<Float, *> {
    val progress = remember(viewModel) { Animatable(0f) }
    LaunchedEffect(viewModel) {
        scope.launch {
            delay(startOffset.offsetMillis.toLong())
            progress.animateTo(1f, tween(600))
        }
    }
    return progress
}
