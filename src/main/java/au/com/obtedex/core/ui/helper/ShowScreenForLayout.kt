package au.com.obtedex.core.ui.helper

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.LocalDomainWindowWidthSizeClass

/**
 * Shows [content] as a drop-down under the screen's header over a dimmed screen; a tap on the dimmed
 * part calls [onDismiss]. The header is [endHeight] tall on a phone and [startHeight] on wider
 * windows, where the filters sit beside the title.
 */
@Composable
fun ShowScreenForLayout(
    startHeight: Dp,
    endHeight: Dp,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    val top = if (LocalDomainWindowWidthSizeClass.current == DomainWindowWidthSizeClass.COMPACT) endHeight else startHeight
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = top)
            .background(Color.Black.copy(alpha = SCRIM_ALPHA))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onDismiss),
    ) {
        Box(modifier = Modifier.fillMaxWidth().clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}) {
            content()
        }
    }
}

private const val SCRIM_ALPHA = 0.4f
