/*
 * Shows a string remote flag as a column holding its key and its current value. Tapping the column
 * while enabled opens RemoteSettingsAlertDialog to edit the value. A local copy of the value is
 * seeded from the flag and is set at once on submit, so the new text shows before the caller
 * reports a new flag value. Submitting writes the local copy, forwards the value to onValueChange
 * and closes the dialog. Dismissing only closes it.
 */
package au.com.obtedex.debugui.screen.remotesettings.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.debugui.screen.remotesettings.RemoteFlag

@Composable
internal fun RemoteSettingsStringItem(
    index: Int = 0,
    remoteFlag: RemoteFlag,
    enabled: Boolean,
    onValueChange: (name: String?) -> Unit = {},
) {
    // Seeded from the flag again whenever the flag's value changes.
    // The cast throws for any non-null value that is not a String.
    var currentValue by remember(remoteFlag.value) { mutableStateOf(remoteFlag.value as String?) }
    // This flag has no key, so an open dialog stays open even when the flag's value changes
    // underneath it.
    var showDialog by remember { mutableStateOf(false) }
    val background = if (enabled) localDomainColor.current().neutralBackgroundDefault else localDomainColor.current().neutralBaseDisabled

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(background)
            .padding(
                horizontal = localDomainDimension.current().m,
                vertical = localDomainDimension.current().xs,
            )
            .clickable(enabled) { showDialog = true }
            .testTag("REMOTE_SETTINGS_STRING_ITEM_ROW$index"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .padding(bottom = localDomainDimension.current().xxs)
                .testTag("REMOTE_SETTINGS_STRING_ITEM_HEADING$index"),
            text = remoteFlag.key,
            color = localDomainColor.current().neutralHeavyDefault,
            style = localDomainTypography.current().body,
        )
        Text(
            modifier = Modifier.testTag("REMOTE_SETTINGS_STRING_ITEM_TEXT$index"),
            text = currentValue ?: "",
            color = localDomainColor.current().neutralBaseDefault,
            style = localDomainTypography.current().caption,
        )
    }

    // The dialog is only composed while showDialog is true, so closing it removes it from
    // composition.
    if (showDialog) {
        RemoteSettingsAlertDialog(
            variant = remoteFlag.variant,
            title = remoteFlag.key,
            data = currentValue ?: "",
            onDismiss = { showDialog = false },
            onValueChange = { text: String ->
                // An empty entry clears the value
                if (text.isEmpty()) {
                    // The local copy is cleared before the caller is told, which keeps the shown
                    // value in step with what was reported.
                    currentValue = null
                    onValueChange(null)
                } else {
                    // Any non-empty text is stored and forwarded as entered, with no trimming, so
                    // text made only of spaces is kept.
                    currentValue = text
                    onValueChange(text)
                }
                showDialog = false
            },
        )
    }
}
