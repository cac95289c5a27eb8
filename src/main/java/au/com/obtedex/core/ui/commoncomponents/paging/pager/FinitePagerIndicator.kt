/*
 * Draws a row of dots for a pager, splitting the pages into groups and showing only the dots of
 * the group that holds the current page, with a left and a right icon at the ends. The dot count
 * comes from getDotCount. The selected dot, the remainder and the number of dots drawn are all
 * worked out from that count, the item count and the pager's current page, and each is
 * re-remembered when its keys change.
 */
package au.com.obtedex.core.ui.commoncomponents.paging.pager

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
import androidx.compose.foundation.pager.PagerState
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
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension

@Composable
fun FinitePagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    maxVisibleDots: Int,
    dotSize: Dp = 8.dp,
    itemCount: Int,
    selectedColor: Color = LocalDomainColor.current.neutralSurfaceDefault,
    selectedAlpha: Float = 1f,
    unselectedColor: Color = LocalDomainColor.current.neutralSurfaceDefault,
    unselectedAlpha: Float = 0.64f,
) {

    val updatedItemCount by rememberUpdatedState(itemCount)
    // Keyed on the item count and maxVisibleDots, so the dot count is recomputed when either
    // changes.
    val dotCount = remember(updatedItemCount, maxVisibleDots) {
        mutableIntStateOf(getDotCount(updatedItemCount, maxVisibleDots))
    }

    // currentPage is used as a remember key below, so each page change recomputes the selected dot
    // and the number of dots drawn.
    val currentPage by remember{
        derivedStateOf {
            pagerState.currentPage
        }
    }

    // Gives the position of the selected dot inside its group: with 4 dots, page 9 gives 9 % 4 =
    // 1, the second dot. The zero check keeps the modulo from dividing by zero.
    val currentDotIndex = remember(currentPage) {
        mutableIntStateOf(
            if (dotCount.intValue == 0) 0 else {
                currentPage % dotCount.intValue
            }
        )
    }

    // Counts the pages left over after the whole groups are filled: 10 items with 4 dots gives 2.
    val remainder by remember(updatedItemCount, dotCount.intValue) {
        derivedStateOf{
            updatedItemCount % dotCount.intValue
        }
    }

    // Full groups draw dotCount dots and the trailing partial group draws remainder dots. With 10
    // items and 4 dots, pages 0 to 7 draw 4 dots and pages 8 and 9 draw 2. A single item draws
    // none.
    val lastPageDotCount = remember(currentPage, dotCount.intValue, updatedItemCount) {
        mutableIntStateOf(
            if (dotCount.intValue == 0 || updatedItemCount == 1) {
                0
            } else {
                if (currentPage < updatedItemCount - remainder) {
                    dotCount.intValue
                } else {
                    remainder
                }
            }
        )
    }

    Row(
        modifier = modifier.wrapContentWidth().clickable(enabled = false) {},
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The left icon appears once the page index reaches maxVisibleDots, for example from page
        // 4 when four dots are allowed.
        AnimatedVisibility(
            visible = (currentPage + 1) > maxVisibleDots
        ) {
            Icon(
                modifier = Modifier.height(dotSize).padding(end = LocalDomainDimension.current.m),
                painter = painterResource(id = R.drawable.indicator_left),
                contentDescription = null,
                tint = selectedColor.copy(alpha = selectedAlpha)
            )
        }

        // Only the dot whose index equals currentDotIndex takes the selected color and alpha.
        repeat(lastPageDotCount.intValue) { index ->
            val color = if (index == currentDotIndex.intValue) {
                selectedColor.copy(alpha = selectedAlpha)
            } else {
                unselectedColor.copy(alpha = unselectedAlpha)
            }

            Box(
                modifier = Modifier
                    .padding(start = 6.dp, end = 6.dp)
                    .background(color = color, shape = CircleShape)
                    .size(dotSize)
            )
        }

        // The right icon shows while a later group exists. With 10 items and 4 dots, page 0 passes
        // the first test (0 < 4 and 4 != 10), and page 5 passes the second (5 < 10 - 2). Page 8
        // fails both, because 8 < 8 is false. When remainder is 0, the last full group of dotCount
        // pages is excluded instead.
        AnimatedVisibility(visible = updatedItemCount > 1 && (
                (currentPage < lastPageDotCount.intValue && lastPageDotCount.intValue != updatedItemCount)
                        || (currentPage >= lastPageDotCount.intValue && currentPage < updatedItemCount - (if (remainder == 0) dotCount.intValue else remainder))
                )){
            Icon(
                modifier = Modifier.height(dotSize).padding(start = LocalDomainDimension.current.m),
                painter = painterResource(id = R.drawable.indicator_right),
                contentDescription = null,
                tint = selectedColor.copy(alpha = selectedAlpha)
            )
        }
    }
}
