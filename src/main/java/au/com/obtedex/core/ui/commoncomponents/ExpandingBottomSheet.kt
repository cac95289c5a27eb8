package au.com.obtedex.core.ui.commoncomponents

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.theme.LocalDomainColor

/**
 * A modal bottom sheet that opens fully when [isExpanded] (half way otherwise) and is at least
 * [minHeight] tall. The user's dismissal calls [onDismissed]; once [callback] says its screen was
 * applied, the sheet closes itself and then runs the callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpandingBottomSheet(
    modifier: Modifier = Modifier,
    minHeight: Dp = 0.dp,
    isExpanded: Boolean = true,
    onDismissed: () -> Unit = {},
    callback: ExpandingBottomSheetCallback = ExpandingBottomSheetCallback(),
    content: @Composable () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = isExpanded)
    val afterApply = rememberUpdatedState(callback.callback)
    LaunchedEffect(callback.applied) {
        if (callback.applied) {
            sheetState.hide()
            afterApply.value()
        }
    }
    ModalBottomSheet(
        modifier = modifier.testTag("EXPANDING_BOTTOM_SHEET"),
        sheetState = sheetState,
        onDismissRequest = onDismissed,
        containerColor = LocalDomainColor.current().neutralSurfaceDefault,
    ) {
        Box(modifier = Modifier.fillMaxWidth().heightIn(min = minHeight)) { content() }
    }
}
