/*
 * Draws a removable chip for a location that is already selected: a fixed-height rounded row
 * showing the location's display name followed by a close icon. The whole row is the click target,
 * and a click reports the location's slug to the caller's onClick, not its display name.
 */
package au.com.obtedex.searchui.typeahead.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.searchui.R

/**
 * Callers identify the location by slug, while displayName is only shown. onClick defaults to a
 * no-op, so without one the chip still accepts taps but does nothing.
 */
@Composable
fun SelectedLocation(
    modifier: Modifier = Modifier,
    displayName: String,
    slug: String,
    onClick: (String) -> Unit = {},
) {
    // Background and border share the 4dp corner shape. Padding is applied last so it insets the
    // text and icon inside the border without shrinking the painted or clickable area. remember
    // keyed on onClick and slug keeps the same click lambda across recompositions until either
    // changes, so a click always sends the current slug.
    Row(
        modifier = modifier
            .height(28.dp)
            .background(
                color = LocalDomainColor.current().interactiveSubduedDefault,
                shape = RoundedCornerShape(4.dp)
            )
            .clickable(onClick = remember(onClick, slug) { { onClick(slug) } })
            .border(
                border = BorderStroke(
                    width = 1.dp, color = LocalDomainColor.current().interactiveTrimDefault,
                ),
                shape = RoundedCornerShape(4.dp),
            )
            .padding(all = LocalDomainDimension.current().xxs),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text gets xxs padding on both sides on top of the row's own xxs padding, which keeps
        // it clear of the chip edge and of the icon.
        Text(
            text = displayName,
            modifier = Modifier.padding(
                start = LocalDomainDimension.current().xxs, end = LocalDomainDimension.current().xxs,
            ),
            style = DomainTypography.compactCaption,
            color = LocalDomainColor.current().interactiveMediumDefault,
        )
        // The icon has no click handler of its own, so tapping it triggers the row's
        // onClick(slug). Its content description uses the close string, which marks the chip as
        // removable for accessibility services.
        Icon(
            painterResource(id = R.drawable.ic_close_24),
            contentDescription = stringResource(id = R.string.close_content_description),
            modifier = Modifier
                .size(18.dp),
            tint = LocalDomainColor.current().interactiveMediumDefault,
        )
    }
}
