/*
 * Shows a modal error alert with a localized title and message and two domain-styled text buttons,
 * Retry as confirm and Cancel as dismiss, each passing its click straight to the caller's
 * callback.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.commoncomponents.buttons.TextButtonDomain
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.researchui.R

/**
 * Both callbacks default to no-ops, so buttons do nothing unless supplied, and the caller must
 * stop composing the dialog to hide it.
 */
@Composable
fun ErrorDialog(
    onRetry: () -> Unit = { },
    onCancel: () -> Unit = { },
) {
    // The empty onDismissRequest ignores back presses and outside taps, leaving the two buttons as
    // the only way to act.
    AlertDialog(
        onDismissRequest = { },
        shape = ShapeDefaults.Large,
        confirmButton = {
            TextButtonDomain(
                text = stringResource(id = R.string.retry_btn_title),
                onClick = onRetry
            )
        },
        dismissButton = {
            TextButtonDomain(
                text = stringResource(id = R.string.cancel_btn_title),
                onClick = onCancel,
            )
        },
        containerColor = localDomainColor.current().neutralSurfaceDefault,
        title = {
            Text(text = stringResource(id = R.string.error_dialog_title))
        },
        text = {
            Text(text = stringResource(id = R.string.error_dialog_message))
        }
    )
}
