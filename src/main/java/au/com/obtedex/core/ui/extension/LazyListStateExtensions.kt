/*
 * Reports which way a lazy list is scrolling. While a scroll is in progress, it compares the first
 * visible item and its offset against the values saved at the last check.
 */
package au.com.obtedex.core.ui.extension

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun LazyListState.scrollDirection(): ScrollDirection {
    val previousIndex = remember(this) { mutableStateOf(firstVisibleItemIndex) }
    val previousScrollOffset = remember(this) { mutableStateOf(firstVisibleItemScrollOffset) }
    return remember(this) {
        derivedStateOf {
            if (!isScrollInProgress) {
                ScrollDirection.NOT_SCROLLING
            } else {
                // A change of index decides the direction, and the pixel offset is compared only
                // within the same item. For example, index 3 to 5 gives UP, and offset 10 to 40 on
                // index 4 also gives UP; an unchanged offset falls through to DOWN.
                if (previousIndex.value != firstVisibleItemIndex) {
                    if (previousIndex.value < firstVisibleItemIndex)
                        ScrollDirection.UP
                    else ScrollDirection.DOWN
                } else {
                    if (previousScrollOffset.value < firstVisibleItemScrollOffset)
                        ScrollDirection.UP
                    else ScrollDirection.DOWN
                }.also {
                    // Saving the current position makes the next reading compare against this one
                    // rather than the start of the scroll.
                    previousIndex.value = firstVisibleItemIndex
                    previousScrollOffset.value = firstVisibleItemScrollOffset
                }
            }
        }
    }.value
}
