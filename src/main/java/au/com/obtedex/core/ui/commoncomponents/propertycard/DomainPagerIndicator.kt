/*
 * Draws a row of page dots for an accompanist pager on a Canvas, and the row slides as the user
 * swipes. Each draw pass maps every page index to a signed distance from the center through
 * getDotCoordinate, and getRadius and getDotColor turn that distance into a size and a color. All
 * distances are built from one center-to-center step, which is the dot diameter plus the spacing.
 * A dot within half a step of the center counts as selected, and dots beyond half of dotCount
 * steps shrink along a decelerating curve.
 */
package au.com.obtedex.core.ui.commoncomponents.propertycard

import android.view.animation.DecelerateInterpolator
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import kotlin.math.absoluteValue

@Composable
fun DomainPagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    selectedDotColor: Color = MaterialTheme.colorScheme.surface,
    dotColor: Color = MaterialTheme.colorScheme.surface,
    selectedDotOpacity: Float = 1f,
    dotOpacity: Float = 1f,
    dotRadius: Dp = 4.dp,
    selectedDotRadius: Dp = 5.dp,
    dotCount: Int = 5,
    fadingDotCount: Int = 1,
    spacing: Dp = 10.dp,
) {

    // Kept across recompositions so every draw pass reuses one interpolator for the fading dots.
    val interpolator = remember { DecelerateInterpolator() }
    val density = LocalDensity.current
    // Sizes are rounded to whole pixels, so each step and threshold is integer pixels until the
    // float page offset is added.
    val dotRadiusPx = with(density) { dotRadius.roundToPx() }
    val dotSeparationDistancePx = with(density) { spacing.roundToPx() }
    val selectedDotRadiusPx = with(density) { selectedDotRadius.roundToPx() }

    // Recomputed only when the page count or current page changes
    val intermediateSelectedItemPosition = remember {
        // With 5 pages and currentPage 1 this gives 3, the index that sits at the center while the
        // swipe offset is zero.
        derivedStateOf {
            pagerState.pageCount - pagerState.currentPage - 1
        }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Every page gets one circle. x is half the width minus the dot's coordinate, so higher
        // indices land further left, and y is the selected radius, so the largest dot touches the
        // top edge.
        Canvas(
            modifier = Modifier.fillMaxWidth(),
            onDraw = {
                val width = size.width
                val dotCoordinates = List(pagerState.pageCount) { index ->
                    getDotCoordinate(
                        pagerState,
                        intermediateSelectedItemPosition,
                        dotRadiusPx,
                        dotSeparationDistancePx,
                        index,
                    )
                }
                dotCoordinates.forEach { dotCoordinate ->
                    drawCircle(
                        color = getDotColor(
                            selectedDotColor, selectedDotOpacity, dotColor, dotOpacity,
                            dotRadiusPx, dotSeparationDistancePx, dotCoordinate,
                        ),
                        radius = getRadius(
                            dotCount, selectedDotRadiusPx, dotRadiusPx, interpolator,
                            dotSeparationDistancePx, fadingDotCount, dotCoordinate,
                        ),
                        center = Offset(
                            -dotCoordinate + width / 2,
                            getDotYCoordinate(selectedDotRadiusPx),
                        ),
                    )
                }
            })
    }
}

/**
 * With an 18px step, index 4 and selected position 3 give 18, and the result shifts by another 18
 * times currentPageOffset during a swipe.
 */
private fun getDotCoordinate(
    pagerState: PagerState,
    selectedItemPosition: State<Int>,
    dotRadiusPx: Int,
    dotSeparationDistancePx: Int,
    index: Int,
): Float {
    return (
            (index - readPosition(selectedItemPosition)) * getDistanceBetweenTheCenterOfTwoDots(
                dotRadiusPx,
                dotSeparationDistancePx,
            ) +
                    getDistanceBetweenTheCenterOfTwoDots(dotRadiusPx, dotSeparationDistancePx) *
                    pagerState.currentPageOffset
            )
}

private fun readPosition(state: State<Int>) = state.value

/**
 * With dotCount 5, fadingDotCount 1, radius 4 and spacing 10, the span is 6 * 18 + 8 = 116.
 */
private fun getCalculatedWidth(
    dotCount: Int,
    fadingDotCount: Int,
    dotRadiusPx: Int,
    dotSeparationDistancePx: Int,
) =
    (dotCount + fadingDotCount) *
            getDistanceBetweenTheCenterOfTwoDots(dotRadiusPx, dotSeparationDistancePx) +
            dotRadiusPx * 2

private fun getRadius(
    dotCount: Int,
    selectedDotRadiusPx: Int,
    dotRadiusPx: Int,
    interpolator: DecelerateInterpolator,
    dotSeparationDistancePx: Int,
    fadingDotCount: Int,
    position: Float,
): Float {
    val absolutePosition = position.absoluteValue

    val maxVisibleDots = dotCount.toFloat() / 2 * getDistanceBetweenTheCenterOfTwoDots(
        dotRadiusPx,
        dotSeparationDistancePx,
    )
    // Dots beyond this position start fading
    val fadingStartPosition = maxVisibleDots.toFloat()

    val selectedDotPosition = getDistanceBetweenTheCenterOfTwoDots(
        dotRadiusPx,
        dotSeparationDistancePx,
    ) / 2
    // With an 18px step, a dot less than 9px from the center gets the selected radius, one up to
    // 45px away (2.5 steps for 5 dots) gets the normal radius, and one beyond that tapers.
    return when {
        absolutePosition < selectedDotPosition -> selectedDotRadiusPx.toFloat()
        absolutePosition <= fadingStartPosition -> dotRadiusPx.toFloat()
        else -> {
            // dots must be fading with the minSize margin
            val endPosition = getCalculatedWidth(
                dotCount,
                fadingDotCount,
                dotRadiusPx,
                dotSeparationDistancePx,
            ) / 2.01f
            // The input falls from 1 at the fade start toward 0 at endPosition. With 45 and 116 /
            // 2.01 ≈ 57.7, a dot at 54 gives about 0.29, which the interpolator lifts to about
            // 0.5, so a 4px radius becomes about 2px.
            val interpolatorPosition =
                1f - ((absolutePosition - fadingStartPosition) / (endPosition - fadingStartPosition))
            interpolator.getInterpolation(interpolatorPosition) * dotRadiusPx
        }
    }
}

private fun getDotColor(
    selectedColor: Color,
    selectedOpacity: Float,
    color: Color,
    opacity: Float,
    dotRadiusPx: Int,
    dotSeparationDistancePx: Int,
    position: Float,
): Color {
    // This uses the same half-step threshold as getRadius, so the enlarged dot is also the one
    // that gets the selected color, and copy swaps in the given alpha.
    return if (position.absoluteValue < getDistanceBetweenTheCenterOfTwoDots(
            dotRadiusPx,
            dotSeparationDistancePx,
        ) / 2
    ) {
        selectedColor.copy(alpha = selectedOpacity)
    } else {
        color.copy(alpha = opacity)
    }
}

/**
 * Both the diameter and the gap are in pixels, for example 2 * 4 + 10 = 18.
 */
private fun getDistanceBetweenTheCenterOfTwoDots(
    dotRadiusPx: Int,
    dotSeparationDistancePx: Int,
) =
    (dotRadiusPx * 2 + dotSeparationDistancePx)

private fun getDotYCoordinate(selectedDotRadiusPx: Int) = (selectedDotRadiusPx.toFloat())
