/*
 * Draws an outlined button with a transparent container, a 1 dp border and a bold caption label,
 * taking its colours from LocalDomainColor and its spacing from LocalDomainDimension. The first
 * overload picks its own colours, padding and mini corner, and greys the border and label together
 * when disabled. The second lets the caller supply colours, corner radius, minimum height and an
 * optional leading icon. The third passes its arguments straight to the second with no icon.
 */
package au.com.obtedex.core.ui.commoncomponents.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.border.DomainBorder
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension

@Composable
fun OutlinedButtonDomain(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // The border is a plain BorderStroke value, so the enabled state is resolved here to grey the
    // outline along with the disabled label colour.
    val outlineColor = if (enabled) {
        LocalDomainColor.current().interactiveBaseDefault
    } else {
        LocalDomainColor.current().interactiveBaseDisabled
    }
    val outline = BorderStroke(1.dp, outlineColor)
    // Vertical padding is zero and the horizontal padding is the l spacing on each side, so the
    // button's height comes from OutlinedButton's own minimum size.
    val contentPadding = PaddingValues(start = LocalDomainDimension.current().l, top = 0.dp, end = LocalDomainDimension.current().l, bottom = 0.dp)
    // The container stays transparent in both states, so only the border and text show, and
    // disabled text uses the same disabled colour as the border.
    val colors = ButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
        contentColor = LocalDomainColor.current().interactiveBaseDefault,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = LocalDomainColor.current().interactiveBaseDisabled
    )
    val shape = RoundedCornerShape(DomainBorder.mini)

    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = outline,
        contentPadding = contentPadding
    ) {
        Text(
            text = text,
            style = DomainTypography.compactCaptionBold
        )
    }
}

/**
 * The same outlined button with the look its caller gives it, as the research cards pass it: a leading [image] (a
 * drawable id), its [colors], [cornerRadius] and [minHeight], and [testTag] for tests.
 */
@Composable
fun OutlinedButtonDomain(
    modifier: Modifier = Modifier,
    text: String,
    image: Int?,
    onButtonClicked: () -> Unit,
    cornerRadius: Dp = DomainBorder.mini,
    minHeight: Dp = ButtonDefaults.MinHeight,
    colors: ButtonColors,
    testTag: String,
) {
    // This overload has no enabled parameter, so the border is always interactiveBaseDefault, and
    // the tag is applied after the caller's modifier so it marks the whole button.
    OutlinedButton(
        onClick = onButtonClicked,
        modifier = modifier.defaultMinSize(minHeight = minHeight).testTag(testTag),
        shape = RoundedCornerShape(cornerRadius),
        colors = colors,
        border = BorderStroke(1.dp, LocalDomainColor.current().interactiveBaseDefault),
        contentPadding = PaddingValues(horizontal = LocalDomainDimension.current().l)
    ) {
        // A null image draws only the text; the icon has no content description because the label
        // beside it already names the button.
        image?.let {
            Icon(painterResource(it), contentDescription = null, modifier = Modifier.padding(end = LocalDomainDimension.current().s))
        }
        Text(
            text = text,
            style = DomainTypography.compactCaptionBold
        )
    }
}

/** The same button under the names the property history passes: [onClick], [minHeight], [colors] and [tag]. */
@Composable
fun OutlinedButtonDomain(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    minHeight: Dp,
    colors: ButtonColors,
    tag: String,
) = OutlinedButtonDomain(modifier = modifier, text = text, image = null, onButtonClicked = onClick, minHeight = minHeight, colors = colors, testTag = tag)
