package au.com.obtedex.core.ui.helper

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.localDomainColor

/**
 * Shows [content] as a bottom sheet on a compact (phone) width, and as a dialog no wider than [expandedWidth]
 * on wider windows. [onDismissed] is told when the person closes it (swipe, back, tap outside).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetOrDialogContainer(
    modifier: Modifier = Modifier,
    state: SheetState,
    onDismissed: () -> Unit,
    expandedWidth: Dp = 560.dp,
    content: @Composable () -> Unit,
) {
    if (DomainWindowWidthSizeClassProvider.isCompactWidth()) {
        ModalBottomSheet(
            onDismissRequest = onDismissed,
            modifier = modifier,
            sheetState = state,
            containerColor = localDomainColor.current.neutralSurfaceDefault,
        ) {
            content()
        }
    } else {
        Dialog(onDismissRequest = onDismissed) {
            Surface(modifier = modifier.widthIn(max = expandedWidth), color = localDomainColor.current.neutralSurfaceDefault) {
                content()
            }
        }
    }
}

/** The same container under the names [sheetState] and [onDismiss]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetOrDialogContainer(
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) = BottomSheetOrDialogContainer(modifier = modifier, state = sheetState, onDismissed = onDismiss, content = content)
