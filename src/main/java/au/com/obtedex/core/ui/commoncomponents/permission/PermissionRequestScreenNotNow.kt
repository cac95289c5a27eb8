/*
 * Holds reusable content that shows the localised not_now string in the neutral medium colour. Its
 * RowScope receiver lets it be passed as the row content slot of button-style composables.
 */
package au.com.obtedex.core.ui.commoncomponents.permission

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import au.com.obtedex.androiddesigntoken.color.DomainLightColors
import au.com.obtedex.core.ui.R

val PermissionRequestScreenNotNow: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.not_now),
        color = DomainLightColors.neutralMediumDefault,
    )
}
