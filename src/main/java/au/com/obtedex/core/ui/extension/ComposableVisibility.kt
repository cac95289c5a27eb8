/*
 * Adds a modifier that, on each global positioning pass, compares the node's window bounds with
 * the screen size from the configuration and passes the result to a callback. The callback fires
 * on every pass, even when the answer has not changed.
 */
package au.com.obtedex.core.ui.extension

import android.content.res.Configuration
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Reports whether any part of this composable lies on the screen that [configuration] describes,
 * each time its position changes.
 */
fun Modifier.isComposableVisible(
    configuration: Configuration,
    density: Density,
    onVisibilityChanged: (Boolean) -> Unit,
): Modifier = this.onGloballyPositioned { coordinates ->
    val bounds = coordinates.boundsInWindow()
    val screenWidth = with(density) { configuration.screenWidthDp.dp.toPx() }
    val screenHeight = with(density) { configuration.screenHeightDp.dp.toPx() }
    // Visible means attached, with non-zero size, and overlapping the screen rectangle. For
    // example, a top of 2000 px on a 1900 px high screen gives false.
    val visible = coordinates.isAttached && bounds.width > 0f && bounds.height > 0f &&
        bounds.right > 0f && bounds.left < screenWidth && bounds.bottom > 0f && bounds.top < screenHeight
    onVisibilityChanged(visible)
}
