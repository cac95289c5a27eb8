/*
 * Shows a two-button confirmation built from string resource ids. The three callbacks are kept
 * apart: tapping outside or pressing Back calls dismissRequest, not onCancel. The dialog stays up
 * as long as it is composed, so each callback must remove it from composition to close it.
 */
package au.com.obtedex.core.ui.commoncomponents

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * A dialog that asks the user to confirm: its [title], [description], a [confirmText] button and
 * Cancel. Tapping outside or Back calls [dismissRequest].
 */
@Composable
fun DomainAlertDialog(
    @StringRes title: Int,
    @StringRes description: Int,
    @StringRes confirmText: Int,
    dismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // The colours are read once and shared by the container, title, description and both button
    // labels.
    val colors = LocalDomainColor.current()
    AlertDialog(
        modifier = Modifier.testTag("DOMAIN_ALERT_DIALOG"),
        onDismissRequest = dismissRequest,
        containerColor = colors.neutralSurfaceDefault,
        title = { Text(text = stringResource(title), style = LocalDomainTypography.current().subheading, color = colors.neutralHeavyDefault) },
        text = { Text(text = stringResource(description), style = LocalDomainTypography.current().body, color = colors.neutralMediumDefault) },
        confirmButton = {
            TextButton(onClick = onConfirm, modifier = Modifier.testTag("DOMAIN_ALERT_DIALOG_CONFIRM")) {
                Text(text = stringResource(confirmText), color = colors.interactiveMediumDefault)
            }
        },
        dismissButton = {
            TextButton(onClick = onCancel, modifier = Modifier.testTag("DOMAIN_ALERT_DIALOG_CANCEL")) {
                // The cancel label is a fixed app string, not a parameter, so only the confirm
                // text varies between callers.
                Text(text = stringResource(R.string.cancel), color = colors.interactiveMediumDefault)
            }
        },
    )
}
