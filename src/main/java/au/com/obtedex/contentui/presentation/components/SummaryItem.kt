/*
 * Renders one entry of a vertical summary timeline: a narrow marker column on the left and the
 * entry's text on the right. The marker has no children and is painted entirely in a
 * drawWithContent block. A top segment runs from the item's top edge to the dot center, and a
 * middle segment runs from the dot center far below, so the lines of stacked items can meet. The
 * Row clips whatever overshoots. When isLoading is true, the marker is drawn at 20% alpha and
 * three shimmering placeholder lines replace the text. hideTopLine and hideMiddleLine let a caller
 * drop either segment independently.
 */
package au.com.obtedex.contentui.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.color.DomainColors
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.DomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.util.placeholder.PlaceholderHighlight
import au.com.obtedex.core.ui.util.placeholder.material3.placeholder
import au.com.obtedex.core.ui.util.placeholder.material3.shimmer

@Composable
fun SummaryItem(
    text: String = "",
    hideTopLine: Boolean = false,
    hideMiddleLine: Boolean = false,
    testTagPrefix: String = "CONTENT_SUMMARY_ITEM",
    isLoading: Boolean = false
) {
    // fillMaxHeight lets the row take the height its parent offers, and clipToBounds trims any
    // drawing past that height, which the overlong middle line depends on.
    Row(
        modifier = Modifier
            .padding(horizontal = LocalDomainDimension.current().m)
            .fillMaxHeight()
            .clipToBounds(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Read here, in composable scope, so the draw lambda captures plain values; composition
        // locals cannot be read inside a DrawScope.
        val colors: DomainColors = LocalDomainColor.current()
        val dimension: DomainDimension = LocalDomainDimension.current()
        // The marker's only size input is its width xs, which becomes size.width. Half of it sets
        // both the x position of the lines and the dot radius, so changing xs moves the lines and
        // resizes the dot together.
        Box(
            modifier = Modifier
                .drawWithContent {
                    // This segment spans y = 0 to y = dimension.l, ending exactly at the dot
                    // center.
                    if (!hideTopLine) {
                        // Draw 1st line
                        val lineColor = if (isLoading) {
                            colors.neutralTrimDefault.copy(alpha = 0.2f)
                        } else {
                            colors.neutralTrimDefault
                        }
                        drawLine(
                            color = lineColor,
                            start = Offset(size.width / 2, 0F),
                            end = Offset(size.width / 2, dimension.l.toPx()),
                            strokeWidth = 1.dp.toPx(),
                        )
                    }

                    // For example, if l converts to 32 px, this segment runs from y = 32 to y =
                    // 3200 px. That is far past any normal item height, and the Row's clip cuts it
                    // to the item's bottom.
                    if (!hideMiddleLine) {
                        // To make it long enough, multiply it by 100
                        val lineColor = if (isLoading) {
                            colors.neutralTrimDefault.copy(alpha = 0.2f)
                        } else {
                            colors.neutralTrimDefault
                        }
                        drawLine(
                            color = lineColor,
                            start = Offset(size.width / 2, dimension.l.toPx()),
                            end = Offset(
                                size.width / 2,
                                dimension.l.toPx() * 100,
                            ),
                            strokeWidth = 1.dp.toPx(),
                        )
                    }

                    // The dot is drawn after the lines, so it paints over the point where they
                    // meet at y = l. Its diameter equals the marker width.
                    val circleColor = if (isLoading) {
                        colors.neutralHeavyDefault.copy(
                            alpha = 0.2f
                        )
                    } else {
                        colors.neutralHeavyDefault
                    }
                    // this draws the circle at the text's center
                    drawCircle(
                        color = circleColor,
                        radius = size.width / 2,
                        center = Offset(size.width / 2, dimension.l.toPx()),
                    )
                }
                .width(LocalDomainDimension.current().xs)
                .testTag("${testTagPrefix}_DOT")
        )

        // The placeholder texts hold fixed strings that the shimmer hides. They only give each bar
        // the height of one compactBody line.
        if (isLoading) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The padding is top m here, vertical xs on the next text, and bottom m on the
                // last. The outer spacing therefore matches the loaded text's m above and below.
                Text(
                    text = "Summary 1",
                    modifier = Modifier
                        .padding(start = LocalDomainDimension.current().m)
                        .padding(top = LocalDomainDimension.current().m)
                        .fillMaxWidth()
                        .placeholder(
                            visible = true,
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                    color = LocalDomainColor.current().neutralHeavyDefault,
                    style = DomainTypography.compactBody,
                )
                Text(
                    text = "Summary 2",
                    modifier = Modifier
                        .padding(start = LocalDomainDimension.current().m)
                        .padding(vertical = LocalDomainDimension.current().xs)
                        .fillMaxWidth()
                        .placeholder(
                            visible = true,
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                    color = LocalDomainColor.current().neutralHeavyDefault,
                    style = DomainTypography.compactBody,
                )
                // Without fillMaxWidth, this bar is only as wide as its string, so the last
                // placeholder line is shorter.
                Text(
                    text = "Summary 3",
                    modifier = Modifier
                        .padding(start = LocalDomainDimension.current().m)
                        .padding(bottom = LocalDomainDimension.current().m)
                        .placeholder(
                            visible = true,
                            highlight = PlaceholderHighlight.shimmer(),
                        ),
                    color = LocalDomainColor.current().neutralHeavyDefault,
                    style = DomainTypography.compactBody,
                )
            }
        } else {
            // Only this branch sets the _TEXT test tag. While loading, the marker's _DOT tag is
            // the only tag present.
            Text(
                modifier = Modifier
                    .padding(start = LocalDomainDimension.current().m)
                    .padding(vertical = LocalDomainDimension.current().m)
                    .testTag("${testTagPrefix}_TEXT"),
                text = text,
                color = LocalDomainColor.current().neutralHeavyDefault,
                style = DomainTypography.compactBody,
            )
        }
    }
}
