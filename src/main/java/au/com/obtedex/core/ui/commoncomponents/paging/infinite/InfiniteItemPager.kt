/*
 * Shows page items in a horizontal pager that cycles through them endlessly, with a handler
 * drawing each page. The pager state picks the page index, and that index is wrapped into the item
 * list before the handler draws it. Swiping and focus are turned off when there are fewer than two
 * items.
 */
package au.com.obtedex.core.ui.commoncomponents.paging.infinite

import androidx.compose.foundation.focusable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import au.com.obtedex.core.ui.commoncomponents.paging.handler.PagerItemHandler
import au.com.obtedex.core.ui.commoncomponents.paging.item.PageItem

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun InfiniteImagePager(
    modifier: Modifier = Modifier,
    pagerState: InfinitePagerState,
    items: List<PageItem>,
    handler: PagerItemHandler,
) {
    // Remembered so the same source survives recomposition; with a null indication, its
    // interactions draw no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // Two pages beyond the viewport stay composed, and a drag past 5% of a page snaps to the next
    // one.
    HorizontalPager(
        state = pagerState,
        modifier = modifier
            .focusable(enabled = items.size > 1)
            .indication(interactionSource, indication = null)
            .semantics {
                // Exposes the test tag as a resource id for UI automation.
                testTagsAsResourceId = true
            }.testTag("HORIZONTAL_PAGER"),
        beyondViewportPageCount = 2,
        flingBehavior = PagerDefaults.flingBehavior(state = pagerState, snapPositionalThreshold = 0.05f),
        userScrollEnabled = items.size > 1,
    ) { page ->
        if (items.isNotEmpty()) {
            // Wrap the page index so the pager can cycle through the items endlessly
            val positiveIndex = page % items.size
            // With 3 items, page 7 maps to index 1, and the handler gets that item, its index and
            // the count 3.
            handler.HandleItem(
                items[positiveIndex],
                positiveIndex,
                items.size,
            )
        }
    }
}
