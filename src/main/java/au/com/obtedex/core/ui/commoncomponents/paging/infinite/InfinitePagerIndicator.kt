/*
 * Draws a row of page dots for an infinite pager, splitting pages into groups of indicatorCount
 * dots and highlighting where the current page sits in its group. The page count and the pager's
 * visible page feed derived values for the dot count, the selected index, the leftover pages and
 * how many dots to draw. Those values then decide which dots are drawn and whether the left and
 * right arrow icons appear.
 */
package au.com.obtedex.core.ui.commoncomponents.paging.infinite

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.paging.getDotCount
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension

/**
 * maxDots is passed to getDotCount and also sets the page at which the left arrow appears; each
 * color is drawn with its alpha parameter applied through copy.
 */
@Suppress("FunctionName", "LongParameterList")
@Composable
fun InfinitePagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: InfinitePagerState,
    maxDots: Int = 10,
    dotSize: Dp = 8.dp,
    pageCount: Int,
    selectedColor: Color = localDomainColor.current.neutralSurfaceDefault,
    selectedAlpha: Float = 1f,
    unselectedColor: Color = localDomainColor.current.neutralSurfaceDefault,
    unselectedAlpha: Float = 0.64f,
) {
    val total by rememberUpdatedState(newValue = pageCount)
    val indicatorCount by remember(total, maxDots) {
        derivedStateOf { getDotCount(total, maxDots) }
    }
    // derivedStateOf re-evaluates the visible page only when snapshot state read inside
    // currentVisiblePage changes, so recomposition follows page moves.
    val page by remember { derivedStateOf { pagerState.currentVisiblePage() } }

    val selectedIndex by remember(page, indicatorCount) {
        mutableIntStateOf(
            if (indicatorCount == 0) {
                0
            } else {
                // Position within the current group, e.g. page 13 with 10 dots selects dot 3.
                val index = page.rem(indicatorCount)
                index
            },
        )
    }
    val remainder by remember(total, indicatorCount) {
        // Pages left after the full groups, e.g. 23 pages in groups of 10 leaves 3.
        derivedStateOf { total.rem(indicatorCount) }
    }

    // Number of dots shown: a full group, or only the leftover pages on the last group
    val visibleDotCount by remember(page, indicatorCount, total) {
        // With 23 pages and 10 dots, pages 0 to 19 show 10 dots and pages 20 to 22 show 3. When
        // the remainder is 0, every page is below total, so a full group always shows. A single
        // page shows no dots.
        mutableIntStateOf(
            if (indicatorCount != 0 && total != 1) {
                if (page < total - remainder) indicatorCount else remainder
            } else {
                0
            },
        )
    }

    // Padding on both sides of each dot puts 12dp between neighbouring dots.
    val itemSpacing = 6.dp

    Row(
        modifier = modifier
            .height(dotSize * 2)
            .wrapContentWidth()
            .clickable(
                enabled = false,
                onClick = {},
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The left arrow appears once the page index reaches maxDots, e.g. from page 10 onward
        // with maxDots 10, marking earlier groups.
        AnimatedVisibility(
            visible = (page + 1) > maxDots,
        ) {
            Icon(
                painter = painterResource(R.drawable.indicator_left),
                contentDescription = null,
                modifier = Modifier
                    .height(dotSize)
                    .padding(end = localDomainDimension.current.xs),
                tint = selectedColor.copy(alpha = selectedAlpha),
            )
        }
        // Only the dot whose index equals selectedIndex gets the selected color.
        repeat(visibleDotCount) { i ->
            val color = if (i == selectedIndex) {
                selectedColor.copy(alpha = selectedAlpha)
            } else {
                unselectedColor.copy(alpha = unselectedAlpha)
            }

            Box(
                modifier = Modifier
                    .padding(start = itemSpacing, end = itemSpacing)
                    .background(
                        color = color,
                        shape = CircleShape,
                    )
                    .size(dotSize),
            )
        }
        // With 23 pages and 10 dots, page 5 shows the arrow because 10 dots is not all 23 pages.
        // Page 19 shows it because 19 is below 20, which is total minus remainder 3. Page 21 hides
        // it because it is in the last partial group. When the remainder is 0, the last full group
        // is excluded instead. Here && binds tighter than ||.
        AnimatedVisibility(
            visible =
            total > 1 &&
                    (
                            (page < visibleDotCount) && (visibleDotCount != total) ||
                                    (page >= visibleDotCount && page < (total - if (remainder == 0) indicatorCount else remainder))
                            ),
        ) {
            Icon(
                painter = painterResource(R.drawable.indicator_right),
                contentDescription = null,
                modifier = Modifier
                    .height(dotSize)
                    .padding(start = localDomainDimension.current.xs),
                tint = selectedColor.copy(alpha = selectedAlpha),
            )
        }
    }
}
