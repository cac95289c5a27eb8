/*
 * Draws one account security row: an icon beside a bold title and a plain description, all of it
 * one tap target that calls onClick. The icon takes the theme's neutral trim tint, and the spacing
 * comes from the theme's dimensions.
 */
package au.com.obtedex.userpreferencesui.presentation.screens.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/** A tappable account security row: an icon, a title and a line that says what it does. */
@Composable
fun PasswordUi(
    @DrawableRes iconRes: Int,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // clickable comes before padding, so the padded area is part of the tap target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(LocalDomainDimension.current.m),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description makes screen readers treat the icon as decoration; the title
        // text carries the meaning.
        Icon(painter = painterResource(iconRes), contentDescription = null, tint = LocalDomainColor.current.neutralTrimDefault)
        Column(modifier = Modifier.padding(start = LocalDomainDimension.current.m)) {
            Text(text = title, style = LocalDomainTypography.current.bodyBold)
            Text(text = description, style = LocalDomainTypography.current.body)
        }
    }
}
