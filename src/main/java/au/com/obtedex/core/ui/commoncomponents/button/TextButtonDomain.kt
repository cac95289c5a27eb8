/*
 * Renders a Material text button with one text label, coloured from the domain light palette for
 * its enabled and disabled states. The label inside is end-aligned and shifted by a compact
 * spacing token.
 */
package au.com.obtedex.core.ui.commoncomponents.button

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import au.com.obtedex.androiddesigntoken.color.DomainLightColors
import au.com.obtedex.androiddesigntoken.dimensions.DomainCompactDimensions

@Composable
fun TextButtonDomain(
    buttonLabel: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonTextAlign: TextAlign,
    enabled: Boolean = true
) {
    // Only the content colours are overridden. Background and other colours keep the text-button
    // defaults.
    val buttonColor = ButtonDefaults.textButtonColors(
        contentColor = DomainLightColors.interactiveMediumDefault,
        disabledContentColor = DomainLightColors.interactiveBaseDisabled
    )

    // wrapContentWidth is added after the caller's modifier, so the button takes its content's
    // width within whatever constraints the caller sets.
    TextButton(
        onClick = { onClick() },
        modifier = modifier.wrapContentWidth(),
        enabled = enabled,
        colors = buttonColor
    ) {
        // The label is end-aligned within its own wrapped width, then offset horizontally by the
        // compact spacing token. Alignment of multiple lines comes from the caller's
        // buttonTextAlign.
        Text(
            text = buttonLabel,
            modifier = Modifier
                .wrapContentWidth(Alignment.End)
                .offset(x = DomainCompactDimensions.s),
            textAlign = buttonTextAlign,
            style = MaterialTheme.typography.subtitle2
        )
    }
}
