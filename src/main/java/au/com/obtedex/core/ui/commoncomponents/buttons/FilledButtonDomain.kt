package au.com.obtedex.core.ui.commoncomponents.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.theme.LocalDomainColor

/**
 * Reusable circle-filled icon button composable.
 *
 * This wrapper enforces:
 * - Domain filled button style
 * - Domain elevation, shadow, and border
 * - Test tag of icon
 *
 * Usage:
 * FilledButtonDomain(
 *     modifier = Modifier.padding(8.dp),
 *     imageRes = R.drawable.ic_filter_12,
 *     contentDescription = "Filter button",
 *     backgroundColor = DomainTheme.color.neutralContentDefault,
 *     onClick = { /* action */ },
 *     testTag = "FILTER_STATUS_TAG_ICON"
 * )
 *
 * @param modifier        Optional [Modifier] to apply to the icon button.
 * @param imageRes        Drawable resource to render as the icon.
 * @param contentDescription Accessibility label for the icon.
 * @param iconSize        Icon size
 * @param backgroundColor Color tint for the icon (maps to [LocalDomainColor] tokens in calling module).
 * @param onClick         Lambda invoked when the button is clicked.
 * @param testTag     Unique test tag
 */
@Composable
fun FilledButtonDomain(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    contentDescription: String,
    backgroundColor: Color,
    onClick: () -> Unit,
    testTag: String,
    iconSize: Dp = 18.dp
) {
    // Height and width are both fixed at 48dp so the CircleShape border and shadow trace a circle
    // rather than an oval. The border and container colours come from LocalDomainColor; only the
    // icon's tint is left to the caller.
    FilledIconButton(
        modifier = modifier
            .height(48.dp)
            .width(48.dp)
            .border(
                BorderStroke(
                    width = 0.5.dp,
                    color = LocalDomainColor.current().neutralTrimDefault
                ),
                shape = CircleShape
            )
            .shadowElevationTwo(CircleShape)
            .testTag(testTag),
        onClick = { onClick() },
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = LocalDomainColor.current().neutralSurfaceDefault
        )
    ) {
        // The icon's tag is built from the button's tag so tests can target either one. For
        // example, testTag "FILTER_STATUS" gives the icon the tag "FILTER_STATUS_ICON". iconSize
        // changes only the icon; the button stays 48dp.
        Icon(
            painter = painterResource(imageRes),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(iconSize)
                .testTag("${testTag}_ICON"),
            tint = backgroundColor
        )
    }
}
