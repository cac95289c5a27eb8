package au.com.obtedex.core.ui.commoncomponents

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Where a map's listing preview card sits on the map. */
enum class PreviewCardPosition {
    TOP,
    BOTTOM,
}

/** Places the preview card at the top or the bottom of the space it is given. */
fun Modifier.setPreviewCardPosition(position: PreviewCardPosition): Modifier =
    fillMaxHeight().wrapContentHeight(
        align = when (position) {
            PreviewCardPosition.TOP -> Alignment.Top
            PreviewCardPosition.BOTTOM -> Alignment.Bottom
        },
    )
