/*
 * Draws a Material 3 text button whose enabled and disabled content colours come from the domain
 * theme, with an optional leading icon before its label. The second overload forwards `text` and
 * `textAlign` to the first, so it never shows an icon and always uses the default text style.
 */
package au.com.obtedex.core.ui.commoncomponents.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension

/**
 * The button gets `testTag` unchanged, and its children get suffixed tags. For example, "LOGIN"
 * yields "LOGIN_LEADING_ICON" and "LOGIN_TEXT", while an empty tag leaves all three empty.
 */
@Composable
fun TextButtonDomain(
    modifier: Modifier = Modifier,
    buttonLabel: String,
    onClick: () -> Unit,
    @DrawableRes leadingIcon: Int? = null,
    buttonTextAlign: TextAlign = TextAlign.Center,
    enabled: Boolean = true,
    testTag: String = "",
    textStyle: androidx.compose.ui.text.TextStyle = DomainTypography.compactBody,
) {
    // Only the content colours are overridden, so the container keeps the Material default.
    // `enabled = false` switches the label and icon to the disabled colour.
    val colors = ButtonDefaults.textButtonColors(
        contentColor = localDomainColor.current().interactiveMediumDefault,
        disabledContentColor = localDomainColor.current().interactiveBaseDisabled,
    )
    TextButton(
        modifier = modifier
            .wrapContentWidth()
            .testTag(testTag),
        onClick = { onClick() },
        enabled = enabled,
        colors = colors,
    ) {
        // The icon and spacer are added only when `leadingIcon` is non-null, so a null value
        // leaves just the label.
        leadingIcon?.let {
            // The size always follows compactBody, even when `textStyle` differs. For example,
            // 16sp would become 16.dp. The label also serves as the icon's content description.
            Icon(
                modifier = Modifier
                    .size(DomainTypography.compactBody.fontSize.value.dp)
                    .testTag("${if (testTag.isNotEmpty()) "${testTag}_LEADING_ICON" else ""}"),
                painter = painterResource(leadingIcon),
                contentDescription = buttonLabel,
            )
            // Adds the theme's xs width as a gap between the icon and the label.
            Spacer(modifier = Modifier.width(localDomainDimension.current().xs))
        }
        Text(
            modifier = Modifier
                .wrapContentWidth(Alignment.CenterHorizontally)
                .testTag("${if (testTag.isNotEmpty()) "${testTag}_TEXT" else ""}"),
            text = buttonLabel,
            textAlign = buttonTextAlign,
            style = textStyle,
        )
    }
}

/** The same text button under the parameter name most screens give its label: [text]. */
@Composable
fun TextButtonDomain(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    testTag: String = "",
    textAlign: TextAlign = TextAlign.Center,
) = TextButtonDomain(modifier = modifier, buttonLabel = text, onClick = onClick, buttonTextAlign = textAlign, enabled = enabled, testTag = testTag)
