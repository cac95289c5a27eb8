/*
 * Renders a titled table inside a rounded card with an HTML caption below it. Depending on the
 * window width class and the header's column count, the columns either share the full width by
 * weight or take a fixed width inside a horizontal scroll. ContentTable makes these layout
 * decisions once and passes them to TableHeaderRow and to one TableRow per visible row, so header
 * and data cells line up. Rows beyond the collapsed count stay hidden until ExpandCollapseRow
 * toggles the remembered expanded flag. While the table is collapsed, RowShadow is drawn over the
 * card's bottom edge, sized from the card width measured during layout.
 */
package au.com.obtedex.contentui.presentation.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.obtedex.contentclient.businesslogic.state.ContentTableRow
import au.com.obtedex.contentui.R
import au.com.obtedex.contentui.presentation.components.htmltext.HtmlText
import au.com.obtedex.contentui.presentation.components.htmltext.HtmlTextType
import au.com.obtedex.contentui.presentation.screens.indepth.indepthContentHorizontalPadding
import au.com.obtedex.contentui.presentation.screens.indepth.indepthContentHorizontalPaddingValue
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * Tables with more data rows than this start collapsed to exactly this many rows and show the
 * expand control.
 */
private const val COLLAPSED_ITEM_COUNT = 14
/**
 * On compact widths, a header with this many columns or fewer shares the full width by weight;
 * more columns switch to horizontal scrolling.
 */
private const val LIMITED_COLUMN_COUNT_COMPACT = 2
/**
 * Same threshold for non-compact widths: four columns are weighted, five or more scroll.
 */
private const val LIMITED_COLUMN_COUNT_WIDE = 4

/**
 * Title and footer are rendered as HTML, and links tapped in the title, footer or any cell go to
 * onLinkClick. onShowAllClick receives the title, and only when the user expands the table, not
 * when collapsing it.
 */
@Composable
fun ContentTable(
    title: String,
    footer: String,
    header: List<ContentTableRow>,
    rows: List<List<ContentTableRow>>,
    onShowAllClick: (String) -> Unit = {},
    onLinkClick: (String) -> Unit,
) {
    val isCompact = DomainWindowWidthSizeClassProvider.isCompactWidth()
    // Held with remember rather than rememberSaveable, so the expanded state resets when this
    // composable leaves the composition.
    val isExpanded = remember { mutableStateOf(false) }

    // Column width as a fraction of the screen width, used when the table scrolls horizontally
    val width = (if (isCompact) 0.4 else 0.2)
        .let { LocalConfiguration.current.screenWidthDp.times(it) }
        .toFloat()
        .dp

    // Example: 20 rows gives canCollapse true, and 14 rows are shown while collapsed. 14 rows
    // gives false, and take(14) returns every row.
    val canCollapse = rows.size > COLLAPSED_ITEM_COUNT
    val itemsToShow = if (isExpanded.value) rows else rows.take(COLLAPSED_ITEM_COUNT)
    // The card width in pixels, written by onGloballyPositioned. It is 0 until the first layout
    // pass, so the shadow has zero width on the first frame.
    val cardWidth = remember { mutableIntStateOf(0) }
    // The `if` is the right operand of `<=`. Example: on a compact window a 2-column header is
    // limited and a 3-column one scrolls; on a wider window 4 columns are limited and 5 scroll.
    val hasLimitedColumns = header.size <= if (isCompact) LIMITED_COLUMN_COUNT_COMPACT else LIMITED_COLUMN_COUNT_WIDE
    val maxHorizontalPadding = indepthContentHorizontalPaddingValue

    Column(
        modifier =
            Modifier
                .padding(bottom = LocalDomainDimension.current().m),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HtmlText(
            modifier =
                Modifier
                    .indepthContentHorizontalPadding()
                    .padding(
                        top = LocalDomainDimension.current().xs,
                        bottom = LocalDomainDimension.current().s,
                    ),
            htmlTextType = HtmlTextType.TableTitle(title),
            onTextClick = onLinkClick,
        )

        // Limited tables stretch to the screen. Other tables size to their fixed-width cells and
        // scroll, so cells past the screen edge stay reachable.
        Row(
            modifier =
                if (hasLimitedColumns) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier.horizontalScroll(rememberScrollState())
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The leading spacer stands in for the horizontal content padding, so the card lines
            // up with the title while still scrolling along with the cells.
            Spacer(modifier = Modifier.width(maxHorizontalPadding))

            // A Box is used so the shadow can sit over the bottom of the card instead of below it.
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier =
                        Modifier
                            .then(
                                if (hasLimitedColumns) {
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(end = maxHorizontalPadding)
                                } else {
                                    Modifier
                                },
                            ).background(
                                color = LocalDomainColor.current().neutralSubduedDefault,
                                shape = RoundedCornerShape(LocalDomainBorder.current.outer),
                            ).onGloballyPositioned { cardWidth.value = it.size.width }
                            .padding(horizontal = LocalDomainDimension.current().xxs)
                            .padding(bottom = LocalDomainDimension.current().xxs)
                            .animateContentSize(animationSpec = tween(300, 0, FastOutSlowInEasing)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TableHeaderRow(
                        header = header,
                        width = width,
                        hasLimitedColumns = hasLimitedColumns,
                        onLinkClick = onLinkClick,
                    )

                    // lastRowNumber is taken from the visible list, so the bottom corner rounding
                    // follows the last row shown, not the last row in the data.
                    itemsToShow.forEachIndexed { index, row ->
                        TableRow(
                            row = row,
                            rowNumber = index,
                            lastRowNumber = itemsToShow.size - 1,
                            width = width,
                            hasLimitedColumns = hasLimitedColumns,
                            onLinkClick = onLinkClick,
                        )
                    }
                }

                // The shadow hints that more rows exist, so it is drawn only while rows are
                // actually hidden.
                if (canCollapse && !isExpanded.value) {
                    RowShadow(
                        modifier =
                            Modifier
                                .width(with(LocalDensity.current) { cardWidth.value.toDp() })
                                .align(Alignment.BottomStart),
                    )
                }
            }

            if (!hasLimitedColumns) {
                Spacer(modifier = Modifier.width(maxHorizontalPadding))
            }
        }

        // The Boolean passed by ExpandCollapseRow is ignored. The click reads and flips the state
        // directly, reporting show-all before the flip, only on the collapsed-to-expanded
        // transition.
        if (canCollapse) {
            ExpandCollapseRow(
                isExpanded = isExpanded.value,
                onClick = {
                    if (!isExpanded.value) {
                        onShowAllClick(title)
                    }
                    isExpanded.value = !isExpanded.value
                },
            )
        }

        HtmlText(
            modifier =
                Modifier
                    .indepthContentHorizontalPadding()
                    .padding(top = LocalDomainDimension.current().xs),
            htmlTextType = HtmlTextType.Caption(footer),
            onTextClick = onLinkClick,
        )
    }
}

/**
 * A full-width toggle bar whose label and chevron reflect isExpanded. onClick receives the state
 * as it was before the click.
 */
@Composable
fun ExpandCollapseRow(
    isExpanded: Boolean,
    onClick: (Boolean) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .indepthContentHorizontalPadding()
                .padding(top = LocalDomainDimension.current().s)
                .background(
                    color = LocalDomainColor.current().neutralSubduedDefault,
                    shape = RoundedCornerShape(LocalDomainBorder.current.outer),
                ).clip(RoundedCornerShape(LocalDomainBorder.current.outer))
                .clickable(onClick = { onClick(isExpanded) })
                .padding(vertical = LocalDomainDimension.current().s),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text =
                if (isExpanded) {
                    stringResource(R.string.collapse_table)
                } else {
                    stringResource(R.string.expand_table)
                },
            color = LocalDomainColor.current().neutralHeavyDefault,
            style = LocalDomainTypography.current().captionBold,
        )
        Spacer(modifier = Modifier.width(LocalDomainDimension.current().xxs))
        // The same chevron drawable serves both states. rotationX of 180 flips it vertically when
        // expanded, and 0 leaves it as drawn.
        Icon(
            painter = painterResource(R.drawable.chevron_down_outline),
            contentDescription = "",
            modifier =
                Modifier
                    .size(16.dp)
                    .graphicsLayer {
                        rotationX = if (isExpanded) 180f else 0f
                    },
            tint = LocalDomainColor.current().neutralHeavyDefault,
        )
    }
}

/**
 * A 24 dp strip with a vertical gradient between the two colours, placed over the card's bottom
 * edge. Its bottom corners use the card's outer radius so the strip fits the card.
 */
@Composable
fun RowShadow(modifier: Modifier) {
    Box(
        modifier =
            modifier
                .height(24.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0x33F8F6F1),
                            Color(0xFFF8F6F1),
                        ),
                    ),
                    shape = RoundedCornerShape(
                        bottomStart = LocalDomainBorder.current.outer,
                        bottomEnd = LocalDomainBorder.current.outer,
                    ),
                ),
    )
}

/**
 * Header cells follow the same weight-or-fixed-width rule as TableRow, so the columns align. Their
 * semantics are cleared and hidden because each data cell already announces its column name.
 */
@Composable
fun TableHeaderRow(
    header: List<ContentTableRow>,
    width: Dp,
    hasLimitedColumns: Boolean,
    onLinkClick: (String) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalDomainDimension.current().xxs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        header.forEach {
            HtmlText(
                modifier =
                    Modifier
                        .then(if (hasLimitedColumns) Modifier.weight(1f) else Modifier.width(width))
                        .padding(
                            all = LocalDomainDimension.current().m,
                        ).clearAndSetSemantics { invisibleToUser() },
                htmlTextType = HtmlTextType.TableText(it.column, true),
                onTextClick = onLinkClick,
            )
        }
    }
}

/**
 * Draws one data row with alternating background colours. Only the first and the last visible row
 * get rounded corners.
 */
@Composable
fun TableRow(
    row: List<ContentTableRow>,
    rowNumber: Int,
    lastRowNumber: Int,
    width: Dp,
    hasLimitedColumns: Boolean,
    onLinkClick: (String) -> Unit,
) {
    // Even indices get the surface colour and odd indices the background colour. For example, rows
    // 0 and 2 match each other, and row 1 differs.
    val background =
        if (rowNumber % 2 == 0) {
            LocalDomainColor.current().neutralSurfaceDefault
        } else {
            LocalDomainColor.current().neutralBackgroundDefault
        }
    // If only one row is visible, rowNumber 0 also equals lastRowNumber. The first branch wins, so
    // that row gets only its top corners rounded.
    val shape =
        if (rowNumber == 0) {
            RoundedCornerShape(
                topStart = LocalDomainBorder.current.outer,
                topEnd = LocalDomainBorder.current.outer,
            )
        } else if (rowNumber == lastRowNumber) {
            RoundedCornerShape(
                bottomStart = LocalDomainBorder.current.outer,
                bottomEnd = LocalDomainBorder.current.outer,
            )
        } else {
            RoundedCornerShape(0.dp)
        }
    Row(
        modifier =
            Modifier
                .background(color = background, shape = shape),
        horizontalArrangement = Arrangement.spacedBy(LocalDomainDimension.current().xxs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        row.forEach {
            HtmlText(
                modifier =
                    Modifier
                        .then(if (hasLimitedColumns) Modifier.weight(1f) else Modifier.width(width))
                        .clearAndSetSemantics {
                            // This replaces the HTML child's own semantics, so a screen reader
                            // announces each cell as its column name, then its value, for example
                            // "Dose - 5 mg".
                            contentDescription = "${it.column} - ${it.value}"
                        }
                        .padding(all = LocalDomainDimension.current().m),
                htmlTextType = HtmlTextType.TableText(it.value, false),
                onTextClick = onLinkClick,
            )
        }
    }
}
