/*
 * Handles one press-to-release pointer gesture and writes the downward pull distance, in pixels,
 * into shared float state while the list sits at its top.
 */
package au.com.obtedex.searchui.presentation.screens.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import au.com.obtedex.core.ui.extension.ScrollDirection

// Tracks how far the list is pulled down past its top while scrolling down, until the pointer is released.
internal suspend fun AwaitPointerEventScope.trackOverscrollDrag(
    listState: LazyListState,
    scrollDirection: State<ScrollDirection>,
    overscrollAmount: MutableFloatState
) {
    // Holds where the pull began, so later moves are measured relative to that point rather than
    // the screen.
    var startPoint = Offset.Zero
    val trackStartDrag = awaitPointerEvent()
    var isDragging = false
    var event = trackStartDrag
    while (true) {
        val change = event.changes.firstOrNull()
        // Events only count while the shared scroll direction is DOWN; otherwise the loop just
        // waits for the release.
        if (change != null && scrollDirection.value == ScrollDirection.DOWN) {
            when {
                change.pressed && !isDragging -> {
                    // A pull starts only when the list cannot scroll backward, meaning it is at
                    // its top, and the amount is reset to 0 for the new pull.
                    if (!listState.canScrollBackward) {
                        isDragging = true
                        startPoint = change.position
                        overscrollAmount.floatValue = 0f
                    }
                }
                !change.pressed && isDragging -> {
                    isDragging = false
                }
                else -> {
                    if (isDragging) {
                        // Only downward movement counts: with a start y of 100, a pointer at 160
                        // gives 60, and a pointer at 80 gives -20, which is clamped to 0.
                        overscrollAmount.floatValue =
                            (change.position - startPoint).y.coerceAtLeast(0f)
                    }
                }
            }
        }
        // The loop stops once the first change is released or missing, so the last pull amount is
        // left in the state after release.
        if (change == null || !change.pressed) break
        event = awaitPointerEvent()
    }
}
