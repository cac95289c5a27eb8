/*
 * Lays out pages in a plain horizontal pager, and the given handler draws each page by its type.
 */
package au.com.obtedex.core.ui.commoncomponents.paging.pager

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import au.com.obtedex.core.ui.commoncomponents.paging.DomainPager
import au.com.obtedex.core.ui.commoncomponents.paging.handler.PagerItemHandler
import au.com.obtedex.core.ui.commoncomponents.paging.item.PageItem

/** A pager that runs from the first page to the last, one page per item. */
@Composable
fun FinitePager(
    modifier: Modifier = Modifier,
    pagerState: DomainPager,
    items: List<PageItem>,
    itemHandler: PagerItemHandler,
) {
    // Swiping is off for zero or one item, and one page beyond the viewport is composed ahead.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.testTag("HORIZONTAL_PAGER"),
        beyondViewportPageCount = 1,
        userScrollEnabled = items.size > 1,
    ) { page ->
        if (page < items.size) {
            // The page count comes from pagerState, not from items, so a page index past the end
            // of the list draws nothing.
            itemHandler.HandleItem(items[page], page, items.size)
        }
    }
}
