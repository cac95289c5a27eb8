/*
 * Draws a tappable chip for a suggested suburb: a leading plus icon and the suburb's display name
 * inside the same rounded 28dp row shape that SelectedLocation uses. A click anywhere on the row
 * passes the suburb's slug to onClick, and the caller decides what selecting it does.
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

import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.searchui.R

/**
 * The slug is the value handed back on click, so two chips with the same displayName but different
 * slugs stay distinct. onClick defaults to a no-op.
 */
@Composable
fun SuggestedSuburb(
    modifier: Modifier = Modifier,
    displayName: String,
    slug: String,
    onClick: (String) -> Unit = {},
) {
    // Padding is asymmetric, xs at the sides and xxs at top and bottom. It is applied after
    // background, clickable and border, so it only insets the icon and text. Height stays fixed at
    // 28dp, and the 14dp icon and caption are centred vertically within it. The click lambda is
    // remembered on onClick and slug, so it is rebuilt only when one of them changes.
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
            .padding(
                start = LocalDomainDimension.current().xs,
                top = LocalDomainDimension.current().xxs,
                end = LocalDomainDimension.current().xs,
                bottom = LocalDomainDimension.current().xxs,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The plus icon comes first here, unlike the trailing close icon on SelectedLocation. It
        // has no click handler of its own, so tapping it fires the row's onClick(slug).
        Icon(
            painterResource(id = R.drawable.ic_circle_control_plus),
            contentDescription = stringResource(id = R.string.plus_content_description),
            modifier = Modifier
                .size(14.dp),
            tint = LocalDomainColor.current().interactiveMediumDefault,
        )
        // Only start padding is needed because the row's xs end padding already supplies the
        // trailing gap. The style is read from LocalDomainTypography in the current composition,
        // not from a fixed DomainTypography value.
        Text(
            text = displayName,
            modifier = Modifier.padding(start = LocalDomainDimension.current().xxs),
            style = LocalDomainTypography.current().caption,
            color = LocalDomainColor.current().interactiveMediumDefault,
        )
    }
}
