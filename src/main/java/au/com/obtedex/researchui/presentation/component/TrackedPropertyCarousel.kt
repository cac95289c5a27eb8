/*
 * One LazyListState is shared between the row and a view-tracking effect. Each time scrolling
 * stops, the effect reports the visible card indices it has not reported yet. Card width depends
 * on the window width class, and the medium dimension serves as both edge padding and gap.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainWindowWidthSizeClass
import au.com.obtedex.ownersclient.businesslogic.state.TrackedPropertyState

/**
 * The "properties I'm tracking" row: one card per tracked home, or two placeholder cards while loading. Each card
 * is reported once by its index the first time it is on screen when the row stops scrolling.
 */
@Composable
fun TrackedPropertyCarousel(
    isLoading: Boolean,
    cards: List<TrackedPropertyState>,
    onCardClick: (Int, TrackedPropertyState) -> Unit = { _, _ -> },
    onCardViewed: (Int) -> Unit = {},
    testTag: String = "TRACKED_PROPERTY_CAROUSEL",
) {
    // The same state feeds the LazyRow and the effect below, which reads its scroll flag and
    // visible items.
    val listState = rememberLazyListState()
    // Compact windows get 280dp cards and every other width class gets 320dp.
    val cardWidth = if (LocalDomainWindowWidthSizeClass.current == DomainWindowWidthSizeClass.COMPACT) 280.dp else 320.dp
    val horizontalPadding = LocalDomainDimension.current().m

    // The effect exists only when not loading, so the loader cards are never reported; the switch
    // to loaded starts it.
    if (!isLoading) {
        // Keying on cards restarts the effect with an empty set whenever the list changes, so the
        // new list's cards are reported afresh.
        LaunchedEffect(listState, cards) {
            // The record of reported indices lives only as long as this run of the effect.
            val viewed = HashSet<Int>()
            // snapshotFlow emits the current value when collection starts and skips repeated equal
            // values, so the check runs once at start and once per stop.
            snapshotFlow { listState.isScrollInProgress }.collect { isScrolling ->
                if (!isScrolling) {
                    // Partly visible items count too. For example, stopping with 0 and 1 visible
                    // reports both; stopping later with 1 and 2 visible reports only 2. The size
                    // check keeps out indices beyond the list.
                    listState.layoutInfo.visibleItemsInfo
                        .map { it.index }
                        .filter { it < cards.size && viewed.add(it) }
                        .forEach(onCardViewed)
                }
            }
        }
    }

    LazyRow(
        modifier = Modifier.testTag(testTag),
        state = listState,
        contentPadding = PaddingValues(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(horizontalPadding),
    ) {
        // Two placeholder cards that cannot be loaded are shown, whatever cards holds.
        if (isLoading) {
            items(2) { index ->
                TrackedPropertyCard(
                    modifier = Modifier.width(cardWidth),
                    isLoading = true,
                    isLoadable = false,
                    testTagPrefix = "${testTag}_LOADER_$index",
                )
            }
        } else {
            // A click passes the card's position and its state, and the tag gains the position,
            // for example "..._CARD_0".
            itemsIndexed(cards) { index, card ->
                TrackedPropertyCard(
                    modifier = Modifier.width(cardWidth),
                    trackedPropertyState = card,
                    onClick = { onCardClick(index, card) },
                    testTagPrefix = "${testTag}_CARD_$index",
                )
            }
        }
    }
}
