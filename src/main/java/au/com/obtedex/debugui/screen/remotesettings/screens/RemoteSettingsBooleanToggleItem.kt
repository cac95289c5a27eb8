/*
 * Renders one full-width row for a boolean remote flag, with the flag's key on the left and a
 * checkbox on the right. The background switches to the disabled color when enabled is false. The
 * checkbox reads the flag's value directly and holds no editable state here, so a tap shows up
 * only once the caller's onCheckedChange leads to a new flag value. The index is appended to every
 * test tag to keep the tags distinct per row.
 */
package au.com.obtedex.debugui.screen.remotesettings.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.debugui.screen.remotesettings.RemoteFlag

@Composable
internal fun RemoteSettingsBooleanToggleItem(
    index: Int = 0,
    remoteFlag: RemoteFlag,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // The cast throws when the flag's value is null or not a Boolean. rememberUpdatedState only
    // mirrors the latest value on each recomposition.
    val isChecked by rememberUpdatedState(remoteFlag.value as Boolean)
    val background = if (enabled) localDomainColor.current().neutralBackgroundDefault else localDomainColor.current().neutralBaseDisabled

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(background)
            .padding(
                horizontal = localDomainDimension.current().m,
                vertical = localDomainDimension.current().xs,
            )
            .testTag("REMOTE_SETTINGS_BOOLEAN_ITEM_ROW$index"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier
                .padding(bottom = localDomainDimension.current().xxs)
                .testTag("REMOTE_SETTINGS_BOOLEAN_ITEM_TEXT$index"),
            text = remoteFlag.key,
            color = localDomainColor.current().neutralHeavyDefault,
            style = localDomainTypography.current().body,
        )
        // The weighted spacer takes all leftover width, which pushes the checkbox to the row's end
        // edge however long the key is.
        Spacer(modifier = Modifier.weight(1f))
        // With enabled false, the checkbox takes no input, so onCheckedChange is not called.
        Checkbox(
            modifier = Modifier.testTag("REMOTE_SETTINGS_BOOLEAN_ITEM_CHECKBOX$index"),
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
        )
    }
}
