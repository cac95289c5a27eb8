/*
 * Draws a tappable menu row from the theme's dimension, colour and typography locals. The row
 * holds a tinted 24dp icon, then a column with the title and an optional caption-styled line. The
 * row fills the width, and the caller's modifier is applied before the row's own.
 */
package au.com.obtedex.core.ui.commoncomponents

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * One row of a menu: an icon, the [title] and, when given, a [description] under it. A tap on the
 * whole row runs [onClick].
 */
@Composable
fun MenuItem(
    @DrawableRes iconResId: Int,
    title: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the tap target and its ripple cover the padded area, not
    // just the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = LocalDomainDimension.current.m, vertical = LocalDomainDimension.current.sm),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative icon with no content description, so the row's accessible text comes only
        // from its title and description.
        Icon(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = LocalDomainColor.current.neutralHeavyDefault,
        )
        Column(modifier = Modifier.padding(start = LocalDomainDimension.current.m)) {
            Text(
                text = title,
                style = LocalDomainTypography.current.body,
                color = LocalDomainColor.current.neutralHeavyDefault,
            )
            // A null description drops the second line, and the row shrinks to the title's height.
            // An empty string still adds a line.
            if (description != null) {
                Text(
                    text = description,
                    style = LocalDomainTypography.current.caption,
                    color = LocalDomainColor.current.neutralMediumDefault,
                )
            }
        }
    }
}
