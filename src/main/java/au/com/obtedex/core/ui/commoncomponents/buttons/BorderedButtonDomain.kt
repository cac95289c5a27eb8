/*
 * Draws a full-width, 48dp-tall Material 3 button in the domain's critical colours, with an
 * optional leading icon before its label. Each colour is read from LocalDomainColor while
 * composing, and the border colour follows enabled. Child test tags are built by adding suffixes
 * to the caller's testTag.
 */
package au.com.obtedex.core.ui.commoncomponents.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Icon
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

/**
 *  @param testTag: "button_tag" - main button ui tag
 *                  "${button_tag}_TEXT" - button text ui tag
 *                  "${button_tag}_ICON" - button icon ui tag
 */
@Composable
fun BorderedButtonDomain(
    modifier: Modifier = Modifier,
    buttonLabel: String,
    @DrawableRes leadingIcon: Int? = null,
    onClick: () -> Unit,
    enabled: Boolean = true,
    cornerSize: Dp = DomainBorder.outer,
    elevation: ButtonElevation = ButtonDefaults.buttonElevation(),
    testTag: String = "",
) {
    // The testTag is always applied; with the default empty tag, the child tags become "_ICON" and
    // "_TEXT".
    val finalModifier = modifier
        .fillMaxWidth()
        .height(48.dp)
        .testTag(testTag)

    // A thin 0.5dp outline whose trim colour switches between default and disabled variants with
    // enabled.
    val border = BorderStroke(
        width = 0.5.dp,
        color =
            if (enabled) {
                LocalDomainColor.current().criticalTrimDefault
            } else {
                LocalDomainColor.current().criticalTrimDisabled
            }
    )

    // Icon and Text below set their own colours, so these content colours do not decide how they
    // are drawn, even when disabled.
    val buttonColors =
        ButtonDefaults.buttonColors(
            containerColor = LocalDomainColor.current().criticalSurfaceDefault,
            contentColor = LocalDomainColor.current().criticalTrimDefault,
            disabledContainerColor = LocalDomainColor.current().interactiveBaseDisabled,
            disabledContentColor = Color.Transparent,
        )

    // cornerSize rounds all four corners equally, defaulting to the DomainBorder.outer token.
    val buttonShape = RoundedCornerShape(cornerSize)

    // Button shows its disabled look only through enabled, border and colours; the onClick wrapper
    // passes through each click unchanged.
    Button(
        onClick = { onClick() },
        modifier = finalModifier,
        enabled = enabled,
        shape = buttonShape,
        colors = buttonColors,
        elevation = elevation,
        border = border,
    ) {
        // The icon is drawn only for a non-null resource id, uses the label as its content
        // description and is kept apart from the text by the s spacing.
        leadingIcon?.let { icon ->
            Icon(
                painter = painterResource(id = icon),
                contentDescription = buttonLabel,
                modifier = Modifier
                    .padding(end = LocalDomainDimension.current().s)
                    .testTag("${testTag}_ICON"),
                tint = LocalDomainColor.current().criticalMediumDefault
            )
        }
        // The label is always drawn, with or without an icon.
        Text(
            text = buttonLabel,
            modifier = Modifier.testTag("${testTag}_TEXT"),
            color = LocalDomainColor.current().criticalMediumDefault,
            style = DomainTypography.compactBodyBold,
        )
    }
}
