package au.com.obtedex.core.ui.commoncomponents

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * A composable that displays a clickable search bar with an icon and text.
 *
 * @param modifier The [Modifier] to be applied to the surface.
 * @param iconRes The resource ID of the icon to display at the start of the search bar.
 * @param textRes The resource ID of the string to display as the search bar's text.
 * @param iconTint The [Color] to apply to the icon.
 * @param shape The [Shape] of the surface.
 * @param elevation The elevation of the surface (default is 4.dp).
 * @param onClick Callback invoked when the search bar is clicked.
 * @param testTag Test tag for UI testing.
 */
@Composable
fun HomeSearchBar(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    iconTint: Color = Color.Unspecified,
    shape: Shape = RoundedCornerShape(LocalDomainBorder.current.inner),
    elevation: Dp = 4.dp,
    onClick: () -> Unit = {},
    testTag: String = "HOME_SEARCH_BAR_SURFACE"
) {
    // The whole bar is one Surface click target, so a tap on the icon or the text fires onClick.
    Surface(
        modifier = modifier
            .testTag(testTag)
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                // Exposes the test tags as resource IDs so UI tests outside Compose can find the
                // bar. mergeDescendants = false keeps the icon and text as separate nodes with
                // their own tags.
                testTagsAsResourceId = true
            },
        shape = shape,
        color = LocalDomainColor.current().neutralSurfaceDefault,
        shadowElevation = elevation,
        onClick = onClick,
    ) {
        // Padding m on every side wraps the content, so it sets the bar's height as well as its
        // inset.
        Row(
            modifier = Modifier
                .padding(LocalDomainDimension.current().m),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Icon(
                modifier = Modifier
                    .testTag("HOME_SEARCH_BAR_ICON"),
                painter = painterResource(id = iconRes),
                tint = iconTint,
                contentDescription = "",
            )
            // The xs gap keeps the text from touching the icon. The Row starts its content at the
            // leading edge, so the pair sits on the left.
            Spacer(modifier = Modifier.width(LocalDomainDimension.current().xs))
            // One line with an ellipsis means long text is cut off rather than wrapping and making
            // the bar taller.
            Text(
                modifier = Modifier
                    .testTag("HOME_SEARCH_BAR_TEXT"),
                text = stringResource(id = textRes),
                color = LocalDomainColor.current().neutralMediumDefault,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalDomainTypography.current().body.copy(textAlign = TextAlign.Center)
            )
        }
    }
}
