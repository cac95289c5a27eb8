/*
 * Reports a list item as viewed by deriving whether the item with the given key is fully inside a
 * still viewport, and launching a one-shot callback when that flag turns true.
 */
package au.com.obtedex.core.ui.commoncomponents.propertycard

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

/**
 * Calls [onItemViewed] with [key] once the item with that key is fully shown in the list
 * while no scroll is in progress.
 */
@Composable
fun ItemViewed(
    key: String,
    lazyListState: LazyListState,
    onItemViewed: (String) -> Unit,
) {
    val isItemViewed: Boolean by remember {
        derivedStateOf {
            val visibleItems: List<LazyListItemInfo> = lazyListState.layoutInfo.visibleItemsInfo
            val fullyDisplayedItems =
                visibleItems.filter {
                    // An item counts only if its offset is at or past zero and its end is strictly
                    // before viewportEndOffset: with an end of 1000, offset 900 and size 100 give
                    // 1000, so it is excluded.
                    it.offset + it.size < lazyListState.layoutInfo.viewportEndOffset &&
                        it.offset >= 0 &&
                        lazyListState.isScrollInProgress.not()
                }

            if (fullyDisplayedItems.isEmpty()) {
                false
            } else {
                fullyDisplayedItems.any {
                    it.key == key
                }
            }
        }
    }

    // Leaving and re-entering this branch restarts the effect, so the callback fires again each
    // time the item becomes fully shown after having left.
    if (isItemViewed) {
        LaunchedEffect(Unit) {
            onItemViewed(key)
        }
    }
}
