/*
 * Renders a horizontal strip of action cards in one of three layouts, chosen from the loading
 * flag, the card count and the window width class. While loading, it fills the screen width with
 * fixed-size placeholder cards. Otherwise a single card, or two cards on a non-compact window,
 * share the full width equally. Any other count goes into a horizontally scrolling row of
 * fixed-width cards. In both loaded layouts, a card's click passes its index and its original list
 * item to onItemClick.
 */
package au.com.obtedex.researchui.presentation.component

import android.annotation.SuppressLint
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass.COMPACT
import au.com.obtedex.researchui.presentation.state.owners.ActionCardState
import kotlin.math.ceil
import kotlin.math.roundToInt

@Composable
fun ActionCardCarousel(
    modifier: Modifier = Modifier,
    actionCards: List<ActionCardState>? = null,
    onItemClick: (Int, ActionCardState) -> Unit = { _, _ -> },
    isLoading: Boolean = false,

    @SuppressLint("ComposeModifierMissing")
    testTag: String = "ACTION_CARD_CAROUSEL",
) {
    // Each scrolling card gets 1dp on both sides, so neighbours end up 2dp apart, unlike the m
    // spacing used in the other two layouts.
    val cardPadding = 1.dp
    // Remembered on every composition, so the scroll position survives recomposition, although
    // only the scrolling row reads it.
    val scrollState = rememberScrollState()
    val windowWidthSizeClass = LocalDomainWindowWidthSizeClass.current
    // This width drives both the placeholder count and the width of each scrolling card.
    val cardWidth =
        if (windowWidthSizeClass == COMPACT) 223.dp else 288.dp

    // The loading layout ignores actionCards entirely.
    if (isLoading) {
        Row(
            modifier = modifier.testTag("${testTag}_LOADER"),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(LocalDomainDimension.current().m)
        ) {
            // Enough placeholder cards to cover the screen width
            val numberOfItems = with(LocalDensity.current) {
                val maxWidth = LocalConfiguration.current.screenWidthDp
                // The division is done in floats and rounded up, so a partial last card covers any
                // gap; for example, 360dp / 223dp = 1.61 gives 2 placeholders.
                ceil(maxWidth / cardWidth.value).roundToInt()
            }

            for (i in 0 until numberOfItems) {
                ActionCard(
                    modifier = Modifier
                        .width(cardWidth)
                        .height(160.dp),
                    isLoading = true,
                )
            }
        }
    } else {

        val cardCount = actionCards?.count() ?: 0
        // A null list counts as zero, which falls to false, so it renders the scrolling branch
        // with an empty row. For example, two cards on a compact window also scroll.
        val fillAvailableSpace = when (cardCount) {
            1 -> true
            2 -> LocalDomainWindowWidthSizeClass.current != COMPACT
            else -> false
        }

        if (fillAvailableSpace) {
            // Max intrinsic height on the row, combined with fillMaxHeight on each card, makes
            // every card as tall as the tallest one.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .testTag("${testTag}_ROW"),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(LocalDomainDimension.current().m)
            ) {
                // weight(1f) splits the width left after spacing equally, so each card takes half
                // of it, or all of it for a single card.
                actionCards?.forEachIndexed { index, item ->
                    ActionCard(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .testTag("${testTag}_ACTION_CARD"),
                        state = item.copy(),
                        onClick = { onItemClick(index, item) },
                    )
                }
            }

        } else {
            Box(
                modifier = modifier
                    .wrapContentHeight()
                    .testTag(testTag),
                contentAlignment = Alignment.CenterStart
            ) {
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .horizontalScroll(scrollState)
                        .testTag("${testTag}_ROW"),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Tags here carry the index so each scrolling card can be found on its own,
                    // whereas the fill layout gives all cards one shared tag.
                    actionCards?.forEachIndexed { index, item ->
                        ActionCard(
                            modifier = Modifier
                                .padding(horizontal = cardPadding)
                                .width(cardWidth)
                                .fillMaxHeight()
                                .testTag("${testTag}_ACTION_CARD_$index"),
                            state = item.copy(),
                            onClick = { onItemClick(index, item) },
                        )
                    }
                }
            }
        }

    }
}
