package au.com.obtedex.researchui.util

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter

/** Reports the list item at [index] once, the first time it is on screen when scrolling stops. */
@Composable
fun ItemViewImpression(
    index: Int,
    listState: LazyListState,
    onCardViewed: () -> Unit,
) {
    LaunchedEffect(listState) {
        var reported = false
        snapshotFlow { listState.isScrollInProgress }
            .filter { isScrolling -> !isScrolling }
            .collect {
                if (!reported && listState.layoutInfo.visibleItemsInfo.any { it.index == index }) {
                    reported = true
                    onCardViewed()
                }
            }
    }
}
