/*
 * Draws a legend for an owners graph: one entry for each enriched list from the view model, each a
 * coloured dot beside that list's label. The window width size class picks the layout. Compact
 * windows stack entries in a column with vertical gaps, and wider windows place them in a row with
 * horizontal gaps. Wrapper supplies that container and, while the placeholder flag is set, a
 * minimum height, while the caller's modifier gets the placeholder effect and test tag. Each entry
 * takes its dot style from the first item of its list and draws nothing when that list is empty.
 */
package au.com.obtedex.researchui.presentation.component.graph

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainWindowWidthSizeClass
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersGraphViewModel

@Composable
fun OwnersGraphLegend(
    modifier: Modifier = Modifier,
    viewModel: OwnersGraphViewModel,
    isPlaceholder: Boolean = false,
    tag: String = "GRAPH_LEGEND"
) {
    // The gap is sized along the axis Wrapper stacks on, so compact windows get a height gap for
    // the column and other sizes a width gap for the row.
    val spacer = when (LocalDomainWindowWidthSizeClass.current) {
        DomainWindowWidthSizeClass.COMPACT -> Modifier.height(LocalDomainDimension.current().xxs)
        else -> Modifier.width(LocalDomainDimension.current().xs)
    }
    Wrapper(
        modifier = modifier
            .domainPlaceholder(
                visible = isPlaceholder
            )
            .testTag(tag),
        isPlaceholder = isPlaceholder
    ) {
        viewModel.enrichedListsNonNull.forEachIndexed { index, item ->
            if (index != 0) {
                Spacer(spacer)
            }
            // Every entry gets the same tag, the legend tag with _ITEM appended.
            LegendItem(
                list = item,
                tag = "${tag}_ITEM"
            )
        }
    }
}

@Composable
private fun LegendItem(
    modifier: Modifier = Modifier,
    list: OwnersGraphViewModel.EnrichedList,
    tag: String
) {
    // Only the first item's style decides the dot, and an empty list returns before any row is
    // emitted.
    val style = list.items.firstOrNull()?.style ?: return
    Row(
        modifier = modifier.testTag(tag),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Dot(
            modifier = Modifier
                .padding(
                    top = 2.dp
                )
                .testTag("${tag}_DOT")
                .semantics {
                    // The description embeds the style value's string form after the word Dot.
                    contentDescription = "Dot $style"
                },
            style = style
        )
        Spacer(
            Modifier.width(LocalDomainDimension.current().xs)
        )
        Text(
            text = list.label,
            color = LocalDomainColor.current().neutralMediumDefault,
            style = DomainTypography.compactCaption
        )
    }
}

@Composable
private fun Dot(
    modifier: Modifier,
    style: OwnersGraphViewModel.PointStyle
) {
    // Outlined draws a 1 dp ring in the style colour, while Filled and Unspecified both fill the
    // whole circle with it.
    when (style) {
        is OwnersGraphViewModel.PointStyle.Outlined -> {
            Box(
                modifier = modifier
                    .size(LocalDomainDimension.current().s)
                    .clip(CircleShape)
                    .border(
                        width = 1.dp,
                        color = style.color,
                        shape = CircleShape
                    )
            )
        }

        is OwnersGraphViewModel.PointStyle.Filled, OwnersGraphViewModel.PointStyle.Unspecified -> {
            Box(
                modifier = modifier
                    .size(LocalDomainDimension.current().s)
                    .clip(CircleShape)
                    .background(
                        color = style.color
                    )
            )
        }
    }
}

@Composable
private fun Wrapper(
    modifier: Modifier = Modifier,
    isPlaceholder: Boolean,
    content: @Composable () -> Unit = {}
) {
    val isPlaceholderModifier = if (isPlaceholder) {
        // The font size's raw number becomes dp without font scaling, so a 12 sp caption would
        // give a 12 dp minimum, keeping the placeholder visible when it has no entries.
        Modifier.defaultMinSize(
            minHeight = DomainTypography.compactCaption.fontSize.value.dp
        )
    } else {
        Modifier.wrapContentHeight()
    }
    // This must make the same size class choice as the spacer in OwnersGraphLegend, or gaps would
    // lie on the wrong axis.
    when (LocalDomainWindowWidthSizeClass.current) {
        DomainWindowWidthSizeClass.COMPACT -> {
            Column(
                modifier = modifier.then(isPlaceholderModifier),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = { content() }
            )
        }

        else -> {

            Row(
                modifier = modifier.then(isPlaceholderModifier),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                content = { content() }
            )
        }
    }
}
