/*
 * Renders one line of bold compact body text from the owners valuation accuracy "unknown" title
 * string, coloured with the theme's base neutral colour.
 */
package au.com.obtedex.ownersui.presentation.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.ownersui.R

@Composable
fun NotEnoughData() {
    Text(
        style = DomainTypography.compactBodyBold,
        text = stringResource(id = R.string.owners_valuation_accuracy_title_unknown),
        color = LocalDomainColor.current.neutralBaseDefault
    )
}
