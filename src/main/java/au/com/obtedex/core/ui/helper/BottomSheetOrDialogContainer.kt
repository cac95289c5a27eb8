package au.com.obtedex.core.ui.helper

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.LocalDomainColor

/**
 * Shows [content] in a modal bottom sheet on a phone, and in a dialog no wider than
 * [expandedWidth] on a wide screen. Dismissing either calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetOrDialogContainer(
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    expandedWidth: Dp = 560.dp,
    content: @Composable () -> Unit,
) {
    if (DomainWindowWidthSizeClassProvider.widthSizeClass() == DomainWindowWidthSizeClass.COMPACT) {
        ModalBottomSheet(
            modifier = modifier.testTag("BOTTOM_SHEET_CONTAINER"),
            sheetState = sheetState,
            onDismissRequest = onDismiss,
            containerColor = LocalDomainColor.current().neutralSurfaceDefault,
        ) { content() }
    } else {
        Dialog(onDismissRequest = onDismiss) {
            Surface(
                modifier = modifier.widthIn(max = expandedWidth).testTag("DIALOG_CONTAINER"),
                color = LocalDomainColor.current().neutralSurfaceDefault,
            ) { Box { content() } }
        }
    }
}
